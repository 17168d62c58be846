package com.pribenex.me.message

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.pribenex.base.utils.NewStatusUtil
import com.pribenex.me.R
import com.pribenex.me.databinding.MeNoticeActivityBinding
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * 公告列表: 按发布时间分页签, 可只看未读, 右上角搜索
 */
class NoticeActivity : AppCompatActivity() {
    private lateinit var binding: MeNoticeActivityBinding

    /** 各页签共用的 "只看未读" 状态 */
    private val unreadState by viewModels<NoticeUnreadStateNotificator>()

    /** 页签标题和传给 NoticeListFragment 的时间范围 */
    private val tabs = listOf(
        "近三天" to "3day",
        "近一周" to "7day",
        "近一月" to "30day",
        "全部" to "",
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MeNoticeActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        NewStatusUtil.setStatusBarColor(this, R.color.color_FFF6F7F9)
        NewStatusUtil.setLightStatusBar(this, true)
        binding.root.setPadding(
            binding.root.paddingLeft,
            NewStatusUtil.getStatusBarHeight(this),
            binding.root.paddingRight,
            binding.root.paddingBottom
        )
        binding.headTitle.setBackColor(R.color.color_FFF6F7F9)
        binding.headTitle.setBackButton(R.mipmap.back_nav_dark) {
            finish()
        }
        binding.headTitle.setRightMenu(R.drawable.ic_search) {
            startActivity(Intent(this, NoticeSearchActivity::class.java))
        }
        binding.headTitle.setTitle("公告")

        val navigator = CommonNavigator(this)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = tabs.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return buildTitleView(index, tabs[index].first)
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 24.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(Color.parseColor("#2254F4"))
                return indicator
            }
        }
        binding.filter.navigator = navigator
        binding.vp.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabs.size

            override fun createFragment(position: Int): Fragment = NoticeListFragment.newInstance(tabs[position].second)
        }
        binding.vp.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
        binding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                binding.filter.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                binding.filter.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                binding.filter.onPageSelected(position)
            }
        })
        binding.onlyUnread.setOnCheckedChangeListener { _, checked ->
            unreadState.onlyUnread.value = checked
        }
    }

    private fun buildTitleView(position: Int, title: String): IPagerTitleView {
        val titleView = CommonPagerTitleView(this)
        val labelView = layoutInflater.inflate(R.layout.home_indicator_text_view, titleView, false) as TextView
        titleView.setContentView(labelView)
        labelView.textSize = 13F
        labelView.text = title
        titleView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
            override fun onSelected(index: Int, totalCount: Int) {
                labelView.setTextColor(getColor(R.color.color_262626))
            }

            override fun onDeselected(index: Int, totalCount: Int) {
                labelView.setTextColor(getColor(R.color.color_9297a6))
            }

            override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}

            override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}
        })
        labelView.setOnClickListener {
            binding.vp.currentItem = position
        }
        return titleView
    }
}
