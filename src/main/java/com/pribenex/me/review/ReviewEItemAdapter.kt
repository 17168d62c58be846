/*
 * Binds DataDto rows into a RecyclerView, showing each item's name and a review-count label. It
 * also adds a load-more footer and registers child clicks on cl_root.
 */
package com.pribenex.me.review

import android.graphics.Color
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pribenex.base.bean.DataDto
import com.pribenex.base.widget.CommonLineFooter
import com.pribenex.me.R

class ReviewEItemAdapter :
    BaseQuickAdapter<DataDto, BaseViewHolder>(R.layout.me_review_item_e),
    LoadMoreModule {

    /**
     * Set only by setKeywordAndRefresh, and null before that.
     */
    private var type: String? = null

    init {
        loadMoreModule.loadMoreView =
            CommonLineFooter(
                Color.parseColor("#aaaaaa"),
                Color.parseColor("#f6f7f9"),
                Color.parseColor("#aaaaaa"),
            )

        addChildClickViewIds(R.id.cl_root)
    }

    fun setKeywordAndRefresh(type: String, data: MutableList<DataDto>) {
        this.type = type
        setNewInstance(data)
    }

    override fun convert(holder: BaseViewHolder, item: DataDto) {
        val title = holder.getView<TextView>(R.id.title)
        val tvReviewNum = holder.getView<TextView>(R.id.tvReviewNum)
        // The label is made visible and given fixed text on every bind, so a recycled row never
        // keeps an earlier state.
        tvReviewNum?.apply {
            visibility = View.VISIBLE
            text = "待批阅 1"
        }
        title.text = item.name
    }
}
