/*
 * Builds the teaching-management screen from three parts: a title bar padded below the status bar,
 * a horizontal row of two shortcut counters, and a two-tab pager with an animated indicator.
 * onCreate registers observers first, then asks the view model for the index using the stored
 * token. A teachIndex result refills the shortcut row, while each onError emission shows a toast
 * and closes the screen. Pager callbacks are forwarded to the indicator so the underline and title
 * fades follow swipes, and tapping a title moves the pager the other way.
 */
package com.pribenex.me.teachmanage

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.pribenex.base.bean.MyMedalItemAdapterEntity
import com.pribenex.base.player.Constants
import com.pribenex.base.player.util.FastClickUtil
import com.pribenex.base.player.util.SpHelper
import com.pribenex.base.utils.NewStatusUtil
import com.pribenex.me.R
import com.pribenex.me.adapter.StringListAdapter
import com.pribenex.me.databinding.MeTeachhomeActivityBinding
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import splitties.toast.createToast

class TeachHomeActivity : AppCompatActivity() {
    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate; every later
     * use of binding shares that one instance.
     */
    private val binding: MeTeachhomeActivityBinding by lazy {
        MeTeachhomeActivityBinding.inflate(layoutInflater)
    }
    /**
     * Activity-scoped view model that supplies the teachIndex and onError streams observed in
     * initObservable.
     */
    private val vm: TechMViewModel by viewModels()

    /** 头部的 rv */
    private lateinit var topItemAdapter: StringListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        NewStatusUtil.setStatusBarColor(this, R.color.color_FFF6F7F9)
        NewStatusUtil.setLightStatusBar(this, true)

        // The teachIndex observer uses the lateinit topItemAdapter, so it relies on no value being
        // delivered before the adapter is assigned a few lines below.
        initObservable()
        // Top padding equal to the status bar height pushes the title content below the status
        // bar, whose colour is set above to match the title background.
        binding.headTitle.setPadding(0, NewStatusUtil.getStatusBarHeight(this), 0, 0)
        binding.headTitle.setBackColor(R.color.color_FFF6F7F9)

        topItemAdapter = StringListAdapter()
        // Click positions are tied to the list order built in initObservable: 0 is the review
        // counter and 1 is the live counter.
        topItemAdapter.setOnItemClickListener { adapter, view, position ->
            if (FastClickUtil.isFastClick()) {
                return@setOnItemClickListener
            }
            when (position) {
                0 -> {
                    ARouter.getInstance().build("/user/me/review").navigation()
                }
                1 -> {
                    // The token is read again at tap time and passed under "hash", not the value
                    // read at the end of onCreate.
                    ARouter.getInstance().build("/home/live_mine")
                        .withString("hash", SpHelper.decodeString(Constants.Token)).navigation()
                }
            }
        }
        // Span count 1 with HORIZONTAL orientation gives a single row of counters laid out side by
        // side.
        binding.headerContainer.layoutManager = GridLayoutManager(null, 1, RecyclerView.HORIZONTAL, false)
        binding.headerContainer.adapter = topItemAdapter

        binding.headTitle.setLeftMenu(R.mipmap.back_nav_dark) {
            finish()
        }
        binding.headTitle.setTitle("教学管理")

