/*
 * Hosts a two-page ViewPager2 of live-meeting lists, public classes at index 0 and replays at
 * index 1, with a MagicIndicator tab strip kept in step by forwarding the pager's callbacks.
 * onCreate resolves the hash from the routed extra or else the stored token, hands it to the
 * shared view model, wires the buttons and the replay-only toggle, then loads both lists. Tab
 * titles observe the view model's per-key totals. The replay-only LiveData drives both the
 * toggle's colours and a reload of the replay list. Touches pass through the play-control-bar
 * detector before normal dispatch.
 */
package com.pribenex.home.livemeeting

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.pribenex.base.playcontroller.DefaultPlayControlBarPlacer
import com.pribenex.base.playcontroller.detectTouchEventForPlayControlBar
import com.pribenex.base.playcontroller.installPlayControlBar
import com.pribenex.base.player.Constants
import com.pribenex.base.player.util.FastClickUtil
import com.pribenex.base.player.util.SpHelper
import com.pribenex.base.utils.NewStatusUtil
import com.pribenex.home.R
import com.pribenex.home.databinding.HomeActivityLiveMeetingLauncherBinding
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * 直播课聚合入口：承载「直播公开课 / 直播回放」两个 tab。
 * tab 切换时切换只看回放开关的可见性，筛选开关状态变化时刷新回放列表。
 */
class LiveMeetingLauncherActivity : AppCompatActivity() {

    /**
     * Lazy, so the binding is inflated on first use, which is setContentView in onCreate.
     */
    private val binding by lazy { HomeActivityLiveMeetingLauncherBinding.inflate(layoutInflater) }
    /**
     * Activity-scoped view model carrying the hash, the replay-only flag, the per-key totals and
     * the header height set here.
     */
    private val vm: LiveMeetingLauncherViewModel by viewModels()

    /**
     * Filled by ARouter's inject from the "hash" extra; it stays uninitialized when that extra is
     * absent.
     */
    @Autowired
    lateinit var hash: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the isInitialized check so that a routed hash takes priority over the
        // stored token.
        ARouter.getInstance().inject(this)
        NewStatusUtil.setLightStatusBar(this, true)
        setContentView(binding.root)

        // Falls back to the saved token when no hash arrived, since reading an uninitialized
        // lateinit would throw.
        if (!::hash.isInitialized) {
            hash = SpHelper.decodeString(Constants.Token)
        }
        vm.hash = hash

        binding.btnLive.setOnClickListener {
            // Drops rapid repeat taps so the route is not opened twice.
            if (FastClickUtil.isFastClick()) return@setOnClickListener
            ARouter.getInstance().build("/home/live_mine").withString("hash", hash).navigation()
        }
        binding.back.setOnClickListener { finish() }

