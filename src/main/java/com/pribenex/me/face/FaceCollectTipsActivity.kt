/*
 * Shows a notice before a face-recognition proctored exam and only lets the user in once the
 * camera is permitted. onCreate inflates the view, then lets ARouter fill the public fields from
 * the launch extras. The confirm button reads those fields, so injection has to finish before any
 * click. Confirming the notice dialog starts a coroutine that loops until the camera is granted or
 * the user backs out. It then forwards the same parameters to the exam list route and closes this
 * screen.
 */
package com.pribenex.me.face

import android.Manifest
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.pribenex.base.utils.ToastUtils
import com.pribenex.base.widget.dialog.SimpleCupertinoWithImgDialog
import com.pribenex.me.databinding.MeActivityFaceCollectTipsBinding
import com.pribenex.me.face.util.FaceCameraPermissionDialog
import com.pribenex.me.face.util.GoSettingsDialog
import kotlinx.coroutines.launch
import splitties.permissions.PermissionRequestResult
import splitties.permissions.hasPermission
import splitties.permissions.openApplicationDetailsSettingsAndAwaitResumed
import splitties.permissions.requestPermissions

class FaceCollectTipsActivity : AppCompatActivity() {

    /**
     * Each field starts as null or 0 and is set only by the injector class, which copies matching
     * extras. A field whose extra is missing keeps this default and is forwarded unchanged.
     */
    @JvmField
    var title: String? = null;
    @JvmField
    var paper_id: String? = null; //试卷id
    @JvmField
    var planId: String? = null;
    @JvmField
    var id: String? = null;
    @JvmField
    var live_id: String? = null;
    @JvmField
    var name: String? = null
    @JvmField
    var learnScore = 0
    @JvmField
    var learnItegral = 0
    @JvmField
    var type: String? = null
    @JvmField
    var passScore: String? = null; //通过标准
    @JvmField
    var score: String? = null;
    @JvmField
    var times:String? = null
    @JvmField
    var examDuration = 0;
    @JvmField
    var face_level = 0;
    @JvmField
    var midway_out = 0;
    @JvmField
    var ace_invigilate = 0;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = MeActivityFaceCollectTipsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ARouter.getInstance().inject(this);

        WindowInsetsControllerCompat(window, window.decorView).apply {
            isAppearanceLightStatusBars = true
        }

        binding.exit.setOnClickListener {
            finish()
        }

        binding.confirm.setOnClickListener {
            // A face_level of 3 means the exam is submitted on a face anomaly. Every other value,
            // including the default 0, means answering is paused.
            val content = if (face_level == 3) "本考试过程中，只要出现人脸异常，将会自动交卷！"
            else "本考试过程中，只要出现人脸异常，将会自动暂停答题！"
            val dialog = SimpleCupertinoWithImgDialog.newInstance(
                title = "人脸识别监考",
                content = content,
                tips = "请全程注意人脸状态，避免出现异常",
                confirmText = "开始考试",
                cancelText = "取消",
                onConfirm = {
                    lifecycleScope.launch {
                        val permissions = arrayOf(Manifest.permission.CAMERA)

                        // 反复申请相机权限，直到授予；用户在任一提示框中拒绝则退出
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // Below API 23 this block is skipped, because permissions are granted
                            // at install. askCount counts system requests, but
                            // showRationaleBeforeFirstAsk is a constant true, so
                            // shouldShowRationale is always true and the explanation dialog comes
                            // before every request, the first included.
                            var askCount = 0
                            val showRationaleBeforeFirstAsk = true
                            // The loop is left only by a break once the camera is granted, or by
                            // finishing the activity when the user declines a dialog. A plain
                            // denial brings the user back to the explanation dialog and a new
                            // request.
                            while (true) {
                                val allGranted = permissions.all { hasPermission(it) }
                                if (allGranted) {
                                    break
                                }

                                val shouldShowRationale = askCount > 0 || showRationaleBeforeFirstAsk ||
                                        permissions.any { shouldShowRequestPermissionRationale(it) }

                                if (shouldShowRationale) {
                                    // Suspends until the dialog closes. A false result ends the
                                    // activity without opening the exam.
                                    val go = FaceCameraPermissionDialog().showAndAwait(supportFragmentManager)
                                    if (!go) {
                                        ToastUtils.showShort("获取相机权限失败！")
                                        finish()
                                        return@launch
                                    }
                                }

                                // Suspends until the system prompt returns an answer.
                                val result = requestPermissions(supportFragmentManager, lifecycle, permissions)
                                askCount++

                                if (result == PermissionRequestResult.Granted) {
                                    break
                                } else if (result is PermissionRequestResult.Denied.DoNotAskAgain) {
                                    // After do-not-ask-again the system shows no prompt, so the
                                    // user is offered the settings page instead.
                                    val go = GoSettingsDialog().showAndAwait(supportFragmentManager)
                                    if (!go) {
                                        ToastUtils.showShort("获取相机权限失败！")
                                        finish()
                                        return@launch
                                    }

                                    // Suspends until this activity resumes, and the loop then
                                    // checks hasPermission again. A camera switched on in settings
                                    // leads to the break, while a still-denied one restarts the
                                    // dialogs.
                                    openApplicationDetailsSettingsAndAwaitResumed(lifecycle)
                                }
                            }

                        }

                        // Reuses the keys this screen was launched with, so the exam list sees the
                        // same values. endExamTime has no field here and is read straight from the
                        // intent, so it is null if absent.
                        ARouter.getInstance()
                            .build("/user/me/exam/list")
                            .withString("title",title)
                            .withString("paper_id",paper_id)
                            .withString("planId",planId)
                            .withString("passScore",passScore)
                            .withString("id",id)
                            .withString("live_id",live_id)
                            .withInt("learnScore",learnScore)
                            .withInt("learnItegral",learnItegral)
                            .withInt("examDuration",examDuration)
                            .withString("endExamTime", intent.getStringExtra("endExamTime"))
                            .withInt("ace_invigilate",ace_invigilate)
                            .withInt("face_level",face_level)
                            .withInt("midway_out",midway_out)
                            .withString("type",type)
                            .withString("score",score)
                            .withString("times",times)
                            .navigation()
                        // Closing here means that going back from the exam list does not return to
                        // this notice.
                        finish()
                    }

                    true
                }
            ) {
                true
            }
            // Blocks the back press and taps outside, so the dialog closes only through its
            // buttons.
            dialog.isCancelable = false
            if (!dialog.isAdded) {
                dialog.show(supportFragmentManager, "beginExam")
            }
        }
    }

}
