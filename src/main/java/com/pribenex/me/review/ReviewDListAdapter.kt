/*
 * Binds review entries into a RecyclerView with a load-more footer, and can build a title with
 * each keyword match colored. Child clicks on each row's cl_root are registered here, so an
 * owner's item-child-click listener receives them. setKeywordAndRefresh stores the type and swaps
 * in a new list in one step.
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

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pribenex.base.bean.ReviewList
import com.pribenex.base.widget.CommonLineFooter
import com.pribenex.me.R

class ReviewDListAdapter :
    BaseQuickAdapter<ReviewList, BaseViewHolder>(R.layout.me_review_item_dlist),
    LoadMoreModule {

    /**
     * Holds the type passed to setKeywordAndRefresh, and is null until that is first called.
     */
    private var type: String? = null

    init {
        // Replaces the library's default load-more footer with a CommonLineFooter built from fixed
        // colors.
        loadMoreModule.loadMoreView =
            CommonLineFooter(
                Color.parseColor("#aaaaaa"),
                Color.parseColor("#f6f7f9"),
                Color.parseColor("#aaaaaa"),
            )

        addChildClickViewIds(R.id.cl_root)
    }

    /**
     * Lazy, so the adapter's context is resolved on the first highlight rather than during
     * construction.
     */
    private val highlightColor: Int by lazy {
        ContextCompat.getColor(context, R.color.theme_color)
    }

    fun setKeywordAndRefresh(type: String, data: MutableList<ReviewList>) {
        this.type = type
        // setNewInstance replaces the whole list instead of appending to it.
        setNewInstance(data)
    }

    override fun convert(holder: BaseViewHolder, item: ReviewList) {
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvTime = holder.getView<TextView>(R.id.tv_time)
        val tvCoupon = holder.getView<TextView>(R.id.tvCoupon)
        val tvContent = holder.getView<TextView>(R.id.tvContent)
        val tvToDetail = holder.getView<TextView>(R.id.tvToDetail)
        val tvToReview = holder.getView<TextView>(R.id.tvToReview)
        val ivHead = holder.getView<ImageView>(R.id.ivHead)
    }

    // Colors every occurrence of keyword in title with the highlight color.
    private fun buildSpannedTitle(title: String, keyword: String): CharSequence {
        val spanned = SpannableStringBuilder()
        var start = 0
        while (true) {
            // The builder's text always equals title up to start, so title indices are also valid
            // span positions. For example, title abcab with keyword ab gets spans 0..2 and 3..5
            // and then an empty tail.
            val index = title.indexOf(keyword, start)
            if (index == -1) break

            spanned.append(title.substring(start, index + keyword.length))
            spanned.setSpan(
                ForegroundColorSpan(highlightColor),
                index,
                index + keyword.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            start = index + keyword.length
        }
        // Appends the text after the last match, or the whole title when there is no match.
        spanned.append(title.substring(start))
        return SpannedString.valueOf(spanned)
    }
}