        // The pager adapter and the navigator below both report two entries; changing one count
        // without the other puts tabs and pages out of step.
        binding.vp.adapter = ReviewPagerAdapter(this)
        binding.topIndicator.navigator = CommonNavigator(this).apply {
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int = 2

                // Index 0 gets the first label and any other index gets the second; buildTitleView
                // receives the same index so tapping that title selects the matching page.
                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    if (index == 0) {
                        return buildTitleView(0).apply {
                            second.text = "今日待办"
                        }.first
                    } else {
                        return buildTitleView(1).apply {
                            second.text = "我的计划"
                        }.first
                    }
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    return LinePagerIndicator(context).apply {
                        // MODE_EXACTLY draws the line at the fixed 24 dp lineWidth instead of
                        // stretching it to the title width.
                        mode = LinePagerIndicator.MODE_EXACTLY
                        lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                        lineWidth = UIUtil.dip2px(context, 24.0).toFloat()
                        roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
                        endInterpolator = DecelerateInterpolator(2.0f)
                        setColors(Color.parseColor("#2254F4"))
                    }
                }

            }
        }
        // The indicator is not bound to ViewPager2 directly, so each pager callback is forwarded
        // by hand; without this the underline and title alpha would not follow swipes.
        binding.vp.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                binding.topIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                binding.topIndicator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                binding.topIndicator.onPageScrollStateChanged(state)
            }
        })
        // ViewPager2 hosts its pages in an inner view at child 0; if that view is a RecyclerView,
        // its overscroll glow is turned off, and otherwise the as? cast does nothing.
        val first = binding.vp.getChildAt(0)
        (first as? RecyclerView)?.overScrollMode = View.OVER_SCROLL_NEVER

        // The request result does not come back here; it arrives through the observers registered
        // in initObservable.
        val hash = SpHelper.decodeString(Constants.Token)
        vm.getTeachIndex(hash)
    }

    // data 的 setter 只在库内部可见
    @Suppress("INVISIBLE_SETTER")
    private fun initObservable() {
        // A null index is ignored. Otherwise the counter list is replaced with exactly two
        // entries, review count first and live count second, matching the click positions handled
        // in onCreate.
        vm.teachIndex.observe(this){ index ->
            index ?: return@observe
            topItemAdapter.data =
                    arrayListOf(
                            MyMedalItemAdapterEntity(
                                    index.reviewNum,
                                    "",
                                    "待批阅",
                                    false
                            ),
                            MyMedalItemAdapterEntity(
                                    index.liveNum,
                                    "",
                                    "我的直播",
                                    false
                            )
                    )
            // Because data is assigned directly rather than through an adapter method that
            // notifies, this call is what makes the row redraw.
            topItemAdapter.notifyDataSetChanged()
        }

        vm.onError.observe(this) {
            // The screen closes after the toast, so a failed index load does not leave an empty
            // page open.
            this.createToast("暂无内容", Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    /**
     * Returns the navigator title view paired with its inner TextView so the caller can set the
     * label; position is the page selected when the text is tapped.
     */
    private fun buildTitleView(position: Int): Pair<IPagerTitleView, TextView> {
        val titleView = CommonPagerTitleView(this)
        // The title view is passed as parent only for layout params, with attachToRoot false;
        // setContentView then attaches the text.
        val content = layoutInflater.inflate(R.layout.home_indicator_text_view, titleView, false) as TextView
        titleView.setContentView(content)
        titleView.setOnPagerTitleChangeListener(object :
            CommonPagerTitleView.OnPagerTitleChangeListener {
            // Titles fade to at most 1 - 0.6 = 0.4 alpha, and the fully entered one reaches 1.
            val alphaRate = 0.6F

            /**
             * [index] 进入哪个标签
             */
            override fun onSelected(index: Int, totalCount: Int) {
                // The size jumps from 16 to 18 at once, while alpha is interpolated through
                // onLeave and onEnter.
                content.textSize = 18f
            }

            /**
             * [index] 退出哪个标签
             */
            override fun onDeselected(index: Int, totalCount: Int) {
                content.textSize = 16f
            }

            /**
             * 离开当前页的进度
             *
             * [index] 退出哪个标签
             */
            override fun onLeave(
                index: Int,
                totalCount: Int,
                leavePercent: Float,
                leftToRight: Boolean
            ) {
                // Alpha falls from 1 at leavePercent 0 to 0.4 at leavePercent 1; halfway it is 1 -
                // 0.5 × 0.6 = 0.7.
                content.alpha = 1 - leavePercent * alphaRate
            }

            /**
             * [index] 进入哪个标签
             *
             * 进入到当前页的进度
             */
            override fun onEnter(
                index: Int,
                totalCount: Int,
                enterPercent: Float,
                leftToRight: Boolean
            ) {
                // Mirrors onLeave, rising from 0.4 at enterPercent 0 to 1 at enterPercent 1;
                // halfway it is 0.4 + 0.3 = 0.7, so both titles meet at 0.7 mid-swipe.
                content.alpha = 1 - alphaRate + enterPercent * alphaRate
            }
        })
        content.setOnClickListener {
            // ViewPager2's setCurrentItem(int) scrolls smoothly, so the forwarded page callbacks
            // animate the indicator during the move.
            binding.vp.setCurrentItem(position)
        }
        return titleView to content
    }
}
