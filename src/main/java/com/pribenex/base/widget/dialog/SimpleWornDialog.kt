/*
 * Shows a warning dialog with an optional icon, title, content and description, and can close
 * itself after a countdown. newInstance puts the display values into the arguments Bundle and
 * keeps the confirm callback in a field. onCreateView reads those arguments, binds the views and,
 * for a non-zero limit, starts a coroutine that ticks once per second. When the coroutine reaches
 * zero it calls the callback or dismisses. cancelCountDown stops that coroutine and closes the
 * dialog at once.
 */
package com.pribenex.base.widget.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.pribenex.base.databinding.DialogSimpleWornBinding
import com.pribenex.base.utils.DensityUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SimpleWornDialog : TransparentBackgroundDialog() {

    /**
     * Set only by newInstance and never written to the arguments. Its result decides whether the
     * dialog dismisses when the countdown ends.
     */
    private var onConfirm: (() -> Boolean)? = null

    private var job: Job? = null
    /**
     * Seconds left in the countdown. Zero means no countdown. The coroutine decrements it, so it
     * counts down from the value in the arguments.
     */
    private var limitNum: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        val title: String? = requireArguments().getString("title")
        limitNum = requireArguments().getInt("limitNum", 0)
        val icon = requireArguments().getInt("icon", 0)
        val content = requireArguments().getString("content")
        val desc = requireArguments().getString("desc")
        val binding = DialogSimpleWornBinding.inflate(layoutInflater, container, false)
        binding.ivWorn.setImageResource(icon)
        // The icon resource id defaults to 0, which hides the image.
        binding.ivWorn.isVisible = icon != 0
        binding.title.text = title
        binding.title.isVisible = title.isNullOrBlank().not()
        binding.tvDesc.text = desc
        binding.tvDesc.isVisible = desc.isNullOrBlank().not()
        // The tips view has no text of its own here. It is shown and hidden together with the
        // description.
        binding.tvTips.isVisible = desc.isNullOrBlank().not()
        binding.content.text = "$content(${limitNum}s)"
        binding.content.gravity = Gravity.CENTER
        binding.content.isVisible = content.isNullOrBlank().not()
        if (limitNum != 0) {
            // Count down once per second, then confirm or dismiss
            job = lifecycleScope.launch {
                // Each pass lowers the count and then waits one second before updating the text.
                // With limitNum 3 the text reads (3s), then (2s), (1s) and (0s), and the loop
                // exits about three seconds after creation.
                while (limitNum != 0) {
                    limitNum--
                    delay(1000)
                    binding.content.text = "$content(${limitNum}s)"
                }
                if (onConfirm != null) {
                    // A false result keeps the dialog open. A true result dismisses it.
                    val restore = onConfirm!!.invoke()
                    if (restore && childFragmentManager != null) {
                        dismissAllowingStateLoss()
                    }
                } else {
                    dismissAllowingStateLoss()
                }
            }
        }
        return binding.root
    }


    override fun horizontalMargin(): Int? {
        return DensityUtil.dip2px(requireContext(), 32f)
    }


    /**
     * Cancelling the job stops the pending confirm or dismiss, so only this explicit dismiss
     * closes the dialog.
     */
    fun cancelCountDown() {
        job?.cancel()
        dismissAllowingStateLoss()
    }

    companion object {
        @JvmStatic
        fun newInstance(
            @DrawableRes icon: Int = 0,
            title: String? = null,
            content: String? = null,
            desc: String? = null,
            limitNum: Int = 0,
            onConfirm: (() -> Boolean)? = null
        ): SimpleWornDialog {
            val dialog = SimpleWornDialog()
            dialog.arguments = Bundle().apply {
                putString("title", title)
                putString("content", content)
                putString("desc", desc)
                putInt("limitNum", limitNum)
                putInt("icon", icon)
            }
            dialog.onConfirm = onConfirm
            return dialog
        }
    }


}
