/*
 * Builds a review list screen with a header, a tab strip and a swipeable page per filter. onCreate
 * styles the status bar and header, then hands one list of FilterItem values to applyIndicator.
 * applyIndicator uses that list for both the tab strip and the pages, so tab count and page count
 * always match. Swipes are forwarded to the indicator, and taps on a tab label set the pager's
 * current item. buildTitleView reads binding in its click handler, so it must only run after
 * onCreate has inflated it.
 */
package com.pribenex.me.review

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.pribenex.base.utils.NewStatusUtil
import com.pribenex.me.databinding.MeNoticeActivityBinding

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class ReviewActivity : AppCompatActivity() {
    private lateinit var binding: MeNoticeActivityBinding
    private lateinit var filter: FrameLayout

    /**
     * One tab: title is the visible label, and extra is the filter string passed to that tab's
     * fragment.
     */
    data class FilterItem(
        val title: String,
        val extra: String
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MeNoticeActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        NewStatusUtil.setStatusBarColor(this, com.pribenex.me.R.color.color_FFF6F7F9)
        NewStatusUtil.setLightStatusBar(this, true)
        /**
         * Sets the top padding to the status bar height so the content starts below the status
         * bar, while the other three paddings stay as they were.
         */
        binding.root.setPadding(
            binding.root.paddingLeft,
            NewStatusUtil.getStatusBarHeight(this),
            binding.root.paddingRight,
            binding.root.paddingBottom
        )
        filter = binding.topImgic
        binding.headTitle.setBackColor(com.pribenex.me.R.color.color_FFF6F7F9)
        binding.headTitle
            .setBackButton(com.pribenex.me.R.mipmap.back_nav_dark) {
                finish()
            }
        binding.headTitle.setRightMenu(com.pribenex.me.R.drawable.ic_search) {

        }
        binding.headTitle.setTitle("批阅列表")

        /**
         * The order of this list matters: createFragment picks the fragment class by position, not
         * by title or extra.
         */
        val indicators = listOf(
            FilterItem("全部", ""),
            FilterItem("培养计划", "1"),
            FilterItem("专项考试", "2"),
            FilterItem("专项练习", "3"),
            FilterItem("直播", "4"),
        )
        /**
         * The activity is passed both as the Context for the views and as the FragmentActivity
         * that hosts the page fragments.
         */
        this.applyIndicator(this, binding.filter, binding.vp, this, indicators)
        /**
         * Child 0 of a ViewPager2 is its internal RecyclerView, so this turns off the overscroll
         * effect at the first and last page.
         */
        binding.vp.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
        binding.onlyUnread.visibility = View.GONE
    }

    /**
     * 将 MagicIndicator (filter) 和 ViewPager2 (vp) 进行绑定
     */
    private fun applyIndicator(
        context: Context,
        indicator: MagicIndicator,
        viewPager: ViewPager2,
        fragment: FragmentActivity,
        filterItems: List<FilterItem>
    ) {
        val commandNavigator = CommonNavigator(context)
        // Each tab is built from filterItems[index], so getCount must equal filterItems.size for
        // every index to be valid.
        commandNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return filterItems.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                // The pair's first element is the view placed in the strip, and its second is the
                // TextView inside it that receives the title.
                val titleView = buildTitleView(index)
                titleView.second.text = filterItems[index].title
                return titleView.first
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the fixed lineWidth of 24dp, whatever the width
                // of the tab's text.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 24.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(Color.parseColor("#2254F4"))
                return indicator
            }

        }

        indicator.navigator = commandNavigator
        viewPager.adapter = object : FragmentStateAdapter(fragment) {
            override fun getItemCount(): Int {
                return filterItems.size
            }

            override fun createFragment(position: Int): Fragment {

                // Worked mapping: position 0 gets ReviewListFragment with "", position 1 gets
                // ReviewPlanListFragment with "1", positions 2 and 3 both get ReviewEListFragment
                // with "2" and "3", and position 4 falls to else and gets ReviewLivingListFragment
                // with "4".
                return when (position) {
                    0 -> {
                        ReviewListFragment.newInstance(filterItems[position].extra)
                    }
                    1 -> {
                        ReviewPlanListFragment.newInstance(filterItems[position].extra)
                    }
                    2 -> {
                        ReviewEListFragment.newInstance(filterItems[position].extra)
                    }
                    3 -> {
                        ReviewEListFragment.newInstance(filterItems[position].extra)

                    }
                    else -> {
                        ReviewLivingListFragment.newInstance(filterItems[position].extra)
                    }
                }
            }
        }
        // Keeps up to three pages on each side of the current one alive, so with five tabs, page 0
        // retains pages 1 to 3.
        viewPager.offscreenPageLimit = 3
        // Passes every pager scroll event on to the MagicIndicator, so the line and the title
        // colours follow both swipes and programmatic page changes.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                indicator.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }


            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                indicator.onPageSelected(position)
            }
        })

    }


    /**
     * Creates one tab, whose label is inflated from a layout and sized to 13sp, and returns the
     * container and the label so the caller can set the text.
     */
    fun buildTitleView(position: Int): Pair<IPagerTitleView, TextView> {
        val commandPagerTitleView = CommonPagerTitleView(this)
        // The label is inflated with attachToRoot false and then added through setContentView, so
        // it is attached only once.
        val labelView = layoutInflater.inflate(
            com.pribenex.me.R.layout.home_indicator_text_view,
            commandPagerTitleView,
            false
        ) as TextView
        commandPagerTitleView.setContentView(labelView)
        labelView.textSize = 13F
        commandPagerTitleView.setOnPagerTitleChangeListener(object :
            CommonPagerTitleView.OnPagerTitleChangeListener {
            val alphaRate = 0.6F

            // The selected tab's label gets the darker colour, and every other tab is reset in
            // onDeselected.
            override fun onSelected(index: Int, totalCount: Int) {
                labelView.setTextColor(getColor(com.pribenex.me.R.color.color_262626))
            }

            override fun onDeselected(index: Int, totalCount: Int) {
                labelView.setTextColor(getColor(com.pribenex.me.R.color.color_9297a6))
            }

            override fun onLeave(
                index: Int,
                totalCount: Int,
                leavePercent: Float,
                leftToRight: Boolean
            ) {

            }

            override fun onEnter(
                index: Int,
                totalCount: Int,
                enterPercent: Float,
                leftToRight: Boolean
            ) {

            }

        })

        // A tap on the label moves the pager to this tab's position, and the resulting
        // onPageSelected callback then updates the indicator.
        labelView.setOnClickListener {
            binding.vp.currentItem = position
        }

        return Pair(commandPagerTitleView, labelView)
    }

}
