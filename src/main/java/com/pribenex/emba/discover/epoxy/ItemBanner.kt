/*
 * Shows a swipeable banner of cover images as one Epoxy item. The view owns one BannerAdapter for
 * its whole life. The init block wires that adapter into the banner together with the indicator,
 * page margins and page transformer. Each bind through setData only replaces the adapter's image
 * list.
 */
package com.pribenex.emba.discover.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2

import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.pribenex.base.adapter.BannerAdapter
import com.pribenex.base.viewpage2banner.ScaleInTransformer
import com.pribenex.base.viewpage2banner.indicator.DashPointView
import com.pribenex.emba.R
import com.pribenex.emba.databinding.EmbaDiscoverItemBannerBinding

import net.lucode.hackware.magicindicator.buildins.UIUtil

@ModelView(autoLayout = ModelView.Size.WRAP_WIDTH_WRAP_HEIGHT)
class ItemBanner(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int
) : FrameLayout(context, attrs, defStyle) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    private val binding: EmbaDiscoverItemBannerBinding
    /**
     * Must stay above the init block, because Kotlin runs property initializers and init blocks in
     * source order. Declared here, the adapter already exists when setAdapter runs; moved below
     * init, it would still be null at that point.
     */
    private val bannerAdapter: BannerAdapter =
        BannerAdapter(context, 0.37014925f)

    init {
        binding = EmbaDiscoverItemBannerBinding.inflate(LayoutInflater.from(context), this, true)
        // banner indicator pager margin transformer adapter listener
        binding.banner.apply {
            setIndicator(DashPointView(context).apply {
                setIndicatorSelectorColor(ContextCompat.getColor(context, R.color.theme_color))
                setIndicatorColor(ContextCompat.getColor(context, R.color.white))
            })
            // Both margins are 10dp, converted to pixels for the current screen density.
            setPageMargin(UIUtil.dip2px(context, 10.0), UIUtil.dip2px(context, 10.0))
            addPageTransformer(ScaleInTransformer())
            setOuterPageChangeListener(object : ViewPager2.OnPageChangeCallback() {
            })
            setAdapter(bannerAdapter)
        }
    }

    @ModelProp
    fun setData(data: DiscoverModel.BannerList) {
        // Only each banner's cover is passed to the adapter, so an empty banners list gives the
        // adapter an empty list.
        bannerAdapter.setData(data.banners.map {
            it.cover
        })
    }

}
