/*
 * Feeds message-category rows to a list view. Each call inflates a fresh row and fills in the
 * title, unread badge, description and icon. Tapping a row opens NoticeActivity when the type is
 * "notice". Any other type opens MessageDeatailActivity with "title" and "type" extras.
 */
package com.pribenex.me.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.pribenex.base.bean.MessageItem
import com.pribenex.me.R
import com.pribenex.me.message.MessageDeatailActivity
import com.pribenex.me.message.NoticeActivity

class MessageItemAdapter(context: Context, val resource: Int)
    : ArrayAdapter<MessageItem>(context,resource) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater = LayoutInflater.from(getContext())
        // convertView is not reused, so every scroll position inflates a new view.
        val view: View? = inflater.inflate(resource, parent, false)
        val clItem = view?.findViewById<ConstraintLayout>(R.id.cl_item)
        val tvTitle = view?.findViewById<TextView>(R.id.tv_tilte)
        val tvDesc = view?.findViewById<TextView>(R.id.tv_desc)
        val tvCoountMessage = view?.findViewById<TextView>(R.id.tv_unread_count)
        val ivIcon = view?.findViewById<ImageView>(R.id.iv_icon)
        // A null item at this position throws here.
        val item = getItem(position)!!
        tvTitle?.apply {
            text = item.title
        }
        tvCoountMessage?.apply {
            // The badge is hidden when there are no unread messages. Zero or a negative count
            // gives GONE.
            visibility = if (item.unreadMessage > 0) View.VISIBLE else View.GONE
        }
        tvCoountMessage?.apply {
            text = item.unreadMessage.toString()
        }
        tvDesc?.apply {
            text = item.desc
        }
        ivIcon?.apply {
            setImageResource(item.icon)
        }
        //设置条目的点击事件
        clItem?.setOnClickListener {
            // The literal is on the left, so a null type takes the else branch instead of
            // throwing.
            if (("notice" == item.type)) {
                context.startActivity(Intent(context, NoticeActivity::class.java))
            }else{
                val intent = Intent(context, MessageDeatailActivity::class.java)
                intent.putExtra("title",item.title)
                intent.putExtra("type",item.type)
                context.startActivity(intent)
            }
        }
        return view!!
    }
}
