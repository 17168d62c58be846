/*
 * Shows a popup with a one-column list of SimpleItemEntity rows, and the row matching the anchor's
 * text is highlighted. The popup is as wide as the screen times wp and as high as the screen
 * height minus hp pixels. Tapping a row reports it to clickListener, copies its name to the anchor
 * and closes the popup.
 */
package com.pribenex.base.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pribenex.base.R
import com.pribenex.base.utils.ScreenUtils

//custom view
class SpinnerViewLinerLayout(
    private val context: Context,
    private val anchorView: TextView? = null,
    array: ArrayList<SimpleItemEntity>, wp: Float = 1f, hp: Int,
    val clickListener: (position: Int, item: SimpleItemEntity) -> Unit
) :
    PopupWindow(context) {

    init {
        // The inflated layout must contain a RecyclerView with id rv and a LinearLayout with id
        // flRoot, or the lookups in initVIew fail.
        this.contentView = LayoutInflater.from(this.context).inflate(R.layout.view_spinner_list, null)
        width = (ScreenUtils.getWidth(context) * wp).toInt()
        height = ScreenUtils.getHeight(context) - hp
        initVIew(array)
        isOutsideTouchable = true
        isFocusable = false
    }

    @SuppressLint("SetTextI18n")
    private fun initVIew(array: ArrayList<SimpleItemEntity>) {
        val rv = contentView.findViewById<RecyclerView>(R.id.rv)
        val flRoot = contentView.findViewById<LinearLayout>(R.id.flRoot)
        rv.layoutManager = LinearLayoutManager(context)

        // Tapping the root outside the list closes the popup without reporting a choice.
        flRoot.setOnClickListener { dismiss() }
        val learnAdapter = object : BaseQuickAdapter<SimpleItemEntity, BaseViewHolder>(R.layout.item_title_spinner, null) {
            override fun convert(holder: BaseViewHolder, entity: SimpleItemEntity) {
                val vName = holder.getView<TextView>(R.id.list_item_name)
                val vView1 = holder.getView<View>(R.id.view1)
                // Each row after the first shows its view1, so view1 appears only between rows.
                vView1.visibility = if (holder.bindingAdapterPosition == 0) View.GONE else View.VISIBLE
                vName.text = entity.name
                // Binding works with or without an anchorView. The row whose name equals the anchor
                // text is drawn in the theme colour with a check icon.
                if (anchorView?.text == entity.name) {
                    vName.setTextColor(vName.context.getColor(R.color.theme_color))
                    vName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_blue_right, 0);
                } else {
                    vName.setTextColor(vName.context.getColor(R.color.color_262626))
                    vName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                }

            }
        }
        rv.adapter = learnAdapter
        // The adapter holds the list that was passed in, so the positions in the click handler are
        // indexes into that list.
        learnAdapter.setNewInstance(array)
        learnAdapter.setOnItemClickListener { adapter, view, position ->
            val item = learnAdapter.data[position]
            // The listener runs before the anchor text changes, so it still sees the old selection
            // on the anchor.
            this.clickListener.invoke(position, item)
            anchorView?.text = item.name
            dismiss()
        }

        setBackgroundDrawable(context.getDrawable(R.drawable.shape_linear_gen_tran))
    }

}