        binding.vp.adapter = LiveMeetingLauncherPagerAdapter(this)
        // This callback only toggles the filter's visibility; indicator syncing is registered
        // separately in applyTabIndicatorStyle.
        binding.vp.registerOnPageChangeCallback(object : androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // 只看回放筛选仅在「直播回放」tab 显示
                binding.onlyReplay.visibility = if (position == 1) View.VISIBLE else View.GONE
            }
        })

        binding.onlyReplay.setOnClickListener {
            // A null flag counts as false, so the first tap turns the filter on.
            vm.onlyReplay.postValue(!(vm.onlyReplay.value ?: false))
        }
        // Each flag change recolours the toggle and reloads the replay list so it matches the
        // filter.
        vm.onlyReplay.observe(this) { checked ->
            if (checked) {
                binding.onlyReplay.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#2254F4"))
                binding.onlyReplay.setTextColor(Color.WHITE)
            } else {
                binding.onlyReplay.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#F6F7F9"))
                binding.onlyReplay.setTextColor(Color.parseColor("#9297A6"))
            }
            vm.refresh(KEY_LIVE_REPLAY)
        }

        applyTabIndicatorStyle()

        // Deferred with post so the header has gone through layout before its measured height is
        // read.
        binding.headerContainer.post {
            vm.collapsingHeight.postValue(binding.headerContainer.measuredHeight)
        }

        // Initial load for both pages, keyed by the shared list constants.
        vm.refresh(KEY_LIVE_PUBLIC)
        vm.refresh(KEY_LIVE_REPLAY)

        // The root is cast to FrameLayout to host the control bar; the cast throws if the layout
        // root is a different type.
        installPlayControlBar(DefaultPlayControlBarPlacer(binding.root as FrameLayout))
    }

    /**
     * Builds a two-tab navigator with a fixed-width line indicator and forwards pager events to
     * it, because MagicIndicator is not bound to ViewPager2 directly.
     */
    private fun applyTabIndicatorStyle() {
        // 直播公开课 tab 标题，数量大于 0 时带数量后缀；pair 构造时把 observer 一并注册上
        val publicTitle by lazy {
            // Lazy ensures one title view and one observer per tab, even if the navigator asks for
            // the title view more than once.
            val pair = buildTitleView(0)
            pair.second.text = "直播公开课"
            // With a total of 5 the title gets "(5)" appended; at 0 or below it stays bare. If
            // there is no LiveData for the key, the title never changes.
            vm.total[KEY_LIVE_PUBLIC]?.observe(this) {
                if (it > 0) {
                    pair.second.text = "直播公开课($it)"
                } else {
                    pair.second.text = "直播公开课"
                }
            }
            pair.first
        }

        // 直播回放数量后缀
        val replayTitle by lazy {
            val pair = buildTitleView(1)
            pair.second.text = "直播回放"
            // Same count-suffix rule as the public tab, driven by the replay total.
            vm.total[KEY_LIVE_REPLAY]?.observe(this) {
                if (it > 0) {
                    pair.second.text = "直播回放($it)"
                } else {
                    pair.second.text = "直播回放"
                }
            }
            pair.first
        }

        val indicator = binding.topIndicator
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            // Fixed at two to match the pager's pages; any index other than 0 maps to the replay
            // title.
            override fun getCount(): Int = 2
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return if (index == 0) {
                    publicTitle
                } else {
                    replayTitle
                }
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at lineWidth, 24dp here, instead of spanning the
                // title's width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 24.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(Color.parseColor("#2254F4"))
                return indicator
            }
        }
        indicator.navigator = commonNavigator
        // Forwards every scroll, selection and state change so the strip tracks swipes as well as
        // taps.
        binding.vp.registerOnPageChangeCallback(object : androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffSetPixel: Int
            ) {
                binding.topIndicator.onPageScrolled(position, positionOffset, positionOffSetPixel)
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


    // tab 标题：选中 18sp、未选中 16sp，滑动时渐变透明度
    private fun buildTitleView(position: Int): Pair<IPagerTitleView, TextView> {
        val titleContainer = CommonPagerTitleView(this)
        // Inflated without attaching, because setContentView adds it to the container.
        val title = layoutInflater.inflate(R.layout.home_indicator_text_view, titleContainer, false) as TextView
        titleContainer.setContentView(title)
        val big = 18f
        val defaultSize = 16f
        titleContainer.setOnPagerTitleChangeListener(object :
            CommonPagerTitleView.OnPagerTitleChangeListener {
            val alphaRate = 0.6f

            override fun onSelected(index: Int, total: Int) {
                title.textSize = big
            }

            override fun onDeselected(index: Int, total: Int) {
                title.textSize = defaultSize
            }

            // At leavePercent 0.5 the alpha is 1 − 0.5·0.6 = 0.7; fully left, it is 0.4.
            override fun onLeave(index: Int, total: Int, leavePercent: Float, leftToRight: Boolean) {
                // 反向动画：选中态由 1f 渐变到 (1 - alphaRate)
                title.alpha = 1f - leavePercent * alphaRate
            }

            // At enterPercent 0 the alpha is 0.4, rising to 1 when the tab is fully entered.
            override fun onEnter(index: Int, total: Int, enterPercent: Float, leftToRight: Boolean) {
                // 选中态由 (1 - alphaRate) 渐变到 1f
                title.alpha = 1f - alphaRate + enterPercent * alphaRate
            }

        })

        // Tapping the title jumps the pager to this tab's page, which then drives the indicator
        // through the forwarded callbacks.
        title.setOnClickListener {
            binding.vp.setCurrentItem(position)
        }

        // The container goes to the navigator, and the inner TextView is kept so the count
        // observers can rewrite the text.
        return titleContainer to title
    }

    /**
     * The detector sees every touch first; normal dispatch runs through the lambda it invokes.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return detectTouchEventForPlayControlBar(ev) {
            super.dispatchTouchEvent(it)
        }
    }
}
