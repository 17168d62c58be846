/*
 * Shows a two-page review screen: page 0 is a filterable exam review list and page 1 is a web page
 * for exercise review, each with its own tab. Four drop-downs above the pager write the chosen ids
 * into the activity's filter fields, and each choice then calls search(). search() passes the
 * fields to the page-0 list fragment and saves the visible filter labels in examTop.
 * onPageSelected puts those labels back when page 0 returns and hides the filter bar on page 1.
 */
package com.pribenex.me.review

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pribenex.base.bean.CommonResp
import com.pribenex.base.player.Constants
import com.pribenex.base.utils.DurationUtils
import com.pribenex.base.utils.NewStatusUtil
import com.pribenex.base.widget.SimpleItemEntity
import com.pribenex.base.widget.SpinnerViewLinerLayout
import com.pribenex.me.R
import com.pribenex.me.databinding.MeActivityExamBinding

/**
 * The filter fields hold the id of the chosen drop-down entry, and null means no filter. The "全部"
 * entries carry null ids. state starts as "2", which matches the 待批阅 default label in examTop.
 */
class ReviewActivity2 : AppCompatActivity() {

    var all: String? = null
    var state: String? = "2"
    var source: String? = null
    /**
     * startTime and endTime are Unix times in seconds, kept as strings. The time drop-down sets
     * both together or clears both.
     */
    var startTime: String? = null
    var endTime: String? = null

    private val vm by viewModels<ReviewViewModel>()
    private lateinit var binding: MeActivityExamBinding
    /**
     * Holds the four filter labels of page 0, in the order student, state, source and date, so
     * they can be shown again after a page switch.
     */
    private lateinit var examTop: ArrayList<String>

    /**
     * Vertical offset passed to every drop-down. It stays 0 until the posted measurement in
     * onCreate has run.
     */
    private var spHeigh = 0

