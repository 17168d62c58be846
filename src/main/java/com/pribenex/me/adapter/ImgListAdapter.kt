/*
 * Binds upload rows that show a title, a progress bar out of 100 and a status label. A positive
 * progress shows the "上传中" state in the theme color. Otherwise the bar is zero and the label shows
 * the item's mm value followed by "M".
 */
package com.pribenex.me.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pribenex.base.bean.QuestionImgItemAdapterEntity
import com.pribenex.base.widget.LineProgressBar
import com.pribenex.me.R

class ImgListAdapter :
    BaseQuickAdapter<QuestionImgItemAdapterEntity, BaseViewHolder>(R.layout.me_item_img_list),
    LoadMoreModule {
    /**
     * Clicks on these views go to the adapter's child-click listener rather than the item-click
     * listener.
     */
    init {
        //关闭按钮与条目根布局的点击事件
        addChildClickViewIds(R.id.iv_close,R.id.cl_root)
    }
    override fun convert(holder: BaseViewHolder, item: QuestionImgItemAdapterEntity) {
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvSize = holder.getView<TextView>(R.id.tv_size)
        val pb = holder.getView<LineProgressBar>(R.id.pb)
        tvTitle.text = item.title
        // For example, progress 40 sets the bar to "40" of 100. A progress of zero or below shows
        // the idle size label.
        if (item.progress>0){
            pb.setProgress(item.progress.toString(),100)
            tvSize.text = "上传中"
            tvSize.setTextColor(tvSize.context.getColor(R.color.theme_color))
        }else{
            pb.setProgress("0",100)
            tvSize.text = item.mm + "M"
            tvSize.setTextColor(tvSize.context.getColor(R.color.color_c3c8cc))
        }
        // A listener is added on every bind. When the bar reports that it has finished, the row
        // goes back to the idle size display.
        pb.addProgressOverListener {
            pb.setProgress("0",100)
            tvSize.text = item.mm + "M"
            tvSize.setTextColor(tvSize.context.getColor(R.color.color_c3c8cc))
        }
    }
}
