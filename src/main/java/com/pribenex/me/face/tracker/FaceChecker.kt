/*
 * Runs a camera face check over a full-window overlay, and subclasses decide what each check
 * result means. installFaceChecker adds the overlay view to the window and builds the checker.
 * startChecking then loops through the camera permission dialogs, starts the detector on the
 * overlay's surface, and mirrors its face count into faceCount until pause() is called. The work
 * runs in a coroutine scope owned by a private lifecycle, so stop() removes the overlay and ends
 * that lifecycle.
 */
package com.pribenex.me.face.tracker

import android.Manifest
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.coroutineScope
import com.pribenex.base.facedetector.FaceDetector
import com.pribenex.base.utils.ToastUtils
import com.pribenex.me.face.util.FaceCameraPermissionDialog
import com.pribenex.me.face.util.GoSettingsDialog
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import splitties.permissions.PermissionRequestResult
import splitties.permissions.hasPermission
import splitties.permissions.openApplicationDetailsSettingsAndAwaitResumed
import splitties.permissions.requestPermissions
import androidx.appcompat.app.AppCompatActivity

/**抽象的人脸检测器
 */
abstract class FaceChecker(
    private val activity: FragmentActivity,
    private val faceTrackerView: FaceTrackerView
) {
    protected var faceDetector: FaceDetector? = null

    /**
     * Starts at 0 and changes only while not paused, so after pause() readers keep seeing the last
     * count taken before pausing.
     */
    private val _faceCount = MutableStateFlow(0)
    val faceCount: StateFlow<Int> = _faceCount.asStateFlow()

    var faceDetectedCheckFrequency: Long = 3000

    var facePermittedCheckFrequency: Long = 30_000

    /**
     * Kept separate from the activity's lifecycle, so stop() can tear tracking down while the
     * activity stays open.
     */
    private val lifecycle = DestroySupportLifecycle(activity)
    protected val coroutineScope = lifecycle.coroutineScope

    /**
     * Only gates the face count updates below; pause() and restart() just flip it.
     */
    val checkPaused = AtomicBoolean(false)

    /**
     * 拍照人脸检测结果。其他子类可以根据需求自己添加后续处理
     */
    abstract val faceTrackResult: StateFlow<FaceCheckResult>

    /**
     * 请求相机权限后开始人脸追踪
     */
    fun startChecking() {

        coroutineScope.launch {

            val fragmentManager = activity.supportFragmentManager
            // Shadows the field: permission requests follow the activity's own lifecycle, while
            // the detector below is started on the checker's lifecycle.
            val lifecycle = activity.lifecycle
            val permissions = arrayOf(Manifest.permission.CAMERA)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // 动态请求权限
                var requestCount = 0
                // Because this is true, the rationale dialog appears before every request,
                // including the first.
                val showRationaleBeforeFirstAsk = true
                // Repeats until the permission is held; a plain denial loops back to the dialog
                // and asks again.
                while (true) {
                    if (permissions.all { hasPermission(it) }) {
                        break
                    }

                    val shouldShowRationale = requestCount > 0 || showRationaleBeforeFirstAsk ||
                        permissions.any {
                            activity.shouldShowRequestPermissionRationale(it)
                        }

                    if (shouldShowRationale) {
                        val dialog = FaceCameraPermissionDialog()

                        // Declining the dialog finishes the activity and returns from the
                        // coroutine, so tracking never starts.
                        if (!dialog.showAndAwait(fragmentManager)) {
                            ToastUtils.showShort("获取相机权限失败！")
                            activity.finish()
                            return@launch
                        }
                    }

                    val result = requestPermissions(fragmentManager, lifecycle, permissions)
                    requestCount++

                    if (result == PermissionRequestResult.Granted) {
                        break
                    }

                    // 如果点了不再询问
                    if (result is PermissionRequestResult.Denied.DoNotAskAgain) {

                        val goSettingsDialog = GoSettingsDialog()
                        if (!goSettingsDialog.showAndAwait(fragmentManager)) {
                            ToastUtils.showShort("获取相机权限失败！")
                            activity.finish()
                            return@launch
                        }

                        // When the user comes back from settings, the loop checks again; if the
                        // permission is still missing, the dialog shows again.
                        activity.openApplicationDetailsSettingsAndAwaitResumed(lifecycle)
                    }
                }
            }

            // Reached only with the permission held; below M, camera permission is granted at
            // install, so the loop is skipped.
            faceDetector = FaceDetector.startTracking(activity, this@FaceChecker.lifecycle, faceTrackerView.binding.surfaceView)

            // Collected in this coroutine, so it runs for as long as the checker's scope is
            // active.
            faceDetector?.faceCount?.onEach {
                if (checkPaused.get()) {
                    return@onEach
                }
                // 同步实时显示检测到的人脸个数
                _faceCount.value = it
            }?.launchIn(this)

            // The container is made visible only after the detector has started.
            faceTrackerView.binding.container.visibility = View.VISIBLE

            // Subclass hook, called once per startChecking, after the detector is running and its
            // count is being collected.
            onStartTracking()
        }
    }

    protected abstract fun onStartTracking()

    fun pause() {
        checkPaused.set(true)
    }

    fun restart() {
        checkPaused.set(false)
    }

    fun stop() {
        try {
            val decorView = activity.window.decorView
            (decorView as? FrameLayout)?.removeView(faceTrackerView)
            // androidx cancels a lifecycle's coroutineScope once that lifecycle is destroyed,
            // which would also end the collection started in startChecking.
            lifecycle.moveToDestroy()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * 立即拍照/获取摄像头内容，并检测一次人脸。
     */
    abstract suspend fun checkImmediately(): FaceCheckResult?

}

/**
 * Adds the overlay to the window's decor view and returns the concrete checker. The hard cast
 * throws if the decor view is not a FrameLayout, whereas stop() removes the view with a soft cast.
 */
fun AppCompatActivity.installFaceChecker(): FaceChecker {
    val faceTrackerView = FaceTrackerView(this)
    val decorView = window.decorView as FrameLayout
    // MATCH_PARENT both ways, so the overlay covers the whole window.
    decorView.addView(faceTrackerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    return FaceCheckerImpl(this, faceTrackerView)
}
