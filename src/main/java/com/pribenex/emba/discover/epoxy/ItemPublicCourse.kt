/*
 * Binds a public course card as an Epoxy item. setData fills the texts and cover, routes a tap on
 * the card by the course's started and finished flags, and sets up the reserve button from the
 * ordered flag. The reservation itself is left to the callback passed in through
 * setOnOrderClickListener. Every visual property is set on every bind, so a recycled view keeps
 * nothing from the course it showed before.
 */
package com.pribenex.emba.discover.epoxy

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.alibaba.android.arouter.launcher.ARouter
import com.pribenex.base.extensions.getApp
import com.pribenex.base.manager.GlideImageLoadManager
import com.pribenex.base.player.im.uikit.TUIKit
import com.pribenex.base.player.im.uikit.helper.ConfigHelper
import com.pribenex.base.utils.ToastUtils
import com.pribenex.emba.R
import com.pribenex.emba.databinding.EmbaDiscoverItemPublicCourseBinding

// Tencent IM SDK app id (placeholder)
private const val IM_SDK_APP_ID = 0

@ModelView(autoLayout = ModelView.Size.WRAP_WIDTH_WRAP_HEIGHT)
class ItemPublicCourse(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int
) : FrameLayout(context, attrs, defStyle) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    /**
     * Kept between binds and read only when the reserve button is tapped; while it is null, those
     * taps do nothing.
     */
    private var onOrderClick: ((DiscoverModel.PublicCourse) -> Unit)? = null

    private val binding: EmbaDiscoverItemPublicCourseBinding

    init {
        binding = EmbaDiscoverItemPublicCourseBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this,
            true
        )
    }

    @CallbackProp
    fun setOnOrderClickListener(onOrderClick: ((DiscoverModel.PublicCourse) -> Unit)?) {
        this.onOrderClick = onOrderClick
    }

    @ModelProp
    fun setData(data: DiscoverModel.PublicCourse) {
        // TUIKit is initialised on every bind, before any view is filled, using the object that
        // getApp().getOrThrow() returns.
        getApp().getOrThrow().run {
            TUIKit.init(this, IM_SDK_APP_ID, ConfigHelper().getConfigs())
        }
        binding.header.text = data.headerDisplay
        GlideImageLoadManager.originImage(context, data.cover, binding.cover)
        binding.subtitle.text = data.subtitle
        binding.title.text = data.title
        binding.middleTitle.text = data.middleTitle
        binding.root.setOnClickListener {
            // The first matching branch wins. With started=true and finished=false, the live page
            // opens with the course id as livingId. With finished=true, the course-ended toast
            // shows even if started is false. With started=false and finished=false, the
            // not-started toast shows.
            when {
                data.started && !data.finished -> ARouter.getInstance()
                    .build("/emba/open/living")
                    .withString("livingId", data.id)
                    .navigation()
                data.finished -> ToastUtils.showShort("课程已结束")
                !data.started -> ToastUtils.showShort("课程暂未开始")
            }
        }

        // The button is shown only before the course starts. Once ordered, it reads 已预约 (reserved)
        // and is disabled, so its click listener cannot fire again. Otherwise it reads 预约, and a
        // tap passes this course to onOrderClick.
        binding.reserve.isVisible = !data.started
        binding.reserve.setOnClickListener {
            onOrderClick?.invoke(data)
        }
        binding.reserve.text = if (data.ordered) "已预约" else "预约"
        binding.reserve.isEnabled = !data.ordered
        binding.reserve.backgroundTintList =
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    if (data.ordered) R.color.color_FFF6F7F9 else R.color.color_FFF4F6FE
                )
            )
        binding.reserve.setTextColor(
            ContextCompat.getColor(
                context,
                if (data.ordered) R.color.color_c3c8cc else R.color.theme_color
            )
        )
    }

}
