/*
 * Binds notice rows and can highlight a search keyword in each title. setKeywordAndRefresh stores
 * the keyword and then swaps in new data, so every row is rebound with that keyword. A blank or
 * unset keyword shows the plain name. Times are parsed as seconds and formatted by
 * formatToNoticeTimeText.
 */
package com.pribenex.me.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pribenex.base.bean.DataDto
import com.pribenex.base.widget.CommonLineFooter
import com.pribenex.me.R

class NoticeListAdapter :
    BaseQuickAdapter<DataDto, BaseViewHolder>(R.layout.me_item_notice_list),
    LoadMoreModule {
    init {
        loadMoreModule.apply {
            loadMoreView = CommonLineFooter(
                Color.parseColor("#aaaaaa"),
                Color.parseColor("#f6f7f9"),
                Color.parseColor("#aaaaaa")
            )
        }
        addChildClickViewIds(R.id.item_root_layout)
    }

    /**
     * Stays null until setKeywordAndRefresh is called, and in that case titles are not
     * highlighted.
     */
    private var keyword: String? = null

    /**
     * Resolved lazily from the adapter's context on the first highlighted bind, not when the
     * adapter is constructed.
     */
    private val highlightColor by lazy {
        ContextCompat.getColor(context, R.color.theme_color)
    }

    fun setKeywordAndRefresh(keyword: String, data: MutableList<DataDto>) {
        this.keyword = keyword
        setNewInstance(data)
    }

    override fun convert(holder: BaseViewHolder, item: DataDto) {
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvTime = holder.getView<TextView>(R.id.tv_time)
        val tvLab = holder.getView<TextView>(R.id.tv_lab)
        val tvAuth = holder.getView<TextView>(R.id.tv_auth)
        val tvNum = holder.getView<TextView>(R.id.tv_num)
        val ivRed = holder.getView<ImageView>(R.id.iv_red)
        // Highlighting runs only for a non-blank keyword. This also means buildSpannedTitle never
        // receives an empty keyword.
        keyword?.let {
            if (!it.isBlank()) {
                tvTitle.text = buildSpannedTitle(item.name, it)
            } else {
                tvTitle.text = item.name
            }
        } ?: run {
            tvTitle.text = item.name
        }
        // release_time is text. A non-numeric value or "0" shows "--", and anything else is
        // treated as seconds since the epoch.
        tvTime.text = item.release_time.toLongOrNull()?.takeIf { it != 0L }
            ?.let { formatToNoticeTimeText(it) }
            ?: "--"
        tvAuth.text = "发布人·${item.owner?.name}"
        tvNum.text = "${item.num_read} 人已看"
        ivRed.visibility = if (item.noticeUser.read==2) View.VISIBLE else View.GONE
        tvLab.visibility = if (item.top==1) View.VISIBLE else View.GONE
    }

    /**
     * Copies the title piece by piece and colors each non-overlapping match. Builder offsets
     * always equal title offsets. For title "abcab" with keyword "ab": it appends "ab" and colors
     * 0..2, then appends "cab" and colors 3..5. The next search returns -1, so it appends "" and
     * returns.
     */
    private fun buildSpannedTitle(title: String, keyword: String): CharSequence {
        val builder = SpannableStringBuilder()
        var searchBeginIndex = 0
        // The loop ends because each match moves searchBeginIndex forward by the keyword's length,
        // which is at least 1 for the non-blank keyword the caller passes.
        while (true) {
            val keywordIndex = title.indexOf(keyword, searchBeginIndex)
            if (keywordIndex == -1) {
                return SpannedString(builder.append(title.substring(searchBeginIndex)))
            } else {
                builder.append(title.substring(searchBeginIndex, keywordIndex + keyword.length))
                builder.setSpan(
                    ForegroundColorSpan(highlightColor),
                    keywordIndex,
                    keywordIndex + keyword.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                searchBeginIndex = keywordIndex + keyword.length
            }
        }
    }
}
