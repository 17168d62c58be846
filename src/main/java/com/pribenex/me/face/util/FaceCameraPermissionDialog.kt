/*
 * Shows a non-cancelable prompt asking for camera access, with the app's name in the title, and
 * turns the button choice into a Boolean that a coroutine can wait on. The click listeners
 * complete the shared result deferred, and showAndAwait suspends on it, then dismisses the dialog.
 */
package com.pribenex.me.face.util

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.pribenex.base.manager.AppPFContants
import com.pribenex.base.utils.DensityUtil
import com.pribenex.base.widget.dialog.TransparentBackgroundDialog
import com.pribenex.me.databinding.MeDialogFaceCameraPermissionBinding

import kotlinx.coroutines.CompletableDeferred

class FaceCameraPermissionDialog : TransparentBackgroundDialog() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Back presses and outside taps are turned off, so only the two buttons can complete the
        // result and release the waiting coroutine.
        isCancelable=false
        val binding = MeDialogFaceCameraPermissionBinding.inflate(inflater, container, false)
        binding.title.text="“${AppPFContants.getAppNames()}”想访问您的相机"
        binding.allow.setOnClickListener { result.complete(true) }
        binding.disallow.setOnClickListener { result.complete(false) }
        return binding.root
    }

    /**
     * This completes at most once, so later clicks are ignored, and calling showAndAwait again on
     * this instance returns the first answer at once.
     */
    private val result = CompletableDeferred<Boolean>()


    /**
     * 32 dp is converted to pixels for the side margin; requireContext throws if this is called
     * while the dialog is not attached.
     */
    override fun horizontalMargin(): Int? = DensityUtil.dip2px(requireContext(), 32f)


    /**
     * Show is skipped when a fragment with this tag is already in the manager, but the call still
     * waits on this instance's result.
     */
    suspend fun showAndAwait(manager: FragmentManager): Boolean {
        val hasShow=manager.findFragmentByTag("face-camera-permission")==null
        if (hasShow){
            this.show(manager,"face-camera-permission")
        }
        return result.await().also {
            this.dismiss()
        }
    }
}
