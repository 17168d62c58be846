/*
 * Binds ReviewList rows into the me_review_item_image layout, with a load-more footer and a child
 * click on the row root. Callers replace the list through setKeywordAndRefresh. Each bind hides
 * the time, status and live entry views, shows the arrow, and writes a fixed review-count label.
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

class ReviewLivingItemAdapter: BaseQuickAdapter<ReviewList, BaseViewHolder>(R.layout.me_review_item_image),
    LoadMoreModule {

    init {
        // Replaces the library's default load-more footer view.
        loadMoreModule.loadMoreView =
            CommonLineFooter(
                Color.parseColor("#aaaaaa"),
                Color.parseColor("#f6f7f9"),
                Color.parseColor("#aaaaaa"),
            )
        // Registering cl_root makes taps on the row root reach the adapter's child click listener.
        addChildClickViewIds(R.id.cl_root)
    }

    private var type: String?=null

    fun setKeywordAndRefresh(type: String, data: MutableList<ReviewList>) {
        this.type = type
        setNewInstance(data)
    }

    override fun convert(holder: BaseViewHolder, item: ReviewList) {
        val tvName = holder.getView<TextView>(R.id.title)

        // Hidden on every bind because holders are reused, so no earlier visibility state carries
        // over.
        val tvTime = holder.getView<View>(R.id.tv_time).apply { visibility= View.GONE }
        val tvStatus = holder.getView<View>(R.id.status).apply { visibility= View.GONE }
        val toLiving = holder.getView<View>(R.id.toLiving).apply { visibility= View.GONE }
        val tvReviewNum = holder.getView<TextView>(R.id.tvReviewNum)
        val tvCover= holder.getView<ImageView>(R.id.cover)
        holder.getView<View>(R.id.ivNarrow).visibility =  View.VISIBLE

        tvReviewNum?.let {
            it.visibility=View.VISIBLE
            // The label text is fixed, with a count of 1 on every row.
            it.text="待批阅 1"
        }


    }
}
