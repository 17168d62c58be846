/*
 * Shows one attachment row as an Epoxy model view. setData binds the icon, the label, the close
 * button and a progress bar drawn by scaling the shining view horizontally. The two callback
 * setters wire up the close button and the whole row, and a row click acts on the Attachment most
 * recently bound.
 */
package com.pribenex.home.community.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.pribenex.base.extensions.fadeIn
import com.pribenex.base.extensions.fadeOut
import com.pribenex.base.utils.KLog
import com.pribenex.home.databinding.HomeItemAttachementBinding

@SuppressLint("ViewConstructor")
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class EpoxyAttachmentItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {


    private val binding = HomeItemAttachementBinding
        .inflate(LayoutInflater.from(context), this, true)
    private var data: Attachment? = null

    @SuppressLint("SetTextI18n")
    @ModelProp
    fun setData(data: Attachment) {
        this.data = data
        // The close button shows only when closing is allowed and nothing is loading; allowClose
        // true with loading true hides it.
        binding.close.visibility = if (data.allowClose && !data.loading) View.VISIBLE else View.GONE
        binding.icon.setImageResource(data.type.iconResId)
        binding.label.text = data.label
        // Progress is a percentage mapped to a 0..1 scale: 40 gives scaleX 0.4, and with pivotX at
        // 0 the bar grows from the left edge.
        binding.shining.scaleX = data.progress * 1.0f / 100
        KLog.e(data.progress)
        binding.shining.pivotX = 0F

        binding.shining.apply {
            // Once an uploaded id exists the bar fades out; otherwise it fades in.
            if (!data.uploadedId.isNullOrBlank()) {
                fadeOut()
            } else {
                fadeIn()
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @CallbackProp
    fun setOnRemoveClickedCallback(callback: (() -> Unit)?) {
        binding.close.setOnClickListener {
            callback?.invoke()
        }
    }

    @CallbackProp
    fun setOnPreviewClickedCallback(callback: ((Attachment) -> Unit)?) {
        binding.root.setOnClickListener {
            if (callback != null) {
                data?.let { callback(it) }
            } else {
                data?.startPreview(context)
            }
        }
    }
}
