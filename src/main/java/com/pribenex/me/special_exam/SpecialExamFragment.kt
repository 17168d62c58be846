/*
 * Shows exam lists filtered by status as swipeable pages under a tab strip. onCreateView inflates
 * the binding, and onViewCreated builds the filter list and hands it to applyIndicator.
 * applyIndicator wires a MagicIndicator tab strip and a ViewPager2 to that same list, so tab i and
 * page i always match. Tab clicks move the pager, and a page-change callback sends scroll and
 * selection events back to the strip to keep both in step. A search button opens a separate search
 * activity.
 */
package com.pribenex.me.special_exam

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.pribenex.base.extensions.setDullOnClickListener
import com.pribenex.me.R
import com.pribenex.me.databinding.MeFragmentExamFilterParentBinding
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class SpecialExamFragment : Fragment() {
    /**
     * Set only in onCreateView, so it must not be read before that call.
     */
    private lateinit var _binding: MeFragmentExamFilterParentBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the Fragment adds the returned root to the container
        // itself.
        _binding = MeFragmentExamFilterParentBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list order fixes each tab's position and page position; each extra is the value
        // handed to that page's list fragment.
        val items = listOf(
            FilterItem("全部", ""),
            FilterItem("待完成", "1"),
            FilterItem("待批阅", "5"),
            FilterItem("已完成", "2"),
            FilterItem("已结束", "3"),
            FilterItem("未开始", "4")
        )
        // Passing this fragment makes the pager's page fragments children of this one.
        applyIndicator(requireContext(), _binding.filter, _binding.vp, this, items)
        // The first child of ViewPager2 is its internal RecyclerView
        _binding.vp.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
        // The search button opens a separate activity instead of filtering the current pages.
        _binding.search.setDullOnClickListener {
            startActivity(Intent(requireContext(), SpecialExamSearchActivity::class.java))
        }

    }

    /**
     * Pairs a tab's visible title with the value passed to the list fragment for that tab.
     */
    data class FilterItem(val title: String, val extra: String)

    /**
     * Both adapters read the same filterItems list, so the strip and the pager always have the
     * same count and order.
     */
    private fun applyIndicator(
        context: Context,
        magicIndicator: MagicIndicator,
        viewPage: ViewPager2,
        fragment: Fragment,
        filterItems: List<FilterItem>
    ) {
        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount() = filterItems.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return object : ColorTransitionPagerTitleView(context) {
                    init {
                        text = filterItems[index].title
                        selectedColor = ContextCompat.getColor(context, R.color.theme_color)
                        normalColor = ContextCompat.getColor(context, R.color.color_595959)
                        // A tab click only moves the pager; the page-change callback below then
                        // updates the strip.
                        setOnClickListener {
                            viewPage.currentItem = index
                        }
                    }

                    /**
                     * The whole title is rebuilt as a bold span. The selected color is set last,
                     * so it overrides any blended transition color. Text size is 13f in both
                     * states, so selection changes only weight and color.
                     */
                    override fun onSelected(index: Int, totalCount: Int) {
                        super.onSelected(index, totalCount)
                        textSize = 13f
                        val title = filterItems[index].title
                        val span = SpannableString(title)
                        span.setSpan(
                            StyleSpan(Typeface.BOLD),
                            0,
                            title.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        text = span
                        setTextColor(ContextCompat.getColor(context, R.color.theme_color))
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        super.onDeselected(index, totalCount)
                        textSize = 13f
                        // Assigning the plain string drops the bold span added in onSelected.
                        text = filterItems[index].title
                        setTextColor(ContextCompat.getColor(context, R.color.color_595959))
                    }
                }
            }

            // Returning null draws no underline indicator, so the title styling alone marks the
            // selected tab.
            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }
        }
        magicIndicator.navigator = commonNavigator
        viewPage.adapter = object : FragmentStateAdapter(fragment) {
            override fun getItemCount(): Int {
                return filterItems.size
            }

            // Each page is a fresh list fragment built from the extra at that position.
            override fun createFragment(position: Int): Fragment {
                return SpecialExamListFragment.newInstance(filterItems[position].extra)
            }
        }
        /**
         * Keeps up to three pages on each side alive, e.g. from position 1, pages 0 to 4 stay
         * attached.
         */
        viewPage.offscreenPageLimit = 3
        /**
         * Forwards all three pager events so the strip follows swipes as well as clicks.
         */
        viewPage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                magicIndicator.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                magicIndicator.onPageSelected(position)
            }
        })
        /**
         * Opens on the second filter rather than the first. This runs after the adapter and
         * callback are set, so the strip is told about the selection.
         */
        viewPage.currentItem = 1
    }

}
