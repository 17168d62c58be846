/*
 * Builds a confirm/cancel dialog on TransparentBackgroundDialog whose text, layout and icon all
 * come from its arguments Bundle. Each newInstance overload writes the title, content, button
 * labels, bold flag and icon into that Bundle and stores the click callbacks directly on the
 * instance. onCreateView reads the Bundle back, inflates DialogSimpleCupertinoBinding and hides
 * each view whose value is blank or absent. A click on either button runs that button's callback,
 * and its Boolean result decides whether the dialog dismisses itself.
 */
package com.pribenex.base.widget.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import com.pribenex.base.R
import com.pribenex.base.databinding.DialogSimpleCupertinoBinding
import com.pribenex.base.utils.DensityUtil

class SimpleCupertinoDialog : TransparentBackgroundDialog() {

    /**
     * The confirm callback's result controls dismissal: false keeps the dialog open, while true or
     * no callback closes it. It is held on the instance, not in the arguments Bundle.
     */
    private var onConfirm: (() -> Boolean)? = null

    /**
     * Same contract as onConfirm, applied to the cancel button.
     */
    private var onCancel: (() -> Boolean)? = null

    companion object {
        @JvmStatic
        fun newInstance(
            title: String? = null,
            content: String? = null,
            confirmText: String? = "确定",
            cancelText: String? = "取消",
            controlTextBold: Boolean = false,
            onConfirm: (() -> Boolean)? = null,
            onCancel: (() -> Boolean)? = null
        ): SimpleCupertinoDialog = SimpleCupertinoDialog().apply {
            // This overload stores no gravity key, so onCreateView falls back to Gravity.START for
            // the content. An icon of -1 marks that no icon is shown.
            arguments = Bundle().also {
                it.putString("title", title)
                it.putString("content", content)
                it.putString("confirmText", confirmText)
                it.putString("cancelText", cancelText)
                it.putBoolean("controlTextBold",controlTextBold)
                it.putInt("icon",-1)
            }

            this.onConfirm = onConfirm
            this.onCancel = onCancel
        }


        @JvmStatic
        fun newInstance(
            title: String? = null,
            content: String? = null,
            gravity: Int = Gravity.START,
            confirmText: String? = "确定",
            cancelText: String? = "取消",
            controlTextBold: Boolean = false,
            onConfirm: (() -> Boolean)? = null,
            onCancel: (() -> Boolean)? = null
        ): SimpleCupertinoDialog = SimpleCupertinoDialog().apply {
            // Same keys as the first overload, plus the content gravity.
            arguments = Bundle().also {
                it.putString("title", title)
                it.putString("content", content)
                it.putInt("gravity", gravity)
                it.putString("confirmText", confirmText)
                it.putString("cancelText", cancelText)
                it.putBoolean("controlTextBold",controlTextBold)
                it.putInt("icon",-1)
            }

            this.onConfirm = onConfirm
            this.onCancel = onCancel
        }

        @JvmStatic
        fun newInstance(
            title: String? = null,
            content: String? = null,
            gravity: Int = Gravity.START,
            confirmText: String? = "确定",
            cancelText: String? = "取消",
            icon: Int?=-1,
            controlTextBold: Boolean = false,
            onConfirm: (() -> Boolean)? = null,
            onCancel: (() -> Boolean)? = null
        ): SimpleCupertinoDialog = SimpleCupertinoDialog().apply {
            arguments = Bundle().also {
                it.putString("title", title)
                it.putString("content", content)
                it.putInt("gravity", gravity)
                it.putString("confirmText", confirmText)
                it.putString("cancelText", cancelText)
                it.putBoolean("controlTextBold",controlTextBold)
                // A null icon is stored as the -1 sentinel, so passing null and leaving the
                // default both hide the icon view.
                it.putInt("icon",icon ?: -1)
            }

            this.onConfirm = onConfirm
            this.onCancel = onCancel
        }
    }

    /**
     * Side margin for the dialog: 32dp converted to pixels for the current context through
     * DensityUtil.
     */
    override fun horizontalMargin(): Int? {
        return DensityUtil.dip2px(requireContext(), 32f)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val title = requireArguments().getString("title")

        // The Gravity.START default covers Bundles that were built without a gravity key.
        val gravity = requireArguments().getInt("gravity",Gravity.START)

        val content = requireArguments().getString("content")

        val confirmText = requireArguments().getString("confirmText")

        val cancelText = requireArguments().getString("cancelText")

        val controlTextBold = requireArguments().getBoolean("controlTextBold",false)

        val icon = requireArguments().getInt("icon",-1)

        val binding = DialogSimpleCupertinoBinding.inflate(layoutInflater, container, false)

        // title content confirm cancel
        binding.title.text = title
        binding.title.isVisible = !title.isNullOrBlank()
        // Content is parsed as HTML in compact mode, so tags in the string format the text. A null
        // value is parsed as an empty string, and the view is hidden below in that case anyway.
        binding.content.text = HtmlCompat.fromHtml(content ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT)

        binding.content.gravity = gravity
        binding.content.isVisible = !content.isNullOrBlank()
        binding.confirm.text = confirmText
        // Only an exact match on this one label switches the confirm text to color_262626; any
        // other label keeps the layout's colour.
        if(confirmText == "不移除"){
            binding.confirm.setTextColor(requireActivity().getColor(R.color.color_262626))
        }
        binding.confirm.isVisible = !confirmText.isNullOrBlank()
        binding.cancel.text = cancelText
        binding.cancel.isVisible = !cancelText.isNullOrBlank()
        // The vertical divider between the buttons appears only when both labels are non-blank.
        // For example, a null cancelText leaves the confirm button alone with no divider.
        binding.dividerV.isVisible = !cancelText.isNullOrBlank() && !confirmText.isNullOrBlank()
        // Without a callback the dialog always closes; otherwise only when it returns true
        binding.confirm.setOnClickListener {
            if (onConfirm?.invoke() != false) dismiss()
        }
        binding.cancel.setOnClickListener {
            if (onCancel?.invoke() != false) dismiss()
        }

        if(controlTextBold){
            // Fake bold thickens the drawn glyphs through the Paint without changing the typeface.
            binding.confirm.paint.isFakeBoldText = true
            binding.cancel.paint.isFakeBoldText = true
        }

        // Any value other than -1 is treated as a drawable resource id.
        if(icon != -1){
            binding.icon.setImageResource(icon)
        }

        binding.icon.isVisible = icon != -1


        return binding.root
    }

}
