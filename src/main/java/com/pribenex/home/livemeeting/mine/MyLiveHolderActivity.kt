package com.pribenex.home.livemeeting.mine

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.pribenex.base.player.Constants
import com.pribenex.base.player.util.SpHelper
import com.pribenex.home.databinding.HomeActivityMyLiveHolderBinding
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * 我的直播（/home/live_mine）：按状态分页（即将开始 / 未开始 / 已结束，见 MyLiveSubPageAdapter）。
 */
class MyLiveHolderActivity : AppCompatActivity() {

    private val binding by lazy { HomeActivityMyLiveHolderBinding.inflate(layoutInflater) }
    private val titles = arrayOf("即将开始", "未开始", "已结束")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Without a "hash" extra, the saved login token is used.
        val hash = intent.getStringExtra("hash") ?: SpHelper.decodeString(Constants.Token)
        binding.back.setOnClickListener { finish() }
        binding.vp.adapter = MyLiveSubPageAdapter(this, hash)

        val navigator = CommonNavigator(this)
        navigator.isAdjustMode = true
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = titles.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val title = ColorTransitionPagerTitleView(context)
                title.text = titles[index]
                title.normalColor = Color.parseColor("#9297A6")
                title.selectedColor = Color.parseColor("#2254F4")
                title.setOnClickListener { binding.vp.currentItem = index }
                return title
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineWidth = UIUtil.dip2px(context, 24.0).toFloat()
                indicator.setColors(Color.parseColor("#2254F4"))
                return indicator
            }
        }
        binding.tab.navigator = navigator
        binding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                binding.tab.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                binding.tab.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                binding.tab.onPageScrollStateChanged(state)
            }
        })
    }
}
