/*
 * Binds ReviewList items into plan rows through a BaseQuickAdapter with load-more support. It uses
 * a grey line footer as the load-more view and registers the row root for child clicks.
 */
package com.pribenex.me.review

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pribenex.base.bean.ReviewList
import com.pribenex.base.widget.CommonLineFooter
import com.pribenex.me.R

class ReviewPlanItemAdapter : BaseQuickAdapter<ReviewList, BaseViewHolder>(R.layout.me_review_item_plan),LoadMoreModule {

    private var type : String? = null

    init {
        val footer = CommonLineFooter(
            Color.parseColor("#aaaaaa"),
            Color.parseColor("#f6f7f9"),
            Color.parseColor("#aaaaaa")
        )
        loadMoreModule.loadMoreView = footer
        // Taps on cl_root reach the item child click listener, with the row's position.
        addChildClickViewIds(R.id.cl_root)
    }

    /**
     * Stores the type first, then replaces the whole data set in one call.
     */
    fun setKeywordAndRefresh(type: String, data: MutableList<ReviewList>) {
        this.type = type
        this.setNewInstance(data)
    }

    override fun convert(holder: BaseViewHolder, item: ReviewList) {
        val titleTextView: TextView = holder.getView(R.id.title)
        // Declared nullable, so the block below runs only when the lookup returns a view.
        val tvReviewNum: TextView? = holder.getView(R.id.tvReviewNum)
        val cover: ImageView = holder.getView(R.id.cover)
        if(tvReviewNum != null) {
            tvReviewNum.visibility = View.VISIBLE
            // Every row gets the same fixed text, whatever the item holds.
            tvReviewNum.text = "待批阅 1"
        }

    }

}
