/*
 * Shows a two-tab review screen where a ViewPager2 holds the pages and a MagicIndicator
 * CommonNavigator draws the tab titles above it. Each title is built lazily, and its label follows
 * a per-tab total observed from ReviewViewModel. Swiping the pager forwards its scroll and
 * selection callbacks to the indicator, so the highlighted title follows the page. Tapping a title
 * moves the pager to that title's index.
 */
package com.pribenex.me.review

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.pribenex.me.R
import com.pribenex.me.databinding.MeReviewFragmentBinding
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class ReviewListFragment:Fragment() {

    private lateinit var binding:MeReviewFragmentBinding
    private val vm:ReviewViewModel by viewModels()
    private var dataType:String = ""

    companion object{
        /**
         * Stores the type under the "dataType" key, which onViewCreated reads back; putting it in
         * arguments lets the value survive the framework recreating the fragment.
         */
        fun newInstance(type:String): ReviewListFragment{
            val bundle=Bundle()
            val fmg=ReviewListFragment()
            bundle.putString("dataType",type)
            fmg.arguments=bundle
            return fmg
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?)
    : View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = MeReviewFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Falls back to an empty string when the argument key is absent.
        dataType=requireArguments().getString("dataType","")

        binding.vp.adapter=ReviewPagerAdapter(requireActivity())

        // Title views are built on first request and follow the page totals
        val reviewTitle=lazy{
            val (frameReview,tvReview) = buildTitleView(0)
            tvReview.text="待批阅"
            vm.total[0]?.observe(viewLifecycleOwner){
                if(it>0){
                    tvReview.text="待批阅($it)"
                }else{
                    tvReview.text="待批阅"
                }
            }
            frameReview
        }

        val reviewedTitle=lazy{
            val (frameMyView,tvMyReview) = buildTitleView(1)
            tvMyReview.text="已批阅"
            vm.total[1]?.observe(viewLifecycleOwner){
                if(it>0){
                    tvMyReview.text="已批阅($it)"
                }else{
                    tvMyReview.text="已批阅"
                }
            }
            frameMyView
        }

        binding.topIndicator.run {
            navigator = CommonNavigator(requireContext()).apply {
                adapter = object : CommonNavigatorAdapter() {
                    // The count must stay 2 to match the two lazy titles; any index other than 0
                    // gets the second title.
                    override fun getCount(): Int  = 2
                    override fun getTitleView(context: Context?, index: Int) :IPagerTitleView =
                        if(index==0) reviewTitle.value else reviewedTitle.value
                    // Returning null means no indicator line is drawn under the titles.
                    override fun getIndicator(context: Context?): IPagerIndicator? = null
                }
            }
        }

        // ViewPager2 is not connected to the indicator automatically; without this forwarding, the
        // titles would not change on swipe.
        binding.vp.registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback(){
            override fun onPageScrolled(position: Int, positionOffset: Float,
                                        positionOffsetPixels: Int) {
                binding.topIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                binding.topIndicator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                binding.topIndicator.onPageScrollStateChanged(state)
            }
        })
        (binding.vp.getChildAt(0) as? RecyclerView)?.overScrollMode = View.OVER_SCROLL_NEVER
    }

    /**
     * Returns both the container and its TextView, so callers can set and update the label text
     * directly.
     */
    private fun buildTitleView(position :Int): Pair<IPagerTitleView, TextView> {
        val titleView = CommonPagerTitleView(requireContext())
        val titleTextView  =
            layoutInflater.inflate(R.layout.home_indicator_text_view, titleView, false) as TextView
        titleView.apply {
            setContentView(titleTextView)
            onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                val alphaRate = 0.6f

                // Selected and deselected both use size 13, so only the colour marks the current
                // tab.
                override fun onSelected(index: Int, totalCount: Int) {
                    titleTextView
                        .apply {
                            textSize=13f
                            setTextColor(requireContext().getColor(R.color.theme_color ))
                        }
                }

                override fun onDeselected(index: Int, totalCount: Int) {
                    titleTextView.apply {
                        textSize=13f
                        setTextColor(requireContext().getColor(R.color.color_9297a6 ))
                    }
                }
                // Empty enter and leave handlers mean the colour switches at selection instead of
                // blending during a swipe.
                override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}
                override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}
            }
            titleTextView.setOnClickListener {
                // position is the index this title was built for, so it must match the navigator
                // index.
                binding.vp.currentItem=position
            }
        }
        return titleView to titleTextView
    }

}
