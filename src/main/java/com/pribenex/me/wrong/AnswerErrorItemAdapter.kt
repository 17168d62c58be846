package com.pribenex.me.wrong

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pribenex.me.R
import com.pribenex.me.bean.ItemAnswerBean
import org.json.JSONArray

/**
 * 错题重做的选项: the options of one question, chosen in memory (one for single and judge
 * questions, several otherwise) until setUnclick locks them once the answer is checked.
 */
class AnswerErrorItemAdapter(
    context: Context?,
    answers: JSONArray,
    private val type: String?
) : RecyclerView.Adapter<AnswerErrorItemAdapter.Holder>() {

    val data: List<ItemAnswerBean> = (0 until answers.length()).map { i ->
        val item = answers.getJSONObject(i)
        ItemAnswerBean().apply {
            title = item.optString("title").replace(Regex("\r|\n*"), "")
            id = item.optLong("id")
            setRight(item.optString("right"))
        }
    }

    private val isSingle = type == "single" || type == "judge"
    private var clickable = true

    fun setUnclick() {
        clickable = false
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.me_item_answer, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val bean = data[position]
        if (type == "judge") {
            holder.tvLab.visibility = View.GONE
            holder.tvAnswer.setCompoundDrawablesWithIntrinsicBounds(
                if (bean.title?.contains("正确") == true) R.drawable.select_right else R.drawable.select_wrong, 0, 0, 0
            )
        } else {
            holder.tvLab.visibility = View.VISIBLE
            holder.tvLab.text = "${'A' + position}.  "
        }
        holder.tvAnswer.text = bean.title
        holder.tvAnswer.isSelected = bean.isSelect
        holder.itemLayout.isSelected = bean.isSelect
        holder.tvLab.isSelected = bean.isSelect
        holder.itemLayout.setOnClickListener {
            if (!clickable) return@setOnClickListener
            data.forEach { if (it === bean) it.isSelect = isSingle || !it.isSelect else if (isSingle) it.isSelect = false }
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = data.size

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvAnswer: TextView = itemView.findViewById(R.id.tv_answer)
        val tvLab: TextView = itemView.findViewById(R.id.tv_lab)
        val itemLayout: LinearLayout = itemView.findViewById(R.id.item_root_layout)
    }
}
