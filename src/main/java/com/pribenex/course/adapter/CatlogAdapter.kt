/*
 * Renders a list of catalog titles where the entry whose select flag is set is styled as
 * highlighted, with bold text, a white background, a block icon and two visible decoration images.
 * Unselected entries get normal text, no background, a different start drawable and hidden images.
 * selectItem clears every flag, marks the given entry, stores it at position and redraws all rows,
 * so exactly one entry is selected afterwards.
 */
package com.pribenex.course.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pribenex.base.bean.CatlogTitle
import com.pribenex.course.R

class CatlogAdapter : BaseQuickAdapter<CatlogTitle, BaseViewHolder>(R.layout.item_title) {
    override fun convert(holder: BaseViewHolder, item: CatlogTitle) {
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val ivUp = holder.getView<ImageView>(R.id.ivUp)
        val ivDown = holder.getView<ImageView>(R.id.ivDown)
        tvTitle.text = item.name
        tvTitle.isSelected = item.select
        if (item.select) {
            // getItemPosition looks the item up in data, so this is its index in the list; index 0
            // gets a different upper image background from all later rows.
            if (getItemPosition(item) == 0) {
                ivUp.background = ContextCompat.getDrawable(context,R.drawable.white_bg_106dp)
            } else {
                ivUp.background = ContextCompat.getDrawable(context,R.drawable.ic_catalog_conner)
            }
            ivUp.visibility = View.VISIBLE
            ivDown.visibility = View.VISIBLE
            tvTitle.background = ContextCompat.getDrawable(context,R.drawable.white_bg)
            tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_blue_block,0,0,0)
            tvTitle.typeface =  Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            // Holders are reused, so this branch undoes the selected styling; ivUp keeps whatever
            // background it last had, but it is hidden.
            tvTitle.background = null
            tvTitle.typeface =  Typeface.defaultFromStyle(Typeface.NORMAL)
            tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.white_width_3dp,0,0,0)
            ivUp.visibility = View.INVISIBLE
            ivDown.visibility = View.INVISIBLE
        }

    }

    fun selectItem(catlogTitle: CatlogTitle, position: Int) {
        data.forEach {
            it.select = false
        }
        catlogTitle.select = true
        // position must be a valid index of data or the assignment throws
        // IndexOutOfBoundsException.
        data[position] = catlogTitle
        // A full refresh is needed because the previously selected row changed too, not only the
        // new one.
        notifyDataSetChanged()
    }
}
