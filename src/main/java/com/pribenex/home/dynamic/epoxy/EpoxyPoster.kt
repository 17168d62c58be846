/*
 * Shows a swipeable carousel of poster images whose banner, indicator, page margins, scale
 * transformer and adapter are all set up once in the constructor. setData triggers the item's task
 * if needed and updates the pending state. It returns early when the resolved data equals what was
 * last applied. Otherwise it sets the view's height, gives the adapter one preview URL per content
 * entry, and maps taps through bind_type to a destination opened with this view's context.
 */
package com.pribenex.home.dynamic.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.pribenex.base.adapter.BannerAdapter
import com.pribenex.base.destination.CourseDetail
import com.pribenex.base.destination.H5
import com.pribenex.base.destination.PlanDetail
import com.pribenex.base.destination.handle
import com.pribenex.base.extensions.getApp
import com.pribenex.base.ui.home.Poster
import com.pribenex.base.viewpage2banner.ScaleInTransformer
import com.pribenex.base.viewpage2banner.indicator.DashReverseView
import com.pribenex.home.R
import com.pribenex.home.databinding.HomeDynamicPosterBinding
import com.pribenex.home.dynamic.models.PendingItem
import com.pribenex.home.dynamic.models.PosterResource
import com.pribenex.home.dynamic.models.dataOrNull
import com.pribenex.home.dynamic.models.isPending
import com.pribenex.home.dynamic.models.triggerTaskIfNeeded
import net.lucode.hackware.magicindicator.buildins.UIUtil

class EpoxyPoster : PendingFrameLayout {

    /**
     * Last resolved data applied; compared with equals so identical data does not rebuild the
     * adapter or listener.
     */
    private var cached: PosterResource? = null

    private val binding: HomeDynamicPosterBinding
    private var bannerAdapter: BannerAdapter? = null

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        binding =
            HomeDynamicPosterBinding.inflate(LayoutInflater.from(context), this, true)

        // The non-null assertion throws if the drawable cannot be resolved.
        pendingDrawable = ContextCompat.getDrawable(context,R.drawable.home_dynamic_pending_poster)!!

        bannerAdapter = BannerAdapter(context, 0.31343284f)
        binding.banner
            .setIndicator(
                DashReverseView(context).setIndicatorSelectorColor(
                    ContextCompat.getColor(
                        context,
                        R.color.theme_color
                    )
                ).setIndicatorColor(ContextCompat.getColor(context, R.color.white))
            )
            .setPageMargin(UIUtil.dip2px(context, 10.0), UIUtil.dip2px(context, 10.0))
            .addPageTransformer(ScaleInTransformer())
            .setOuterPageChangeListener(object : ViewPager2.OnPageChangeCallback() {
            })
            .setAdapter(bannerAdapter!!)
    }

    fun setData(data: PendingItem<Poster, PosterResource>) {
        data.triggerTaskIfNeeded()
        // Set before the early return so the pending state still updates when the data is
        // unchanged.
        pending = data.isPending()
        // A null cache never matches, so while the item is pending (no data yet) this check never
        // returns early.
        if (cached != null && cached == data.dataOrNull()) {
            return
        }
        cached = data.dataOrNull()

        // Collapse the view when there is nothing to show
        layoutParams = layoutParams.apply {
            // Pending items keep WRAP_CONTENT. Loaded items whose content is null or empty get
            // height 0 and collapse.
            height = if (data.isPending()) {
                ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                if (data.dataOrNull()?.content.isNullOrEmpty()) 0 else ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
        data.dataOrNull()?.let {
            val itemData = it.content ?: emptyList()
            val imgs = itemData.map {
                // A missing image becomes "" rather than being dropped, so image positions stay
                // aligned with itemData indices.
                it.imageResource?.preview ?: ""
            }
            bannerAdapter?.setData(imgs)
            bannerAdapter?.setOnItemViewClickListener(object :
                BannerAdapter.OnItemViewClickListener {
                override fun onItemViewClick(img: String, position: Int) {
                    // The position indexes the itemData list captured by this listener.
                    val content = itemData[position]
                    // For example, bind_type "plan" with bind_value "42" opens PlanDetail("42").
                    // Any unlisted type yields null, so the tap does nothing.
                    when (content.bind_type) {
                        "lesson" -> {
                            CourseDetail(content.bind_value ?: "")
                        }
                        "plan" -> {
                            PlanDetail(content.bind_value ?: "")
                        }

                        "link" -> {
                            H5(
                                content.bind_value ?: "",
                                getApp().getOrThrow().getString(R.string.app_names)
                            )
                        }
                        else -> null
                    }?.let {
                        it.handle(context)
                    }
                }
            })
        }
    }
}
