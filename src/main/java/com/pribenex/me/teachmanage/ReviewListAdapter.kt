package com.pribenex.me.teachmanage

import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pribenex.base.manager.GlideImageLoadManager
import com.pribenex.base.utils.DateUtil
import com.pribenex.me.R

/**
 * 教学管理里我的直播列表：直播中的场次以海报项显示，其余为普通项；列表靠 setDiffNewData 整体替换，按 id 比对。
 */
class ReviewListAdapter : BaseMultiItemQuickAdapter<ReviewListAdapterEntity, BaseViewHolder>(), LoadMoreModule {

    init {
        addItemType(1, R.layout.home_live_meeting_item_full_image)
        addItemType(2, R.layout.home_live_meeting_item)
        setDiffCallback(object : DiffUtil.ItemCallback<ReviewListAdapterEntity>() {
            override fun areItemsTheSame(oldItem: ReviewListAdapterEntity, newItem: ReviewListAdapterEntity) =
                oldItem.o.id == newItem.o.id

            override fun areContentsTheSame(oldItem: ReviewListAdapterEntity, newItem: ReviewListAdapterEntity) =
                oldItem == newItem
        })
    }

    override fun convert(holder: BaseViewHolder, item: ReviewListAdapterEntity) {
        val o = item.o
        holder.setText(R.id.tv_name, o.name)
        holder.setText(R.id.tv_time, DateUtil.getStrTime2(o.start_time.toLongOrNull() ?: 0L, "yyyy-MM-dd HH:mm"))
        holder.setText(R.id.tv_speaker, o.speaker)
        GlideImageLoadManager.originImage(context, o.imageResource.preview, holder.getView<ImageView>(R.id.iv_cover))
    }
}