    @SuppressLint("RestrictedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MeActivityExamBinding.inflate(layoutInflater)
        setContentView(binding.root)
        NewStatusUtil.setStatusBarColor(this, R.color.color_FFF6F7F9)
        NewStatusUtil.setLightStatusBar(this, true)
        // Top padding equal to the status bar height keeps the content below the status bar.
        binding.root.setPadding(
            binding.root.paddingLeft,
            NewStatusUtil.getStatusBarHeight(this),
            binding.root.paddingRight,
            binding.root.paddingBottom
        )
        // Vertical offset used for the filter drop-downs
        binding.clTop.post {
            // The code is posted so the header and filter bar have been laid out and report real
            // heights. The extra 10 dp becomes pixels through density, so at density 3 it adds 30
            // px.
            spHeigh = NewStatusUtil.getStatusBarHeight(this) + binding.header.height + binding.clTop.height +
                    (10 * resources.displayMetrics.density).toInt()
        }
        // The local lists all, state and source hide the fields of the same names. Inside the
        // click handlers the bare names mean these menu lists, and this.all, this.state and
        // this.source mean the fields.
        val all = arrayListOf(
            SimpleItemEntity(
                "全部学员",
                null
            )
        )
        val state = arrayListOf(
            SimpleItemEntity("全部状态", null),
            SimpleItemEntity("已批阅", "1"),
            SimpleItemEntity("待批阅", "2")
        )
        val source = arrayListOf(
            SimpleItemEntity("全部来源", null),
            SimpleItemEntity("全部计划", "plan"),
            SimpleItemEntity("全部直播", "live"),
            SimpleItemEntity("全部专项考试", "special")

        )
        // Source entries used while page 1 is current. Their ids differ from the page-0 list.
        val source2 = arrayListOf(
            SimpleItemEntity("全部来源", null),
            SimpleItemEntity("全部计划", "allPlan"),
            SimpleItemEntity("全部直播", "allLive"),
            SimpleItemEntity("全部练习", "allSpecial")
        )
        val time = arrayListOf(
            SimpleItemEntity("全部日期", null),
            SimpleItemEntity("今天", "1"),
            SimpleItemEntity("昨天", "2"),
            SimpleItemEntity("近一周", "3"),
            SimpleItemEntity("近一月", "4")
        )

        // Default labels shown on the filter views. They match the initial field values.
        examTop = arrayListOf("全部学员", "待批阅", "全部来源", "全部日期")

        applyIndicator(binding.vp, this)

        binding.tvTitle.visibility = View.GONE

        binding.clTop.visibility = View.VISIBLE

        // Child 0 of a ViewPager2 is its internal RecyclerView. Turning off its overscroll removes
        // the edge glow while swiping.
        binding.vp.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER

        binding.back.setOnClickListener {
            finish()
        }

        binding.ivSearch.visibility = View.VISIBLE
        // Each page has its own search screen. Page 0 opens the exam review search, and any other
        // page opens the exercise search.
        binding.ivSearch.setOnClickListener {
            if (binding.vp.currentItem == 0) {
                this.startActivity(
                    Intent(
                        this,
                        ReviewSearchActivity::class.java
                    )
                )
            } else {
                this.startActivity(
                    Intent(
                        this,
                        ReviewExerciseSearchActivity::class.java
                    )
                )
            }
        }

        // Each item in a non-empty list adds its plan, live and exam values to three lists. An
        // entry for each non-empty list is then appended to the page-0 source menu, so later
        // drop-downs show the extra entries.
        vm.reviewList.observe(this) { list ->
            if (list.isNotEmpty()) {
                val plan = arrayListOf<CommonResp>()
                val live = arrayListOf<CommonResp>()
                val exam = arrayListOf<CommonResp>()
                list.forEach {
                    plan.add(it.plan)
                    live.add(it.live)
                    exam.add(it.exam)
                }
                if (plan.isNotEmpty()) source.add(SimpleItemEntity("全部计划", null, plan))
                if (live.isNotEmpty()) source.add(SimpleItemEntity("全部直播", null, live))
                if (exam.isNotEmpty()) source.add(SimpleItemEntity("全部考试", null, exam))
            }
        }

        binding.tvAll.setOnClickListener { view ->
            SpinnerViewLinerLayout(
                this@ReviewActivity2,
                view as TextView,
                all,
                1f,
                spHeigh
            ) { _, entity ->
                this.all = entity.id
                // search() reads the fields, so each field must be set before the call.
                search()
            }.showAsDropDown(view)
        }

        binding.tvState.setOnClickListener { view ->
            SpinnerViewLinerLayout(
                this@ReviewActivity2,
                view as TextView,
                state,
                1f,
                spHeigh
            ) { _, entity ->
                this.state = entity.id
                search()
            }.showAsDropDown(view)
        }

        binding.tvSource.setOnClickListener { view ->
            val list = if (binding.vp.currentItem == 0) source else source2
            SpinnerViewLinerLayout(
                this@ReviewActivity2,
                view as TextView,
                list,
                1f,
                spHeigh
            ) { _, entity ->
                this.source = entity.id
                search()
            }.showAsDropDown(view)
        }

        binding.tvTime.setOnClickListener { view ->
            SpinnerViewLinerLayout(
                this@ReviewActivity2,
                view as TextView,
                time,
                1f,
                spHeigh
            ) { _, entity ->
                when (entity.id) {
                    "1" -> {
                        // "Today" runs from the start of the current day to now, both in seconds.
                        endTime = (System.currentTimeMillis() / 1000).toString()
                        startTime =
                            ((DurationUtils.getStartOfDay().time) / 1000).toString()
                    }
                    "2" -> {
                        // "Yesterday" moves both of today's bounds back 86,400,000 ms, the value
                        // of 24 * 60 * 60 * 1000, and then converts to seconds.
                        startTime =
                            ((DurationUtils.getStartOfDay().time - (24 * 60 * 60 * 1000)) / 1000).toString()
                        endTime =
                            ((DurationUtils.getOverOfDay().time - (24 * 60 * 60 * 1000)) / 1000).toString()
                    }
                    "3" -> {
                        // Seven days is 604,800,000 ms, which stays below Int's maximum of
                        // 2,147,483,647. The product is then widened to Long when it is subtracted
                        // from the start of today.
                        startTime =
                            ((DurationUtils.getStartOfDay().time - (7 * 24 * 60 * 60 * 1000)) / 1000).toString()
                        endTime = (System.currentTimeMillis() / 1000).toString()
                    }
                    "4" -> {
                        // The 30-day start comes from DurationUtils.getDaysAgoMint(30), converted
                        // from milliseconds to seconds. The end is now.
                        startTime = (DurationUtils.getDaysAgoMint(30) / 1000).toString()
                        endTime = (System.currentTimeMillis() / 1000).toString()
                    }
                    else -> {
                        // A null id, from the "全部日期" entry, removes the date filter.
                        endTime = null
                        startTime = null
                    }
                }
                search()
            }.showAsDropDown(view)
        }
    }

