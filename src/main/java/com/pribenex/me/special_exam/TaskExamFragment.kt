/*
 * Hosts a two-tab screen: a MagicIndicator tab strip kept in step with a ViewPager2. The first
 * page is ExamTypeFragment and the second is TaskExamLivingFragment. onCreateView inflates the
 * binding; onViewCreated then builds the tab list and calls applyIndicator. applyIndicator
 * installs the navigator adapter, the pager adapter and a page-change callback that forwards pager
 * scroll events to the indicator. The strip and the pager both take their count from the same
 * FilterItem list, while the page shown at each position is fixed by index.
 */
package com.pribenex.me.special_exam

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.pribenex.base.utils.DensityUtil
import com.pribenex.base.utils.DisplayUtil
import com.pribenex.me.R
import com.pribenex.me.databinding.MeFragmentExamTaskParentBinding
import com.pribenex.me.fragment.ExamTypeFragment
import com.pribenex.me.rank.support.RankingCustomClipPagerTitleView
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView

class TaskExamFragment : Fragment() {

    /**
     * Assigned in onCreateView; because it is lateinit, reading it before then throws.
     */
    private lateinit var binding : MeFragmentExamTaskParentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MeFragmentExamTaskParentBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // List order sets the tab order and also which page each tab opens, because createFragment
        // switches on position.
        val list = listOf(FilterItem("培养计划", ""), FilterItem("直播课", "1"))

        applyIndicator(
            requireContext(),
            binding.magicIndicator,
            binding.vp,
            this,
            list
        )
        // Child 0 of a ViewPager2 is its internal RecyclerView; turning off its overscroll removes
        // the edge glow when dragging past the first or last page.
        binding.vp.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
    }

    private fun applyIndicator(
        context: Context,
        indicator: MagicIndicator,
        viewPager: ViewPager2,
        fragment: Fragment,
        filterItems: List<FilterItem>
    ) {
        // The navigator draws the titles and the indicator, but it learns the pager's scroll state
        // only through the callback registered below.
        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return filterItems.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = RankingCustomClipPagerTitleView(context)
                // Each tab is half of the screen width minus 36dp. If 36dp converts to 108px on a
                // 1080px screen, each title is (1080 - 108) / 2 = 486px wide.
                titleView.width = ((DisplayUtil.getScreenWidth()-DensityUtil.dip2pxf(context,36F)).toInt()) / 2
                titleView.index = index
                titleView.text = filterItems[index].title
                titleView.textColor = ContextCompat.getColor(context, R.color.color_9297a6)
                titleView.setClipColor(ContextCompat.getColor(context, R.color.theme_color))
                // The size is given in pixels converted from 14sp, so the title scales with the
                // user's font setting.
                titleView.textSize = DensityUtil.spToPx(context.resources, 14f).toFloat()
                // Tapping a title changes the pager page; the indicator then follows through
                // onPageSelected in the callback.
                titleView.setOnClickListener {
                    viewPager.currentItem = index
                }
                // ClipPagerTitleView offers no bold setter, so its private paint is made bold directly
                try {
                    // If the declared field mPaint is absent, the reflection throws. The catch
                    // logs it and the title stays normal weight instead of crashing the tab strip.
                    val field = ClipPagerTitleView::class.java.getDeclaredField("mPaint")
                    field.isAccessible = true
                    val value = field[titleView] as Paint
                    value.isFakeBoldText = true
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.setColors(ContextCompat.getColor(context, R.color.white))
                // A 28dp line height with 6dp corners draws the selected-tab marker as a rounded
                // block rather than a thin underline.
                indicator.lineHeight = DensityUtil.dip2px(context, 28F).toFloat()
                indicator.roundRadius = DensityUtil.dip2pxf(context, 6F)
                return indicator
            }
        }
        indicator.navigator = commonNavigator
        // Built on this fragment, so the pages are owned by its child FragmentManager and follow
        // its lifecycle.
        viewPager.adapter = object : FragmentStateAdapter(fragment) {
            override fun getItemCount(): Int {
                return filterItems.size
            }

            // Position 0 maps to ExamTypeFragment and every other position to
            // TaskExamLivingFragment. A third FilterItem would therefore open another
            // TaskExamLivingFragment.
            override fun createFragment(position: Int): Fragment {
                if (position==0){
                    return ExamTypeFragment()
                }else{
                    return TaskExamLivingFragment()
                }
            }
        }
        // Keeps one page on each side alive, so with two tabs both pages stay created once the
        // first is shown.
        viewPager.offscreenPageLimit = 1
        // The indicator is linked to the pager only here. Each callback forwards its event, and
        // dropping one would leave the indicator out of step during swipes or on selection.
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
     * A tab label paired with an extra filter value, such as "1" for the live-class tab.
     */
    data class FilterItem(val title: String, val extra: String)

}
