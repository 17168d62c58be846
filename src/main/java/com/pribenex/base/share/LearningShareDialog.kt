/*
 * Shows a full-screen share sheet for either a live session or a normal item, depending on the
 * LaunchParam given to newInstance. The param travels through the fragment arguments Bundle and is
 * read back lazily, and its subtype decides which binding LearningShareViewImpl inflates.
 * onCreateView fills the view with data and wires the ShareActionLayout callbacks, so cancel,
 * post-action and background taps all go through the overridden dismiss. That dismiss plays 300 ms
 * exit animations, mirroring the entry ones, and only then removes the dialog.
 */
package com.pribenex.base.share

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.core.view.drawToBitmap
import androidx.lifecycle.lifecycleScope

import com.pribenex.base.databinding.DialogLearningShareLiveBinding
import com.pribenex.base.databinding.DialogLearningShareNormalBinding
import com.pribenex.base.extensions.fadeIn
import com.pribenex.base.extensions.fadeOut
import com.pribenex.base.extensions.floatDown
import com.pribenex.base.extensions.floatUp
import com.pribenex.base.widget.dialog.TransparentBackgroundDialog

import java.io.Serializable

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LearningShareDialog : TransparentBackgroundDialog() {

    sealed class LaunchParam : Serializable {
        data class Live(
            val id: String?,
            val coverUrl: String?,
            val title: String?,
            val presenterName: String?,
            val liveTimeDisplay: String?,
            val description: String?,
            val shareUrl: String?
        ) : LaunchParam()

        data class Normal(
            val id: String?,
            val coverUrl: String?,
            val title: String?,
            val description: String?,
            val shareUrl: String?
        ) : LaunchParam()
    }

    companion object {

        @JvmStatic
        fun newInstance(param: LaunchParam) = LearningShareDialog().apply {
            arguments = Bundle().also {
                it.putSerializable("param", param)
            }
        }
    }

    private val param: LaunchParam by lazy {
        // The cast only works when the arguments were set by newInstance; with no arguments,
        // requireArguments throws.
        requireArguments().getSerializable("param") as LaunchParam
    }

    override fun horizontalMargin(): Int? = 0

    /**
     * Picks the live or normal layout by the param's subtype, and the sealed class keeps this when
     * exhaustive.
     */
    private val view: LearningShareViewImpl by lazy {
        LearningShareViewImpl(
            dataBinding = when (param) {
                is LaunchParam.Live -> DialogLearningShareLiveBinding.inflate(layoutInflater)
                is LaunchParam.Normal -> DialogLearningShareNormalBinding.inflate(layoutInflater)
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        view.actionLayout.onCancel = {
            dismiss()
        }
        // Posting delays the entry animations until the views are attached and laid out.
        view.actionLayout.post {
            view.coverView.fadeIn(duration = 300)
            view.actionLayout.floatUp(300, AccelerateDecelerateInterpolator())
        }
        view.actionLayout.postAction = {
            dismiss()
        }
        view.wrapData(requireContext(), param)
        // Hands the action layout a bitmap snapshot of the cover, taken at the moment it asks for
        // one.
        view.actionLayout.cover = {
            view.coverView.drawToBitmap()
        }
        view.binding.root.setOnClickListener {

            dismiss()
        }
        return view.binding.root
    }

    override fun dismiss() {

        view.coverView.fadeOut(300)
        view.actionLayout.floatDown(300, AccelerateDecelerateInterpolator())

        // Let the exit animations finish before the dialog goes away
        lifecycleScope.launch {
            // The delay matches the 300 ms animation durations above, and the state-loss variant
            // still dismisses if this fires after the state is saved.
            delay(300)
            super.dismissAllowingStateLoss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window!!.apply {
                attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
                attributes.height = ViewGroup.LayoutParams.MATCH_PARENT
                // Assigning the attributes back applies the width and height changes to the
                // window.
                attributes = attributes
            }
        }
    }
}