    /**
     * Sends the current filters to the visible page's list fragment and then records the page-0
     * labels. The filter bar is visible only on page 0, so calls from the drop-downs come while
     * page 0 is current.
     */
    fun search() {
        // FragmentStateAdapter tags its fragments with "f" + item id
        val id = binding.vp.adapter?.getItemId(binding.vp.currentItem)
        (supportFragmentManager.findFragmentByTag("f$id") as ReviewSortListFragment).search(
            binding.vp.currentItem.toString(),
            all,
            state,
            source,
            startTime,
            endTime
        )
        // The labels are read 100 ms later, not at once. They are saved only while page 0 is
        // current, so examTop always holds page-0 labels.
        binding.clTop.postDelayed({
            if (binding.vp.currentItem == 0) {
                examTop[0] = binding.tvAll.text.toString()
                examTop[1] = binding.tvState.text.toString()
                examTop[2] = binding.tvSource.text.toString()
                examTop[3] = binding.tvTime.text.toString()
            }
        }, 100)
    }

    @SuppressLint("ClickableViewAccessibility", "WrongConstant")
    private fun applyIndicator(vp: ViewPager2, activity: FragmentActivity) {
        vp.adapter = object : FragmentStateAdapter(activity) {
            // Page 0 is the exam review list fragment, created with "0" as its argument. Page 1 is
            // a web page built from Constants.H5baseUrl.
            override fun getItemCount() = 2

            override fun createFragment(position: Int): Fragment {
                return if (position == 0) {
                    ReviewSortListFragment.newInstance(position.toString())
                } else {
                    WebviewFragment.newInstance(Constants.H5baseUrl + "me/exercise/review/?show=true&corp_hash=")
                }
            }
        }
        // Keeps one neighbouring page alive. With only two pages, this keeps both fragments from
        // being recreated on each swipe.
        vp.offscreenPageLimit = 1
        vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Page 0 gets its saved labels and the filter bar back. Page 1 hides the bar
                // because its page has no list fragment to filter.
                if (position == 0) {
                    binding.tvAll.text = examTop[0]
                    binding.tvState.text = examTop[1]
                    binding.tvSource.text = examTop[2]
                    binding.tvTime.text = examTop[3]
                    binding.clTop.visibility = View.VISIBLE
                } else {
                    binding.clTop.visibility = View.GONE
                }
            }
        })
        // Tab 0 starts in bold because it is the page selected first. Later changes of weight are
        // handled by the tab listener.
        TabLayoutMediator(binding.tab, vp) { tab, position ->
            if (position == 0) {
                val textStr = SpannableString("考试批阅")
                val styleSpan = StyleSpan(Typeface.BOLD)
                textStr.setSpan(
                    styleSpan,
                    0,
                    textStr.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                tab.text = textStr
            } else {
                tab.text = "练习批阅"
            }
        }.attach()

        // Same overscroll setting as in onCreate, applied only when child 0 is a RecyclerView.
        if (binding.vp.getChildAt(0) is RecyclerView) {
            binding.vp.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
        }

        binding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // The selected tab is enlarged to 1.1 and its text is rebuilt in bold. trim { it <= '
            // ' } removes leading and trailing spaces and control characters before the span
            // covers the whole string.
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.view.scaleX = 1.1f
                tab.view.scaleY = 1.1f
                val k = tab.text.toString().trim { it <= ' ' }
                val textStr = SpannableString(k)
                val styleSpan = StyleSpan(Typeface.BOLD)
                textStr.setSpan(
                    styleSpan,
                    0,
                    k.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                tab.text = textStr
            }

            // Undoes onTabSelected: scale goes back to 1.0 and the text is rebuilt with a
            // normal-weight span.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.view.scaleX = 1.0f
                tab.view.scaleY = 1.0f
                val k = tab.text.toString().trim { it <= ' ' }
                val textStr = SpannableString(k)
                val styleSpan = StyleSpan(Typeface.NORMAL)
                textStr.setSpan(
                    styleSpan,
                    0,
                    k.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                tab.text = textStr
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }
}
