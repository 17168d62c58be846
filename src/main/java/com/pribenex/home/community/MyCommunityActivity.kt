/*
 * Shows a four-tab screen whose tab strip (a MagicIndicator) and swipeable pages (a ViewPager2)
 * stay in step. onCreate builds the tab list, and applyIndicator uses that same list to size both
 * the navigator adapter and the fragment adapter, so tab index and page index always match.
 * Tapping a title moves the pager, and a page-change callback forwards every scroll event back to
 * the indicator.
 */
package com.pribenex.home.community

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.pribenex.base.bean.FilterItem
import com.pribenex.base.utils.NewStatusUtil
import com.pribenex.home.R
import com.pribenex.home.community.fg.CCommentListFragment
import com.pribenex.home.community.fg.CMyListFragment
import com.pribenex.home.community.fg.CZanListFragment
import com.pribenex.home.databinding.HomeMyCommunityActivityBinding
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class MyCommunityActivity : AppCompatActivity() {
    /**
     * Scoped to this activity; only observed here.
     */
    private val vm:CommunityViewModel by viewModels()
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

         var binding = HomeMyCommunityActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        NewStatusUtil.setStatusBarColor(this, R.color.color_FFF6F7F9)
        NewStatusUtil.setLightStatusBar(this, true)
        // The status bar height is used as top padding so the header title sits below the status
        // bar instead of under it.
        val statusBarHeight: Int = NewStatusUtil.getStatusBarHeight(this)
        binding.root.setPadding(
            binding.root.paddingLeft,
            statusBarHeight,
            binding.root.paddingRight,
            binding.root.paddingBottom
        )
        // The order of these four items fixes the tab order, and must match the position mapping
        // in createFragment.
        var list = arrayListOf(
            FilterItem("我发布的","",0),
            FilterItem("我点赞的","",0),
            FilterItem("评论我的","",0),
            FilterItem("点赞我的","",0),
        )

        binding.headTitle.setBackColor(R.color.color_FFF6F7F9)
        binding.headTitle.setBackButton(R.mipmap.back_nav_dark) { finish() }
        binding.headTitle.setTitle("我的社区")
        // Passes the activity twice: once as the Context for views and once as the
        // FragmentActivity that owns the page fragments.
        applyIndicator(this, binding.filter, binding.vp, this, list)
        // ViewPager2 holds its pages in a RecyclerView as its first child; turning off its
        // overscroll removes the edge glow when swiping past the first or last page.
        val recyclerView = binding.vp.getChildAt(0)
        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        vm.plate.observe(this){

        }
    }

    private fun applyIndicator(
        context: Context,
        indicator: MagicIndicator,
        viewPager: ViewPager2,
        fragment: FragmentActivity,
        filterItems: List<FilterItem>
    ) {
        val navigator = CommonNavigator(context)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // Must equal getItemCount below; both read filterItems.size, giving 4 tabs and 4
                // pages.
                return filterItems.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return object : ColorTransitionPagerTitleView(context) {
                    init {
                        text = filterItems[index].title
                        selectedColor = ContextCompat.getColor(context, R.color.color_262626)
                        normalColor = ContextCompat.getColor(context, R.color.color_9297a6)
                        // Setting currentItem fires onPageSelected in the callback below, which is
                        // what moves the indicator line; the click does not update the indicator
                        // directly.
                        setOnClickListener { viewPager.currentItem = index }
                    }

                    override fun onSelected(index: Int, totalCount: Int) {
                        super.onSelected(index, totalCount)
                        // Size is set in both onSelected and onDeselected so every title keeps 15
                        // sp whatever its state.
                        textSize = 15f
                        // The selected tab title is shown in bold
                        val title = filterItems[index].title
                        val string = SpannableString(title)
                        // The span covers the whole title, from 0 to title.length, so every
                        // character is bold.
                        string.setSpan(StyleSpan(Typeface.BOLD), 0, title.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        text = string
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        super.onDeselected(index, totalCount)
                        textSize = 15f
                        // Assigning the plain String drops the bold span added in onSelected.
                        text = filterItems[index].title
                    }
                }
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                val lineIndicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the fixed lineWidth below (24 dp), whatever the
                // title's width.
                lineIndicator.mode = LinePagerIndicator.MODE_EXACTLY
                lineIndicator.lineHeight = UIUtil.dip2px(context, 2.0).toFloat()
                lineIndicator.lineWidth = UIUtil.dip2px(context, 24.0).toFloat()
                lineIndicator.roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
                lineIndicator.endInterpolator = DecelerateInterpolator(2.0f)
                lineIndicator.setColors(resources.getColor(R.color.theme_color))
                return lineIndicator
            }
        }
        indicator.navigator = navigator
        viewPager.adapter = object : FragmentStateAdapter(fragment) {
            override fun getItemCount(): Int {
                return filterItems.size
            }

            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    // Tabs 0 and 1 share CMyListFragment and differ only by the string passed to
                    // newInstance.
                    0 -> CMyListFragment.newInstance("post")
                    1 -> CMyListFragment.newInstance("thumb")
                    2 -> CCommentListFragment.newInstance()
                    3 -> CZanListFragment.newInstance()
                    else -> CMyListFragment.newInstance("post")
                }
            }
        }
        // With 4 pages and a limit of 3, the other three pages are always within range of the
        // current one, so every fragment stays created once built and keeps its state while
        // switching tabs.
        viewPager.offscreenPageLimit = 3
        // Forwarding all three events keeps the line position and the title colour transitions in
        // step with finger swipes as well as with taps.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                indicator.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                indicator.onPageSelected(position)
            }
        })
    }
}
