/*
 * Shows a camera preview, obtains camera permission, then tracks faces on that preview and reports
 * them to an activity-scoped view model. Control runs in one coroutine in a fixed order: the
 * permission check must complete before tracking starts, and the face-count flow is collected only
 * once tracking has returned a detector. Whenever exactly one face is seen, a snapshot is passed
 * to the view model before the count.
 */
package com.pribenex.me.face

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.pribenex.base.facedetector.FaceDetector
import com.pribenex.base.utils.ToastUtils
import com.pribenex.me.databinding.MeFragmentFaceCollectBinding
import com.pribenex.me.face.util.FaceCameraPermissionDialog
import com.pribenex.me.face.util.GoSettingsDialog
import kotlinx.coroutines.launch
import splitties.permissions.ensureAllPermissions

class FaceCollectFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = MeFragmentFaceCollectBinding.inflate(inflater, container, false)
        // Scoped to the host activity, so the same instance is shared with the activity and its
        // other fragments.
        val vm: FaceCollectViewModel by activityViewModels()

        // Runs after onCreateView has returned; the permission dialogs suspend here rather than
        // block the view's creation.
        lifecycleScope.launch {
            // Ask for the camera permission; leave face collection if it is refused
            val activity = requireActivity()
            activity.ensureAllPermissions(
                permissionNames = listOf(Manifest.permission.CAMERA),
                showRationaleAndContinueOrReturn = {
                    FaceCameraPermissionDialog().showAndAwait(activity.supportFragmentManager)
                },
                askOpenSettingsOrReturn = {
                    GoSettingsDialog().showAndAwait(activity.supportFragmentManager)
                },
                returnOrThrowBlock = {
                    ToastUtils.showShort("获取相机权限失败，即将退出人脸采集！")
                    requireActivity().finish()
                    return@launch
                }
            )
            // Tracking is bound to the view lifecycle; a null detector ends the coroutine without
            // collecting any counts.
            val detector =
                FaceDetector.startTracking(
                    requireContext(),
                    viewLifecycleOwner.lifecycle,
                    binding.previewView
                )
                    ?: return@launch
            // A null flow means nothing is collected, and collect suspends for as long as the flow
            // emits.
            detector.faceCount
                ?.collect {
                    when (it) {
                        // One face: the snapshot goes to the view model before the count, so a
                        // count of 1 follows its bitmap; zero or two or more faces only update the
                        // count.
                        1 -> {
                            val bitmap = detector.takePicture()
                            // A null picture is skipped, but the count is still reported.
                            bitmap?.also { bm -> vm.onFaceDetected(bm) }
                            vm.onFaceCountChanged(it)
                        }

                        else ->
                            vm.onFaceCountChanged(it)

                    }
                }

        }
        return binding.root
    }

}
