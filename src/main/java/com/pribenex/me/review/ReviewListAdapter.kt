/*
 * Binds review records into list rows for a load-more list, masking the reviewer for anonymous
 * exams and turning each record's exam or exercise, plan or live link into a category tag and a
 * title. convert fills one row per item, and formatToNoticeTimeText turns the record's
 * second-based timestamp into shorter text for recent dates. setKeywordAndRefresh stores a type
 * and swaps in a new list, and buildSpannedTitle colours each keyword match in a title.
 */
package com.pribenex.me.review

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pribenex.base.bean.ReviewList
import com.pribenex.base.manager.GlideImageLoadManager
import com.pribenex.base.widget.CommonLineFooter
import com.pribenex.me.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Each row uses me_review_item_normal, and the list starts empty until data is set.
 */
class ReviewListAdapter(val dataType: String) : BaseQuickAdapter<ReviewList, BaseViewHolder>(R.layout.me_review_item_normal, null), LoadMoreModule {
    private var type: String? = null

    /**
     * Lazy, so the colour is read from the adapter's context on first use rather than at
     * construction.
     */
    private val highlightColor: Int by lazy {
        ContextCompat.getColor(context, R.color.theme_color)
    }

    init {
        this.loadMoreModule.loadMoreView = CommonLineFooter(Color.parseColor("#aaaaaa"),
                Color.parseColor("#f6f7f9"),
                Color.parseColor("#aaaaaa"))
        // Clicks on cl_root are delivered through the child-click listener, not the item-click
        // listener.
        addChildClickViewIds(R.id.cl_root)
    }

    /**
     * Stores the type before setNewInstance replaces the whole list, so rows bound after the swap
     * can read the new value.
     */
    fun setKeywordAndRefresh(type: String, data: MutableList<ReviewList>) {
        this.type = type
        setNewInstance(data)
    }


    override fun convert(helper: BaseViewHolder, item: ReviewList) {
        val titleView = helper.getView<TextView>(R.id.tv_title)
        val timeView = helper.getView<TextView>(R.id.tv_time)

        val tvCoupon = helper.getView<TextView>(R.id.tvCoupon)
        val tvScore = helper.getView<TextView>(R.id.tvScore)
        val tvContent = helper.getView<TextView>(R.id.tvContent)
        val tvToDetail = helper.getView<TextView>(R.id.tvToDetail)
        val tvSort = helper.getView<TextView>(R.id.tvSort)
        val ivHead = helper.getView<ImageView>(R.id.ivHead)

        // Only exams carry the anonymity flag, so exercise records always show the user's name,
        // first department and avatar.
        if (item.exam?.review_anon == "1") {
            titleView.text = "***"
            tvCoupon.text = "***"
            GlideImageLoadManager.headImage(context, null, ivHead)
        } else {
            titleView.text = item.user?.name
            tvCoupon.text = ""
            item.user?.department?.let {
                if (it.size > 0) {
                    tvCoupon.text = it[0].name
                }
            }
            GlideImageLoadManager.headImage(context, item.user?.avatarResource?.preview, ivHead)
        }

        // Hidden unless a score exists and status is "1", so a null score, which would read
        // "null分", never shows.
        tvScore.isVisible = !item.score.isNullOrEmpty() && item.status == "1"
        tvScore.text = item.score.plus("分")

        tvToDetail.text = if (item.status == "1") "查看" else "批阅"
        var tag = ""
        var content: String? = ""

        // Exam wins over exercise and plan wins over live, so an item with both plan and live is
        // tagged as a plan; with neither exam nor exercise, tag and content stay empty.
        if (item.exam != null) {
            if (item.plan != null) {
                tag = "计划考试 ｜ " + item.plan?.name
                content = item.exam?.name
            } else if (item.live != null) {
                tag = "直播考试 ｜ " + item.live?.name
                content = item.exam?.name
            } else {
                tag = "专项考试"
                content = item.exam?.name
            }
        } else if (item.exercise != null) {
            if (item.plan != null) {
                tag = "计划练习 ｜ " + item.plan?.name
                content = item.exercise?.name
            } else if (item.live != null) {
                tag = "直播练习 ｜ " + item.live?.name
                content = item.exercise?.name
            } else {
                tag = "专项练习"
                content = item.exercise?.name
            }
        }

        tvContent.text = content
        tvSort.text = tag

        // Falls back to updated_at when end_time is null or empty; a value that is non-numeric or
        // 0 shows "--".
        val time = if (item.end_time.isNullOrEmpty()) item.updated_at else item.end_time
        timeView.text = time?.toLongOrNull()?.takeIf { it != 0L }?.let { formatToNoticeTimeText(it) } ?: "--"

    }

    /**
     * Copies the title into the builder piece by piece, so builder offsets match title offsets and
     * each span covers exactly one match; e.g. title "abcab", keyword "ab" colours 0..2 and 3..5.
     */
    private fun buildSpannedTitle(title: String, keyword: String): CharSequence {
        val spannedTitle = SpannableStringBuilder()
        var startIndex = 0
        while (true) {
            val matchedIndex = title.indexOf(keyword, startIndex, ignoreCase = false)
            if (matchedIndex == -1) {
                spannedTitle.append(title.substring(startIndex))
                break
            }
            spannedTitle.append(title.substring(startIndex, matchedIndex + keyword.length))
            spannedTitle.setSpan(ForegroundColorSpan(highlightColor),
                    matchedIndex,
                    matchedIndex + keyword.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            startIndex = matchedIndex + keyword.length
        }
        // Returns an immutable copy of the built text.
        return SpannedString(spannedTitle)
    }
}

/**
 * 获取消息的时间文本，当天显示HH:mm，当年不显示年份，其它显示yyyy-MM-dd HH:mm
 */
fun formatToNoticeTimeText(timeInSecond: Long): String {
    // Input is in seconds, hence the ×1000 to milliseconds; both calendars use the default time
    // zone.
    val yearCalendar = Calendar.getInstance()
    yearCalendar.time = Date(timeInSecond * 1000)
    val nowCalendar = Calendar.getInstance()
    nowCalendar.time = Date()

    val isThisYear = yearCalendar.get(Calendar.YEAR) == nowCalendar.get(Calendar.YEAR)
    val isToday = isThisYear
            && yearCalendar.get(Calendar.MONTH) == nowCalendar.get(Calendar.MONTH)
            && yearCalendar.get(Calendar.DAY_OF_MONTH) == nowCalendar.get(Calendar.DAY_OF_MONTH)

    // A time earlier today gives "HH:mm", another day this year gives "MM-dd HH:mm", and any other
    // year gives the full date.
    val pattern = if (isToday) {
        "HH:mm"
    } else if (isThisYear) {
        "MM-dd HH:mm"
    } else {
        "yyyy-MM-dd HH:mm"
    }
    val sdf = SimpleDateFormat(pattern, Locale.CHINESE)
    return sdf.format(Date(timeInSecond * 1000))
}
