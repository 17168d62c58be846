/*
 * Binds SpnnierEntity items to a text row, marking a row selected when its id equals ids.
 */
package com.pribenex.base.widget

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pribenex.base.R
import android.widget.TextView

class SpinnerAdapter(var ids: String? = null) :
    BaseQuickAdapter<SpnnierEntity, BaseViewHolder>(R.layout.item_text_spinner) {
    override fun convert(holder: BaseViewHolder, item: SpnnierEntity) {
        holder.getView<TextView>(R.id.list_item_name).apply {
            text = item.name
            isSelected = item.id == ids
            // isCheck is written during binding, so it matches ids only for items bound since ids
            // last changed.
            item.isCheck = item.id == ids
        }
    }

}
