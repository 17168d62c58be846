/*
 * Builds a three-tab ranking screen for learning time, credit and integral. Each tab is described
 * by a RankingPageBuildMeta and shown by RankingPagerAdapter in a ViewPager2, with a
 * MagicIndicator CommonNavigator kept in step. Tapping a title sets the pager item, and the
 * pager's change callback forwards scroll and selection to the navigator and redraws every title.
 * Two activity-scoped ViewModels link the screen to its content: RankingParentViewModel receives
 * departmentId before the pager is attached and later supplies the user's own rank, which fills
 * the "my rank" card. MyRankGoTopViewModel takes go-top clicks and reports whether that button
 * should show.
 */
package com.pribenex.me.rank

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.viewpager2.widget.ViewPager2
import com.pribenex.base.extensions.fadeIn
import com.pribenex.base.extensions.fadeOut
import com.pribenex.base.manager.GlideImageLoadManager
import com.pribenex.base.utils.DensityUtil
import com.pribenex.base.utils.NewStatusUtil
import com.pribenex.base.widget.dialog.SimpleCupertinoDialog
import com.pribenex.me.R
import com.pribenex.me.databinding.MeActivityRankingBinding
import com.pribenex.me.rank.support.RankingCustomClipPagerTitleView
import com.pribenex.me.rank.support.RankingPageBuildMeta
import com.pribenex.me.rank.support.RankingSubPage
import com.pribenex.me.rank.support.RankingType
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView

/**
 * 说明: 排行榜页-父Activity
 */
class RankingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //父VM
        val parentVM: RankingParentViewModel by viewModels()
        // A missing extra becomes an empty string, so departmentId is never null. It is set before
        // the adapter exists, so it is in place before any page is created.
        parentVM.departmentId = intent.getStringExtra("departmentId") ?: ""
        val binding: MeActivityRankingBinding = MeActivityRankingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        //状态栏
        configureStatusBar(binding)
        // Closing only finishes this activity and leaves nothing else to clean up.
        binding.exit.setOnClickListener { finish() }
        //帮助 (点击弹出提示说明对话框)
        binding.help.setOnClickListener {
            // A new dialog is built on every click. Its body is HTML-styled text that highlights
            // the two update intervals, and it is shown under the tag "updateTip".
            SimpleCupertinoDialog.newInstance(
                "排行榜更新时间",
                "学习时长榜<span style=\"color:#2254F4\">每1小时</span>更新一次<br>学分和积分榜<span style=\"color:#2254F4\">每5分钟</span>更新一次",
                Gravity.CENTER,
                "我知道了",
                "",
                true
            )
                .show(supportFragmentManager, "updateTip")
        }
        //子布局
        val pages = listOf(
            RankingPageBuildMeta(
                RankingType.LEARN_TIME,
                "学习时长榜",
                RankingSubPage(
                    listOf("今日", "昨日", "本周", "上周", "本月"),
                    listOf("today", "yesterday", "week", "lastWeek", "month"),
                    rankScoreTitle = "学习时长（分钟）"
                ),
            ),
            RankingPageBuildMeta(
                RankingType.CREDIT,
                "学分榜",
                RankingSubPage(
                    listOf("总共", "本月", "本年"),
                    listOf("all", "month", "year"),
                    rankScoreTitle = "学分"
                ),
            ),
            RankingPageBuildMeta(
                RankingType.INTEGRAL,
                "积分榜",
                RankingSubPage(
                    listOf("总共", "本月", "本年"),
                    listOf("all", "month", "year"),
                    rankScoreTitle = "积分"
                ),
            )
        )
        // The order of the pages list is the tab order. The navigator below indexes the same list,
        // so titles and pages line up by position.
        val pagerAdapter = RankingPagerAdapter(this, pages)
        binding.viewPager.adapter = pagerAdapter
        //关闭ViewPager内部RecyclerView的边缘回弹效果
        val recyclerView = binding.viewPager.children.firstOrNull()
        // ViewPager2 keeps its inner RecyclerView as its first child. The safe call leaves
        // overscroll unchanged if there is no child yet.
        recyclerView?.overScrollMode = View.OVER_SCROLL_NEVER
        val commonNavigator = CommonNavigator(this)
        val navigatorAdapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // Using the same list size as the adapter keeps one title per page.
                return pages.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = RankingCustomClipPagerTitleView(context)
                // Each tab gets a fixed 86dp width instead of measuring its text.
                titleView.width = DensityUtil.dip2px(context, 86f)
                // The stored index is later compared with currentIndex, which onPageSelected
                // pushes to every title, to decide how the text is clipped.
                titleView.index = index
                titleView.setText(pages[index].title)
                titleView.setTextColor(Color.parseColor("#FF9297A6"))
                titleView.setClipColor(Color.WHITE)
                titleView.setTextSize(DensityUtil.spToPx(context.resources, 14f).toFloat())
                titleView.setOnClickListener {
                    // Setting currentItem makes the pager run the page-change callback, and that
                    // callback is what updates the navigator and the titles.
                    binding.viewPager.currentItem = index
                }
                // Reflection reaches ClipPagerTitleView's private mPaint to turn on fake bold. Any
                // failure, such as a missing field or a failed cast, is caught and printed, and
                // the title is then drawn without bold.
                try {
                    // 获取父类的 mPaint 字段
                    val field = ClipPagerTitleView::class.java.getDeclaredField("mPaint").apply {
                        isAccessible = true
                    }
                    // 获取 mPaint 对象并修改属性
                    val paint = field.get(titleView) as Paint
                    paint.apply {
                        isFakeBoldText = true
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.setColors(ContextCompat.getColor(context, R.color.theme_color))
                // The line is 28dp tall and its corner radius is half of that, so for example 28dp
                // gives a 14dp radius and fully rounded ends.
                val indicatorHeight = DensityUtil.dip2px(context, 28f).toFloat()
                indicator.setLineHeight(indicatorHeight)
                indicator.setRoundRadius(indicatorHeight / 2f)
                return indicator
            }
        }
        commonNavigator.setAdapter(navigatorAdapter)
        binding.magicIndicator.setNavigator(commonNavigator)
        // All three pager callbacks are forwarded so the navigator follows both swipes and title
        // taps.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                commonNavigator.onPageScrolled(
                    position,
                    positionOffset,
                    positionOffsetPixels
                )
            }

            override fun onPageSelected(position: Int) {
                commonNavigator.onPageSelected(position)
                // Every tab is updated, not just the selected one, so the previously selected
                // title also redraws with the new index. The cast holds because getTitleView only
                // creates RankingCustomClipPagerTitleView.
                for (tabIndex in pages.indices) {
                    (commonNavigator.getPagerTitleView(tabIndex) as RankingCustomClipPagerTitleView).run {
                        //通知字体裁剪
                        currentIndex = position
                        invalidate()//刷新
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                commonNavigator.onPageScrollStateChanged(state)
            }
        })
        //vm
        val goTopVM: MyRankGoTopViewModel by viewModels()
        //去顶部
        binding.goTop.setOnClickListener {
            //发送一次性事件
            goTopVM.goTopCommand.value = Unit
        }
        //感知应否显示 "去顶部"
        goTopVM.shouldShowGoTop.observe(this) { show ->
            if ((binding.goTop.visibility == View.VISIBLE) != show) {
                // This runs only when the current visibility differs from show, so a repeated
                // value does not restart the fade animation.
                binding.goTop.visibility = if (show) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                if (show) {
                    binding.goTop.fadeIn()
                } else {
                    binding.goTop.fadeOut()
                }
            }
        }
        //感知我的排行榜信息
        parentVM.rankInfo.observe(
            this
        ) { rankInfoWrapper ->
            //我的排行块(容器)
            binding.myRankInfoContainer.visibility =
                if (rankInfoWrapper != null) {
                    // A null wrapper hides the whole card, but the fields below are still reset
                    // from the null values.
                    View.VISIBLE
                } else {
                    View.GONE
                }
            //排行值
            binding.myRankInfo.rankOrder.text = (rankInfoWrapper?.item?.ranking ?: "").toString()
            //排序值(未进入排行榜,就不显示出来)
            binding.myRankInfo.rankOrder.visibility =
                if (rankInfoWrapper?.inRankBoard == true) {
                    // The rank number is shown only when inRankBoard is true. A null wrapper or a
                    // false value hides it.
                    View.VISIBLE
                } else {
                    View.GONE
                }
            //进入排行榜时,显示排序值;否则,显示fail
            binding.myRankInfo.fail.visibility =
                if (binding.myRankInfo.rankOrder.visibility == View.VISIBLE) {
                    // This is derived from rankOrder's visibility, which was set just above, so
                    // exactly one of the rank number and the fail view is visible.
                    View.GONE
                } else {
                    View.VISIBLE
                }
            //按名次设置奖杯图标
            binding.myRankInfo.rankIcon.setImageResource(
                when (rankInfoWrapper?.position) {
                    // Position 1 and position 2 get their own icons. Every other value, including
                    // 3, values above 3 and null, falls to the third-place icon.
                    1 -> R.mipmap.icon_rank_first
                    2 -> R.mipmap.icon_rank_second
                    else -> R.mipmap.icon_rank_third
                }
            )
            //置换成对应的梯级色
            binding.myRankInfo.avatarBox.backgroundTintList =
                ColorStateList.valueOf(
                    when (rankInfoWrapper?.position) {
                        // The tint is chosen by the same position value as the icon, but here only
                        // 1 to 3 get their own colours.
                        1 -> {
                            //金
                            Color.parseColor("#FFFED355")
                        }

                        2 -> {
                            //银
                            Color.parseColor("#FFDCDEE0")
                        }

                        3 -> {
                            //铜
                            Color.parseColor("#FFE7BFA4")
                        }

                        else -> {
                            // This covers a null wrapper and any position outside 1 to 3.
                            Color.WHITE
                        }
                    }
                )
            //置换用户昵称
            binding.myRankInfo.nickname.text = rankInfoWrapper?.item?.name ?: ""
            //置换值
            binding.myRankInfo.trail.text = rankInfoWrapper?.item?.rank_value ?: "0"
            //用户头像
            GlideImageLoadManager.headImage(
                this,
                rankInfoWrapper?.item?.user?.avatarResource?.preview,
                binding.myRankInfo.avatar
            )
        }
    }

    /**
     * 配置状态栏
     */
    private fun configureStatusBar(binding: MeActivityRankingBinding) {
        // The status bar is made transparent first, and the placeholder then takes its height so
        // the content below it starts under the bar.
        NewStatusUtil.transparencyBar(this)
        //状态栏占位空间
        val statusBarHeight: Int = NewStatusUtil.getStatusBarHeight(this)
        binding.statusBarPlaceHolder.layoutParams.apply {
            this.height = statusBarHeight
            // The params object is assigned back because setting layoutParams makes the view
            // request a new layout. Changing height alone would not.
            binding.statusBarPlaceHolder.layoutParams = this
        }
        //[状态栏字体] 深色
        NewStatusUtil.setLightStatusBar(this, true)
    }
}
