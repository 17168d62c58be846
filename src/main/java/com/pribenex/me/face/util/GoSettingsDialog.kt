/*
 * Shows a non-cancelable dialog from the MeDialogGoSettingPermission layout and turns its allow or
 * disallow click into a Boolean for a suspended caller. The listeners and showAndAwait share one
 * CompletableDeferred: a click completes it, and the awaiting coroutine then resumes and dismisses
 * the dialog.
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
import com.pribenex.me.databinding.MeDialogGoSettingPermissionBinding

import kotlinx.coroutines.CompletableDeferred

class GoSettingsDialog : TransparentBackgroundDialog() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Cancelling is disabled so the deferred can only be completed by a button; a dismissal by
        // other means would leave showAndAwait suspended.
        isCancelable=false
        val binding = MeDialogGoSettingPermissionBinding.inflate(inflater, container, false)
        binding.title.text="“${AppPFContants.getAppNames()}”想访问您的相机"
        binding.allow.setOnClickListener { result.complete(true) }
        binding.disallow.setOnClickListener { result.complete(false) }
        return binding.root
    }


    /**
     * This can be completed only once, so each instance gives exactly one answer.
     */
    private val result = CompletableDeferred<Boolean>()


    override fun horizontalMargin(): Int? = DensityUtil.dip2px(requireContext(), 32f)


    suspend fun showAndAwait(manager: FragmentManager): Boolean {
        // The check uses the tag "face-camera-permission", so the dialog is not shown while
        // another fragment under that tag is present.
        val hasShow=manager.findFragmentByTag("face-camera-permission")==null
        if (hasShow){
            this.show(manager,"face-camera-permission")
        }
        return result.await().also {
            this.dismiss()
        }
    }
}
