/*
 * Shows the medals handed over by the previous screen as a swipeable carousel, opening at the
 * requested index. Each page starts with only image, active flag, title and id. Selecting a page
 * asks the view model to load that medal's details, and the observed map of results rewrites the
 * matching adapter entries with a subtitle, a highlighted holder count, a tip and a task list. A
 * page transformer shrinks and shifts the neighbouring pages, and a dot indicator follows the
 * pager's scroll callbacks. A "not gained" overlay fades with the selected medal's active flag,
 * and the screen finishes when paused.
 */
package com.pribenex.me.medal.carousel

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.text.toSpannable
import androidx.core.view.children
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.pribenex.base.bean.MyMedalItemAdapterEntity
import com.pribenex.base.extensions.fadeIn
import com.pribenex.base.extensions.fadeOut
import com.pribenex.base.extensions.inflater
import com.pribenex.base.player.util.DensityUtils
import com.pribenex.base.utils.NewStatusUtil
import com.pribenex.me.R
import com.pribenex.me.databinding.MeActivityMedalCarouselBinding
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.BezierPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import org.json.JSONArray
import kotlin.math.abs

class MedalCarouselActivity : AppCompatActivity() {
    /**
     * Page shown first. It is set from the "indexOf" int extra during injection and defaults to 0.
     */
    @JvmField
    var indexOf = 0

    @JvmField  // 上级界面传过来的列表
    var medalList = listOf<MyMedalItemAdapterEntity>()

    val vm: MedalCarouseViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before medalList is mapped below, because injection is what fills medalList and
        // indexOf from the intent.
        ARouter.getInstance().inject(this)

        val binding = MeActivityMedalCarouselBinding.inflate(
            inflater
        )
        setContentView(binding.root)
        NewStatusUtil.setStatusBarColor(this, R.color.color_FFF4F6FE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Switches to dark status-bar icons over the light bar colour. The flag exists only
            // from API 23.
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

        binding.exit.setOnClickListener { finish() }

        // 初始化原始勋章列表
        val rawList = medalList.map {
            // Detail fields stay empty placeholders until the view model delivers data for this
            // position.
            CarouselEntity(
                it.imageUrl,
                it.active,
                it.title,
                "",
                "".toSpannable(),
                "",
                "",
                it.medalId.toString(),
                emptyList()
            )
        }.toMutableList()

        val adapter = CarouselAdapter(rawList)

        // The observed value is a map keyed by pager position. currentPosition decides between a
        // single-slot update and an update of every returned key.
        vm.medalList.observe(this) {
            // 点开哪一个勋章只更新哪一个
            if (vm.currentPosition != -1) {
                // Entries may be null here, so each field falls back to an empty string, an empty
                // list or a count of 0.
                val value = it[vm.currentPosition]
                // copy keeps the image, active flag, title and id, and replaces only the loaded
                // details.
                adapter.data[vm.currentPosition] = adapter.data[vm.currentPosition].copy(
                    subtitle = buildSubtitle(value?.rule_type, value?.rule_value,value?.rules?.size?:0),
                    gainText = SpannableString.valueOf(SpannedString(SpannableStringBuilder().apply {
                        // The count is coloured with the theme colour and followed by the plain
                        // suffix, giving for example "12 人已获得" with only "12" tinted. A missing
                        // count leaves just the suffix.
                        append(
                            value?.num?.toString() ?: "",
                            ForegroundColorSpan(ContextCompat.getColor(this@MedalCarouselActivity, R.color.theme_color)),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        append(" 人已获得")
                    })),
                    tipsText = value?.describe?:"",
                    type_value = value?.rule_type?:"",
                    tasks = value?.rules ?: emptyList()
                )
                adapter.notifyItemChanged(vm.currentPosition)
            } else {
                // 未指定位置时更新全部返回的勋章数据
                it.forEach { entry ->
                    val value = entry.value

                    // Each key is used directly as an adapter index, so it must lie within the
                    // list built from medalList.
                    adapter.data[entry.key] = adapter.data[entry.key].copy(
                        subtitle = buildSubtitle(value.rule_type, value.rule_value, value.rules?.size ?: 0),
                        gainText = SpannableString.valueOf(SpannedString(SpannableStringBuilder().apply {
                            append(
                                value.num?.toString() ?: "",
                                ForegroundColorSpan(ContextCompat.getColor(this@MedalCarouselActivity, R.color.theme_color)),
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            append(" 人已获得")
                        })),
                        tipsText =value.describe,
                        type_value = value.rule_type,
                        tasks = value.rules ?: emptyList()
                    )
                    adapter.notifyItemChanged(entry.key)
                }
            }
        }


        binding.medals.setPageTransformer(object : ViewPager2.PageTransformer {
            // Horizontal pull of 60dp, converted to pixels once for all pages.
            private val offset = DensityUtils.dip2px(this@MedalCarouselActivity, 60f)
            override fun transformPage(page: View, position: Float) {
                // position  -2  -1  0   1   2
                if (position !in -1f..1f) return
                page.run {
                    // Neighbours slide toward the centre. At position 1 a page moves 60dp left,
                    // and at -0.5 it moves 30dp right.
                    translationX = -(offset * position)
                    pivotX = measuredWidth / 2f
                    // Pivoting near the top keeps shrunken pages aligned toward their upper part.
                    // The scale is 0.72 at position ±1 and 0.86 at ±0.5.
                    pivotY = measuredHeight * 0.28f
                    scaleX = 1 - abs(position) * 0.28f
                    scaleY = 1 - abs(position) * 0.28f
                }

            }

        })
        // Keeps three pages on each side bound, so the scaled neighbours stay drawn.
        binding.medals.offscreenPageLimit = 3
        binding.medals.adapter = adapter
        // Turns off the overscroll glow on the pager's first child view.
        binding.medals.children.firstOrNull()?.let {
            it.overScrollMode = View.OVER_SCROLL_NEVER
        }


        // 指示器
        binding.indicator.run {
            val commonNavigator = CommonNavigator(this@MedalCarouselActivity)
            // One dot per adapter item. The empty title views exist only to supply positions for
            // the dots.
            commonNavigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return adapter.itemCount
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    return SimplePagerTitleView(context)
                }

                override fun getIndicator(context: Context): IPagerIndicator {

                    return object : BezierPagerIndicator(context) {
                        init {
                            // The moving dot's radius varies between 3dp and 4dp.
                            this.setColors(ContextCompat.getColor(context, R.color.theme_color))
                            this.maxCircleRadius = DensityUtils.dip2px(context, 4f).toFloat()
                            this.minCircleRadius = DensityUtils.dip2px(context, 3f).toFloat()
                        }

                        private lateinit var data: List<PositionData>
                        private val paint = Paint().apply {
                            this.color = Color.parseColor("#FFDCDEE0")
                        }

                        /**
                         * Draws a fixed circle at the maximum radius under the horizontal centre
                         * of every title position, then lets the superclass draw the moving
                         * coloured dot on top.
                         */
                        override fun onDraw(canvas: Canvas) {
                            data.forEach {
                                canvas.drawCircle(
                                    ((it.mLeft + it.mRight) / 2f),
                                    height - yOffset - maxCircleRadius,
                                    maxCircleRadius, paint
                                )
                            }
                            super.onDraw(canvas)
                        }

                        /**
                         * Keeps the positions that onDraw uses. A null list is stored as empty.
                         */
                        override fun onPositionDataProvide(dataList: MutableList<PositionData>?) {
                            super.onPositionDataProvide(dataList)
                            data = dataList ?: emptyList()
                        }
                    }
                }
            }
            navigator = commonNavigator
        }

        binding.medals.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // Forwards the scroll progress so the dot follows the finger.
                binding.indicator.navigator.onPageScrolled(
                    position,
                    positionOffset,
                    positionOffsetPixels
                )
            }

