/*
 * Binds message rows with title, time and content. It uses a load-more footer built from fixed
 * colors. Each row can show a "to detail" link and a red unread dot.
 */
package com.pribenex.me.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pribenex.base.bean.MessageList
import com.pribenex.base.widget.CommonLineFooter
import com.pribenex.me.R

class MessageListAdapter :
    BaseQuickAdapter<MessageList, BaseViewHolder>(R.layout.me_item_message_list),
    LoadMoreModule {
    init {
        loadMoreModule.apply {
            loadMoreView = CommonLineFooter(
                Color.parseColor("#aaaaaa"),
                Color.parseColor("#f6f7f9"),
                Color.parseColor("#aaaaaa"))
        }
    }
    override fun convert(holder: BaseViewHolder, item: MessageList) {
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvTime = holder.getView<TextView>(R.id.tv_time)
        val tvContent = holder.getView<TextView>(R.id.tv_content)
        val tvtoDetail = holder.getView<TextView>(R.id.tvToDetail)
        val ivRed = holder.getView<ImageView>(R.id.iv_red)

        tvTitle.text = item.title
        tvTime.text = item.created_at
        tvContent.text = item.content
        // The detail link appears only for these six open_type values. Any other value, including
        // null, hides it.
        tvtoDetail.visibility = if (item.open_type == "plan" || item.open_type == "live" ||
            item.open_type == "lesson" || item.open_type == "specialExam" ||
            item.open_type == "specialExercise" ||"review" == item.open_type) View.VISIBLE else View.GONE

        // The red dot appears only when read is the string "2". A value such as "1" or null hides
        // it.
        ivRed.visibility = if ("2" == item.read) View.VISIBLE else View.GONE
    }
}
