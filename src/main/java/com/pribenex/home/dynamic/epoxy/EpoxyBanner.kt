/*
 * Shows a home-page image carousel for a PendingItem whose loaded data is a BannerResource. The
 * constructor inflates the layout, sets the drawable used while pending, and gives the carousel a
 * dash indicator, page margins, a scale transformer and a BannerAdapter. setData feeds preview
 * images to that adapter and routes taps to a Destination, rebinding only when the resource
 * changes.
 */
package com.pribenex.home.dynamic.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.pribenex.base.adapter.BannerAdapter
import com.pribenex.base.destination.CourseDetail
import com.pribenex.base.destination.Destination
import com.pribenex.base.destination.H5
import com.pribenex.base.destination.PlanDetail
import com.pribenex.base.destination.handle
import com.pribenex.base.extensions.app
import com.pribenex.base.ui.home.Banner
import com.pribenex.base.viewpage2banner.ScaleInTransformer
import com.pribenex.base.viewpage2banner.indicator.DashPointView
import com.pribenex.home.R
import com.pribenex.home.databinding.HomeDynamicBannerBinding
import com.pribenex.home.dynamic.models.BannerResource
import com.pribenex.home.dynamic.models.PendingItem
import com.pribenex.home.dynamic.models.dataOrNull
import com.pribenex.home.dynamic.models.isPending
import com.pribenex.home.dynamic.models.triggerTaskIfNeeded
import net.lucode.hackware.magicindicator.buildins.UIUtil

class EpoxyBanner : PendingFrameLayout {
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)
    /**
     * The other constructors delegate here, so binding, the pending drawable and bannerAdapter are
     * set once per view; the !! means a missing drawable throws during construction.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = HomeDynamicBannerBinding.inflate(LayoutInflater.from(context), this, true)
        pendingDrawable = ContextCompat.getDrawable(context, R.drawable.home_dynamic_pending_banner)!!

        val adapter = BannerAdapter(context, 0.37014925f)
        bannerAdapter = adapter

        binding.banner
                .setIndicator(DashPointView(context)
                        .setIndicatorSelectorColor(ContextCompat.getColor(context, R.color.theme_color))
                        .setIndicatorColor(ContextCompat.getColor(context, R.color.white)))
                .setPageMargin(UIUtil.dip2px(context, 10.0), UIUtil.dip2px(context, 10.0))
                .addPageTransformer(ScaleInTransformer())
                .setOuterPageChangeListener(object : ViewPager2.OnPageChangeCallback() {})
                .setAdapter(adapter)
    }

    private val binding: HomeDynamicBannerBinding
    /**
     * Last bound resource, compared with equals in setData so an unchanged resource skips
     * rebinding.
     */
    private var cached: BannerResource? = null

    private var bannerAdapter: BannerAdapter? = null

    fun setData(data: PendingItem<Banner, BannerResource>) {
        // Both steps run on every call, even when the rebind below is skipped, so the task and the
        // pending state are updated each time.
        data.triggerTaskIfNeeded()
        pending = data.isPending()

        // Skip rebinding when the loaded resource has not changed
        if (cached != null && cached == data.dataOrNull()) return
        // While nothing has loaded, cached stays null, so the skip check never matches and the
        // next line returns.
        cached = data.dataOrNull()

        val resource = data.dataOrNull() ?: return
        val content = resource.content ?: emptyList()
        // A missing preview becomes an empty string rather than being dropped, which keeps adapter
        // positions equal to content indexes for the click lookup below.
        bannerAdapter?.setData(content.map { it.imageResource?.preview ?: "" })

        bannerAdapter?.setOnItemViewClickListener(object : BannerAdapter.OnItemViewClickListener {
            override fun onItemViewClick(img: String, position: Int) {
                val epoxyPosterContent = content[position]
                // Example: bind_type "plan" with bind_value "42" gives PlanDetail("42"); a null or
                // unknown type gives null and the tap does nothing.
                var destination: Destination? = when (epoxyPosterContent.bind_type ?: "") {
                    "lesson" -> CourseDetail(epoxyPosterContent.bind_value ?: "")
                    "plan" -> PlanDetail(epoxyPosterContent.bind_value ?: "")
                    "link" -> H5(epoxyPosterContent.bind_value ?: "", app.getOrThrow().getString(R.string.app_names))
                    else -> null
                }
                destination?.let {
                    it.handle(context)
                }
            }
        })
    }

}
