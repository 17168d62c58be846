/*
 * Hosts a two-page ViewPager2 of review lists under a MagicIndicator tab strip. onCreate reads
 * typeReview from the routing extras, moves content below the status bar, and links pager and tabs
 * both ways: pager callbacks drive the indicator, and tapping a title sets the pager's current
 * item. Each tab title is built once, lazily, and then observes a per-tab count from
 * ReviewViewModel, so its label follows count changes. A separate routine loads a cover bitmap
 * once, guarded by a view tag, and reuses it blurred as the background.
 */
package com.pribenex.me.review

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.pribenex.base.player.util.GlideApp
import com.pribenex.base.utils.NewStatusUtil
import com.pribenex.base.widget.GlideBlurTransformation
import com.pribenex.me.R
import com.pribenex.me.databinding.MeReviewExamActivityBinding
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class ReviewCommonActivity : AppCompatActivity() {

    /**
     * Scoped to this activity by viewModels(), so it survives configuration changes and keeps
     * supplying the per-tab totals the titles observe.
     */
    private val vm: ReviewViewModel by viewModels()

    //plan living exam
    @JvmField
    var typeReview = "exam"

    /**
     * Assigned at the start of onCreate; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: MeReviewExamActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initData reads typeReview, because injection replaces the default "exam"
        // with the "typeReview" extra when one is present.
        ARouter.getInstance().inject(this)
        binding = MeReviewExamActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        NewStatusUtil.setStatusBarColor(this, R.color.theme_color)
        NewStatusUtil.setLightStatusBar(this, false)
        // Only the top padding changes, set to the status bar height so content starts below it;
        // the other paddings keep their inflated values.
        binding.root.setPadding(
            binding.root.paddingLeft,
            NewStatusUtil.getStatusBarHeight(this),
            binding.root.paddingRight,
            binding.root.paddingBottom
        )

        binding.arrowBack.setOnClickListener { finish() }

        binding.vp.adapter = ReviewEPagerAdapter(this)

        // The lazy block runs when the navigator first asks for title 0, and only once, so a
        // single observer is attached, tied to this activity's lifecycle. A total of 5 appends
        // "(5)" to the label, while 0 or less restores the bare label. If vm.total[0] is null,
        // nothing is observed and the label stays fixed.
        val reviewTitle = lazy {
            val it = buildTitleView(0)
            it.second.text = "待批阅"
            vm.total[0]?.observe(this) { total ->
                if (total > 0) it.second.text = "待批阅($total)"
                else it.second.text = "待批阅"
            }
            it.first
        }

        // Same as the first tab but for index 1. For example, a total of 12 shows the label with
        // "(12)".
        val reviewedTitle = lazy {
            val it = buildTitleView(1)
            it.second.text = "已批阅"
            vm.total[1]?.observe(this) { total ->
                if (total > 0) it.second.text = "已批阅($total)"
                else it.second.text = "已批阅"
            }
            it.first
        }

        binding.tab.navigator = CommonNavigator(this).apply {
            adapter = object : CommonNavigatorAdapter() {
                // The count is fixed at two to match the two lazy titles; getTitleView maps index
                // 0 to the first and every other index to the second.
                override fun getCount(): Int = 2
                override fun getIndicator(context: Context): IPagerIndicator {
                    return LinePagerIndicator(context).apply {
                        // MODE_EXACTLY draws the line at lineWidth (24dp) under the title instead
                        // of stretching it to the title's width.
                        mode = LinePagerIndicator.MODE_EXACTLY
                        lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                        lineWidth = UIUtil.dip2px(context, 24.0).toFloat()
                        roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
                        endInterpolator = DecelerateInterpolator(2.0f)
                        setColors(Color.parseColor("#2254F4"))

                    }
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    return if (index == 0) reviewTitle.value else reviewedTitle.value
                }
            }
            // Adjust mode splits the strip's width evenly between the two titles instead of
            // letting them scroll.
            isAdjustMode = true
        }

        // The indicator is not bound to ViewPager2, so each pager event is forwarded to keep the
        // line position and the selected title in step with swipes.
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
        // Child 0 of a ViewPager2 is its internal RecyclerView; turning off its overscroll removes
        // the edge glow at the first and last page.
        binding.vp.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER

        initData()
    }

    private fun initData() {
        // Matches exact strings; any other value takes no branch.
        when (typeReview) {
            //课程
            "living" -> {
            }
            //计划
            "plan" -> {
            }

            //作业
            "exam" -> {
            }
        }
    }

    /**
     * Loads a cover downsampled to 200x200 px. It shows the cover only for "plan" and always puts
     * a blurred copy in background. The "loaded" tag is set only after a successful load, so a
     * failed load leaves later calls free to try again. Exceptions thrown while building the
     * request are caught here and ignored.
     */
    private fun intiBg() {
        try {
            binding.viewShadw.visibility = View.VISIBLE
            binding.cvPreview.visibility = View.VISIBLE
            val options = RequestOptions.placeholderOf(R.drawable.gray_bg)
                .error(R.drawable.gray_bg)
            var logo = ""
            if ("loaded" != binding.cover.tag) {
                Glide.with(this)
                    .asBitmap()
                    .load(logo)
                    .override(200, 200)
                    .apply(options)
                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            // Visibility is decided inside the callback, so the cover stays in its
                            // previous state until a bitmap arrives.
                            binding.cover.visibility =
                                if (typeReview == "plan") View.VISIBLE else View.GONE
                            binding.cover.setImageBitmap(resource)
                            val logoOptions =
                                RequestOptions.bitmapTransform(GlideBlurTransformation())
                            // The blur reuses the bitmap that was already decoded and downsampled,
                            // so no second fetch of the source happens.
                            GlideApp.with(this@ReviewCommonActivity)
                                .load(resource)
                                .apply(logoOptions)
                                .into(binding.background)
                            binding.cover.tag = "loaded"
                        }
                    })
            }
        } catch (e: Exception) {
        }

    }

    /**
     * Returns the navigator's title view together with its inner TextView, so callers can rewrite
     * the label. A tap on that text moves the pager to position.
     */
    private fun buildTitleView(position: Int): Pair<IPagerTitleView, TextView> {
        val titleView = CommonPagerTitleView(this)
        // attachToRoot is false: the view gets titleView's layout params but is attached through
        // setContentView.
        val itemTextView = layoutInflater.inflate(
            R.layout.indicator_text_view, titleView, false
        ) as TextView

        titleView.apply {
            setContentView(itemTextView)

            setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
                val alphaRate = 0.6f
                // Both states use 13sp, so only the colour marks the selected tab.
                override fun onSelected(index: Int, totalCount: Int) {
                    itemTextView.textSize = 13f
                    itemTextView.setTextColor(getColor(R.color.color_262626))
                }

                override fun onDeselected(index: Int, totalCount: Int) {
                    itemTextView.textSize = 13f
                    itemTextView.setTextColor(getColor(R.color.color_9297a6))
                }

                // Nothing happens during a swipe; the colour switches only when the selection
                // changes.
                override fun onLeave(
                    index: Int,
                    totalCount: Int,
                    leavePercent: Float,
                    leftToRight: Boolean
                ) {

                }

                override fun onEnter(
                    index: Int,
                    totalCount: Int,
                    enterPercent: Float,
                    leftToRight: Boolean
                ) {

                }

            })
        }

        itemTextView.setOnClickListener {
            // Setting currentItem fires the page-change callback, and that callback then moves the
            // indicator.
            binding.vp.currentItem = position
        }

        return titleView to itemTextView
    }
}
