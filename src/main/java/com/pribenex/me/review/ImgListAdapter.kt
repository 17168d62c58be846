/*
 * List adapter for image review rows with a load-more footer. Each row shows a title, the size
 * followed by "M", and an image loaded at original size through GlideImageLoadManager. Taps on the
 * row's root layout are reported as child clicks.
 */
package com.pribenex.me.review

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pribenex.base.bean.ImgItemAdapterEntity
import com.pribenex.base.manager.GlideImageLoadManager
import com.pribenex.base.widget.CommonLineFooter
import com.pribenex.me.R

class ImgListAdapter : BaseQuickAdapter<ImgItemAdapterEntity, BaseViewHolder>(R.layout.me_item_img_review), LoadMoreModule {

    init {
        val footer = CommonLineFooter(
            Color.parseColor("#aaaaaa"),
            Color.parseColor("#f6f7f9"),
            Color.parseColor("#aaaaaa")
        )
        // The footer's text and background colours come from the three values above.
        loadMoreModule.loadMoreView = footer
        // Taps anywhere on the row's root layout reach the adapter's child-click listener.
        addChildClickViewIds(R.id.cl_root)
    }

    override fun convert(holder: BaseViewHolder, item: ImgItemAdapterEntity) {
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val imageView = holder.getView<ImageView>(R.id.imgLink)
        val tvSize = holder.getView<TextView>(R.id.tv_size)

        tvTitle.text = item.title
        // A size of 2.5 is shown as "2.5M".
        tvSize.text = "${item.size}M"

        GlideImageLoadManager.originImage(context, item.imageUrl, imageView)
    }


}
