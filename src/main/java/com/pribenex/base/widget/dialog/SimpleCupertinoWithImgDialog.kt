/*
 * Builds a dialog from a Bundle of texts, image resource ids and flags, hiding each text, button
 * or image whose value is blank or zero. The companion factories write the Bundle and keep the
 * confirm and cancel callbacks in fields, and onCreateView reads both back when the view is built.
 * When limitNum is not zero, a coroutine tied to the fragment lifecycle counts the confirm label
 * down each second and then runs the same confirm path as a tap. A manual tap or cancelCountDown
 * cancels that job, and a callback that returns false keeps the dialog open.
 */
package com.pribenex.base.widget.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.lifecycle.lifecycleScope
import com.pribenex.base.R
import com.pribenex.base.databinding.DialogSimpleCupertinoImgBinding
import com.pribenex.base.utils.DensityUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.JvmStatic

/**
 * 横向两按钮弹窗
 */
class SimpleCupertinoWithImgDialog : TransparentBackgroundDialog() {

    /**
     * Countdown coroutine, kept so a tap or cancelCountDown can cancel it; stays null when no
     * countdown was requested.
     */
    private var job: Job? = null
    /**
     * Seconds left on the countdown; the coroutine decrements it and a confirm tap sets it to
     * zero.
     */
    private var limitNum: Int = 0
    /**
     * Callbacks are held only in these fields, not in the arguments; returning false keeps the
     * dialog shown, and a null callback means the button just dismisses.
     */
    private var onCancel: (() -> Boolean)? = null
    private var onConfirm: (() -> Boolean)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val title = requireArguments().getString("title")
        // Falls back to an empty string when the key is missing, so tips is not null below; only
        // the second factory writes this key.
        val tips = requireArguments().getString("tips", "")
        limitNum = requireArguments().getInt("limitNum")
        val content = requireArguments().getString("content")
        val confirmText = requireArguments().getString("confirmText")
        val cancelText = requireArguments().getString("cancelText")
        // Keys missing from the Bundle read as 0, which hides the matching image below.
        val topImg = requireArguments().getInt("topImagView", 0)
        val middleImg = requireArguments().getInt("middleImagView", 0)
        val controlTextBold = requireArguments().getBoolean("controlTextBold")
        val binding = DialogSimpleCupertinoImgBinding.inflate(
            layoutInflater,
            container,
            false
        )
        binding.tvTips.text = tips
        binding.tvTips.visibility = if (tips.isNullOrBlank()) View.GONE else View.VISIBLE
        // Tips with this prefix get no blue background, and the divider is swapped for the other
        // view; all other tips get the blue background.
        if (!tips.startsWith("提示")) {
            binding.tvTips.setBackgroundResource(R.drawable.blue_bg_4dp)
        } else {
            binding.divider.visibility = View.GONE
            binding.view.visibility = View.VISIBLE
        }
        binding.title.text = title
        binding.title.visibility = if (title.isNullOrBlank()) View.GONE else View.VISIBLE
        // Content is parsed as compact HTML, with null read as empty, so markup in the string is
        // rendered rather than shown as text.
        binding.content.text = HtmlCompat.fromHtml(
            content ?: "",
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )
        binding.content.gravity = Gravity.CENTER
        binding.content.visibility = if (content.isNullOrBlank()) View.GONE else View.VISIBLE
        // With limitNum 5 and confirmText OK, the label starts as OK(5s).
        binding.confirm.text =
            if (limitNum != 0) "$confirmText(${limitNum}s)" else confirmText
        binding.confirm.visibility = if (confirmText.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.cancel.text = cancelText
        binding.cancel.visibility = if (cancelText.isNullOrBlank()) View.GONE else View.VISIBLE
        // The vertical divider shows only when both buttons are visible.
        binding.dividerV.visibility =
            if (cancelText.isNullOrBlank() || confirmText.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.ivTopImg.setImageResource(topImg)
        binding.ivTopImg.visibility = if (topImg == 0) View.GONE else View.VISIBLE

        binding.ivMiddleImg.setImageResource(middleImg)
        binding.ivMiddleImg.visibility = if (middleImg == 0) View.GONE else View.VISIBLE

        if (limitNum != 0) {
            // Count down once per second, then confirm automatically
            job = lifecycleScope.launch {
                // Trace for limitNum 3: it drops to 2 before the first one-second wait, then the
                // loop shows 2s, 1s and 0s with a wait between each and breaks at 0, so
                // auto-confirm comes about three seconds after the dialog is shown.
                if (limitNum != 0) {
                    limitNum--
                    delay(1000)
                    while (true) {
                        binding.confirm.text =
                            "$confirmText(${limitNum}s)"
                        if (limitNum == 0) break
                        limitNum--
                        delay(1000)
                    }
                }
                // Auto-confirm without a callback simply dismisses; allowing state loss lets this
                // run even after the fragment state was saved.
                if (onConfirm == null) {
                    dismissAllowingStateLoss()
                    return@launch
                }
                // Otherwise the callback decides: any result except false dismisses.
                if (onConfirm?.invoke() != false && childFragmentManager != null) {
                    dismissAllowingStateLoss()
                }
            }
        }
        binding.confirm.setOnClickListener {
            // Without a callback the tap just dismisses the dialog.
            if (onConfirm == null) {
                dismiss()
                return@setOnClickListener
            }
            // Stops the countdown at once after a manual tap.
            limitNum = 0
            job?.cancel()
            // A false result keeps the dialog open with the countdown already stopped, so it will
            // not confirm again on its own.
            if (onConfirm?.invoke() != false) {
                dismiss()
            }
        }
        binding.cancel.setOnClickListener {
            if (onCancel == null) {
                dismiss()
                return@setOnClickListener
            }
            // Same rule as confirm: only a false result keeps the dialog shown.
            if (onCancel?.invoke() != false) {
                dismiss()
            }
        }
        // Fake bold draws both button labels heavier through their Paint without changing the
        // typeface.
        if (controlTextBold) {
            binding.confirm.paint.isFakeBoldText = true
            binding.cancel.paint.isFakeBoldText = true
        }
        return binding.root
    }

    /**
     * Stops any countdown and closes the dialog without invoking onConfirm, even after state was
     * saved.
     */
    fun cancelCountDown(){
        job?.cancel()
        dismissAllowingStateLoss()
    }

    /**
     * 32dp converted to pixels for the current display density.
     */
    override fun horizontalMargin(): Int? = DensityUtil.dip2px(requireContext(), 32f)

    companion object {
        // Variant with top and middle images and an optional countdown in seconds; a null image id
        // leaves its key out, so it reads as 0 and is hidden.
        @JvmStatic
        fun newInstance(
            title: String? = null,
            content: String? = null,
            topImagView: Int? = 0,
            middleImagView: Int? = 0,
            confirmText: String? = "确定",
            cancelText: String? = "取消",
            controlTextBold: Boolean = false,
            limitNum: Int = 0,
            onConfirm: (() -> Boolean)? = null,
            onCancel: (() -> Boolean)? = null
        ):
                SimpleCupertinoWithImgDialog {
            return SimpleCupertinoWithImgDialog().apply {
                arguments = Bundle().apply {
                    putString("title", title)
                    putString("content", content)
                    putInt("limitNum", limitNum)
                    if (topImagView != null) {
                        putInt("topImagView", topImagView)
                    }
                    if (middleImagView != null) {
                        putInt("middleImagView", middleImagView)
                    }
                    putString("confirmText", confirmText)
                    putString("cancelText", cancelText)
                    putBoolean("controlTextBold", controlTextBold)
                }
                this.onConfirm = onConfirm
                this.onCancel = onCancel
            }
        }

        // Variant with a tips line instead of images; limitNum is not written, so it reads as 0
        // and no countdown runs.
        @JvmStatic
        fun newInstance(
            title: String? = null,
            content: String? = null,
            tips: String? = null,
            confirmText: String? = "确定",
            cancelText: String? = "取消",
            controlTextBold: Boolean = false,
            onConfirm: (() -> Boolean)? = null,
            onCancel: (() -> Boolean)? = null
        ):
                SimpleCupertinoWithImgDialog {
            return SimpleCupertinoWithImgDialog().apply {
                arguments = Bundle().apply {
                    putString("title", title)
                    putString("content", content)
                    putString("tips", tips)
                    putString("confirmText", confirmText)
                    putString("cancelText", cancelText)
                    putBoolean("controlTextBold", controlTextBold)
                }
                this.onConfirm = onConfirm
                this.onCancel = onCancel
            }
        }
    }
}