            override fun onPageSelected(position: Int) {
                // medalList is indexed by pager position, which matches because the adapter list
                // was built from it in the same order.
                val entity = medalList[position]
                vm.loadData(entity.medalId.toString(), position)
                binding.indicator.onPageSelected(position)
                binding.notGain.apply {

                    // Acts only when the overlay disagrees with the medal. If it is visible while
                    // the medal is active, it fades out and becomes GONE. If it is hidden while
                    // the medal is inactive, it fades in and becomes VISIBLE.
                    if ((visibility == View.VISIBLE) == adapter.data[position].medalActive) {
                        if (adapter.data[position].medalActive)
                            binding.notGain.fadeOut()
                        else
                            binding.notGain.fadeIn()
                        visibility = if (adapter.data[position].medalActive) View.GONE else View.VISIBLE
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                binding.indicator.onPageScrollStateChanged(state)
            }
        })
        // Jumps to the starting page without a scroll animation.
        binding.medals.setCurrentItem(indexOf, false)
    }

    /**
     * Leaving this screen for any reason closes the carousel instead of keeping it in the back
     * stack.
     */
    override fun onPause() {
        super.onPause()
        finish()
    }

    /**
     * Turns a rule type and its JSON-array value string into the subtitle. For example, "duration"
     * with "[30]" gives "学习时长达 30 分钟", and "continued" with "[7,20]" gives the two-value sentence.
     * Count-based types use ruleCount instead of the array. A null or empty value string, or an
     * unknown type, yields "".
     */
    private fun buildSubtitle(ruleType: String?, ruleValueStr: String?, ruleCount: Int): String {
        if (ruleValueStr.isNullOrEmpty()) return ""

        // A string that is not a JSON array makes this constructor throw JSONException.
        val values = JSONArray(ruleValueStr)
        return when (ruleType) {
            "duration" -> if (values.length() > 0) "学习时长达 ${values[0]} 分钟" else "学习时长"
            "credit" -> if (values.length() > 0) "学分达到 ${values[0]} 分" else "学分达到"
            "lesson" -> "完成 $ruleCount 个课程"
            "continued" -> if (values.length() > 1) "连续学习 ${values[0]} 天，每天学习 ${values[1]} 分钟" else "连续学习"
            "exam" -> "完成 $ruleCount 个专项考试"
            "live" -> "完成 $ruleCount 个直播学习"
            "plan" -> "完成 $ruleCount 个学习计划"
            "integral" -> if (values.length() > 0) "积分达到 ${values[0]} 分" else "积分达到"
            "exercise" -> "完成 $ruleCount 个专项练习"
            else -> ""
        }
    }
}
