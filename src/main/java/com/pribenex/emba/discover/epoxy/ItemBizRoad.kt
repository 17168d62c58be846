/*
 * A FrameLayout card with two tabs, a suggested list and a horizontally paged hot list, both
 * filled by setData from a DiscoverModel.BizRoadGroup through the buildUI adapter helper.
 * Inflating the binding calls updateCurrentPage(false) at once, so the suggested tab shows first.
 * Tab clicks set isSuggest and call updateCurrentPage, which swaps the tab labels' alpha and the
 * two containers' visibility. Tapping the suggested tab while it is already showing spins the
 * refresh icon and calls onRefreshSuggest. Tapping any row opens the audio player route with that
 * row's id.
 */
package com.pribenex.emba.discover.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.pribenex.base.extensions.setDullOnClickListener
import com.pribenex.base.ui.buildUI
import com.pribenex.base.widget.DataBindingVH
import com.pribenex.emba.R
import com.pribenex.emba.databinding.EmbaDiscoverItemBizRoadBinding
import com.pribenex.emba.databinding.EmbaDiscoverItemBizRoadHotContainerBinding
import com.pribenex.emba.databinding.EmbaDiscoverItemBizRoadItemBinding

class ItemBizRoad(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int
) :
    FrameLayout(context, attrs, defStyle) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    /**
     * The fresh binding is handed to updateCurrentPage through `it` because this property is still
     * being initialised here, so the field cannot be read yet; that is why updateCurrentPage takes
     * the binding as a parameter.
     */
    private val binding =
        EmbaDiscoverItemBizRoadBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this,
            true
        )
            .also { updateCurrentPage(false, it) }


    /**
     * True while the suggested tab is showing; it starts true to match the initial
     * updateCurrentPage(false) call.
     */
    private var isSuggest = true
    /**
     * Invoked only when the suggested tab is tapped while it is already the selected tab.
     */
    var onRefreshSuggest: (() -> Unit)? = null
    /**
     * Loaded on the first refresh tap and reused for later spins.
     */
    private val rotateAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(context, com.pribenex.emba.R.anim.rotation)
    }

    /**
     * Each call replaces all click listeners and rebuilds both lists, but it does not touch
     * isSuggest or container visibility, so the current tab stays as it was.
     */
    fun setData(data: DiscoverModel.BizRoadGroup) {
        binding.bizSuggest.setDullOnClickListener {
            // Coming from the hot tab, the first tap only switches tabs. A second tap, with
            // isSuggest already true, spins the icon and fires the refresh callback.
            if (isSuggest) {
                binding.refreshIcon.startAnimation(rotateAnimation)
                onRefreshSuggest?.invoke()
            }
            isSuggest = true
            updateCurrentPage(false, binding)
        }

        binding.bizHot.setOnClickListener {
            isSuggest = false
            updateCurrentPage(true, binding)
        }

        // Opens a fixed route with courseId "3", independent of the data passed in.
        binding.all.setOnClickListener {
            ARouter.getInstance().build("/emba/daily/business")
                .withString("courseId", "3")
                .navigation()
        }

        // The outer list scrolls horizontally, and each page is itself an inner list of up to
        // three rows.
        binding.hotContainer.buildUI(
            LinearLayoutManager(context).also {
                it.orientation = LinearLayoutManager.HORIZONTAL
            }
        ){
            // The parent passed to inflate only supplies layout params; with attachToRoot false
            // the view is not added to it.
            val itemVP = register<DataBindingVH<EmbaDiscoverItemBizRoadHotContainerBinding>> {
                DataBindingVH(
                    EmbaDiscoverItemBizRoadHotContainerBinding.inflate(
                        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                        binding.suggestContainer,
                        false
                    )
                )
            }

            // The placeholder is 96 dp high, converted to pixels with the display density; for
            // example, density 3 gives 288 px.
            val noDataVH = registerSingleView {
                TextView(context).also {
                    it.setTextColor(ContextCompat.getColor(it.context, R.color.color_c3c8cc))
                    it.gravity = Gravity.CENTER
                    val height = (96 * it.context.resources.displayMetrics.density).toInt()
                    it.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height)
                }
            }
            // Hot entries are paged in groups of three; the first six get a rank badge
            data.hot.chunked(3).forEachIndexed { index1, list ->
                item(itemVP) { o ->
                    o.binding.rv.buildUI {
                        val itemBV =
                            register<DataBindingVH<EmbaDiscoverItemBizRoadItemBinding>> {
                                DataBindingVH(
                                    EmbaDiscoverItemBizRoadItemBinding.inflate(
                                        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                                        o.binding.rv,
                                        false
                                    )
                                )
                            }
                        list.forEachIndexed { index2, item ->
                            this.item(itemBV) {
                                // This is the rank across all pages. For example, the second row
                                // (index2 = 1) on the second page (index1 = 1) gives 1 * 3 + 1 =
                                // 4, the fifth badge.
                                val currentIndex = index1 * 3 + index2
                                it.binding.title.text = item.title
                                it.binding.subtitle.text = item.subtitle
                                it.binding.title.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        if (item.active) R.color.theme_color else R.color.color_262626
                                    )
                                )
                                it.binding.state.setImageResource(
                                    if (item.active) R.drawable.ic_discovery_mrsd_icon_playing
                                    else R.drawable.ic_discovery_mrsd_icon_suspended
                                )
                                // Ranks 0 to 5 show a badge. From rank 6 on, the view is hidden
                                // and the else branch sets resource 0.
                                it.binding.order.also { order ->
                                    order.visibility = if (currentIndex < 6) View.VISIBLE else View.GONE
                                    order.setImageResource(
                                        when (currentIndex) {
                                            0 -> R.mipmap.discovery_mhsd_hot_img_first
                                            1 -> R.mipmap.discovery_mhsd_hot_img_second
                                            2 -> R.mipmap.discovery_mhsd_hot_img_third
                                            3 -> R.mipmap.discovery_mhsd_hot_img_forth
                                            4 -> R.mipmap.discovery_mhsd_hot_img_fifth
                                            5 -> R.mipmap.discovery_mhsd_hot_img_sixth
                                            else -> 0
                                        }
                                    )
                                }
                                // The id is parsed as an Int, and a non-numeric id is sent as 0.
                                it.binding.root.setOnClickListener {
                                    ARouter.getInstance().build("/emba/audio/play")
                                        .withInt("id", item.id.toIntOrNull() ?: 0)
                                        .withTransition(
                                            R.anim.activity_bottom_in,
                                            R.anim.activity_bottom_out
                                        )
                                        .navigation()
                                }
                            }
                        }
                    }
                }
            }

            // The placeholder is added only when there are no hot entries, in which case no pages
            // were added above.
            if (data.hot.isEmpty()){
                item(noDataVH){
                    it.contentView.text = "暂无热门商道"
                }
            }
        }

        // The suggested rows are flat and carry no rank badges, unlike the hot rows.
        binding.suggestContainer.buildUI {
            val itemBV =
                register<DataBindingVH<EmbaDiscoverItemBizRoadItemBinding>> {
                    DataBindingVH(
                        EmbaDiscoverItemBizRoadItemBinding.inflate(
                            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                            binding.suggestContainer,
                            false
                        )
                    )
                }
            val noDataVH = registerSingleView {
                TextView(context).also {
                    it.setTextColor(ContextCompat.getColor(it.context, R.color.color_c3c8cc))
                    it.gravity = Gravity.CENTER
                    val height = (96 * it.context.resources.displayMetrics.density).toInt()
                    it.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height)
                }
            }

            // This check runs before the rows are added, but when it matches the list is empty, so
            // the placeholder is the only item.
            if (data.suggest.isEmpty()){
                item(noDataVH){
                    it.contentView.text = "暂无商道推荐"
                }
            }

            data.suggest.forEach { item ->
                this.item(itemBV) { o ->
                    o.binding.title.text = item.title
                    o.binding.subtitle.text = item.subtitle
                    o.binding.title.setTextColor(
                        ContextCompat.getColor(
                            context,
                            if (item.active) R.color.theme_color else R.color.color_262626
                        )
                    )
                    o.binding.state.setImageResource(
                        if (item.active) R.drawable.ic_discovery_mrsd_icon_playing
                        else R.drawable.ic_discovery_mrsd_icon_suspended
                    )
                    // The suggested rows share their layout with the hot rows, so the rank badge
                    // must be hidden here explicitly.
                    o.binding.order.also {
                        it.visibility = View.GONE
                    }
                    // Same navigation as a hot row; an id that does not parse becomes 0.
                    o.binding.root.setOnClickListener {
                        ARouter.getInstance().build("/emba/audio/play")
                            .withInt("id", item.id.toIntOrNull() ?: 0)
                            .withTransition(
                                R.anim.activity_bottom_in,
                                R.anim.activity_bottom_out
                            )
                            .navigation()
                    }
                }
            }
        }
    }

    /**
     * Exactly one container is visible at a time. The active tab label is fully opaque and the
     * other is drawn at half alpha.
     */
    private fun updateCurrentPage(isHot: Boolean, binding: EmbaDiscoverItemBizRoadBinding) {
        binding.bizHot.alpha = if (isHot) 1f else 0.5f
        binding.bizSuggest.alpha = if (isHot) 0.5f else 1f
        binding.hotContainer.visibility = if (isHot) View.VISIBLE else View.GONE
        binding.suggestContainer.visibility = if (isHot) View.GONE else View.VISIBLE
    }

}
