/*
 * Binds medal rows to a title and the numeric medalId. tvNum is marked selected when medalId is
 * positive, so state-dependent styling in the layout can show it differently.
 */
package com.pribenex.me.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pribenex.base.bean.MyMedalItemAdapterEntity
import com.pribenex.me.R

class StringListAdapter :
    BaseQuickAdapter<MyMedalItemAdapterEntity, BaseViewHolder>(R.layout.me_item_string_list) {

    override fun convert(holder: BaseViewHolder, item: MyMedalItemAdapterEntity) {
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvNum = holder.getView<TextView>(R.id.tv_num)
        tvTitle.text = item.title
        // A medalId of zero or below leaves the view unselected.
        tvNum.isSelected = item.medalId > 0
        tvNum.text = item.medalId.toString()
    }
}
