package com.pribenex.me.wrong

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import com.pribenex.me.R
import com.pribenex.me.bean.ItemAnswerBean

/**
 * 错题重做的填空输入: one field a blank, each change reported to the listener. Unlike the exam's
 * adapter nothing is stored, the redo is checked at once.
 */
class CompletionAdapter(val data: List<ItemAnswerBean>) :
    RecyclerView.Adapter<CompletionAdapter.Holder>() {

    private var listener: EditContentChangeListener? = null

    interface EditContentChangeListener {
        fun setEditContent(content: String?, position: Int)
    }

    fun setEditContentChangeListener(listener: EditContentChangeListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.me_item_completion, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.tvIndex.text = "第 ${position + 1} 空"
        holder.et.setOnFocusChangeListener { _, hasFocus ->
            holder.tvIndex.typeface = Typeface.defaultFromStyle(if (hasFocus) Typeface.BOLD else Typeface.NORMAL)
            holder.flEt.isSelected = hasFocus
        }
        holder.et.doAfterTextChanged {
            holder.tvNum.text = "${minOf(it?.length ?: 0, 200)} "
            listener?.setEditContent(holder.et.text.toString().trim(), holder.bindingAdapterPosition)
        }
    }

    override fun getItemCount(): Int = data.size

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvIndex: TextView = itemView.findViewById(R.id.tv_index)
        val tvNum: TextView = itemView.findViewById(R.id.tv_num)
        val et: EditText = itemView.findViewById(R.id.et)
        val flEt: FrameLayout = itemView.findViewById(R.id.fl_et)
    }
}
