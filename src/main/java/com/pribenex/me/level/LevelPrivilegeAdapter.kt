/*
 * Shows a list of privilege strings, putting each string into the title view of an item inflated
 * through view binding.
 */
package com.pribenex.me.level

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pribenex.base.extensions.getInflater
import com.pribenex.base.widget.DataBindingHolder
import com.pribenex.me.databinding.MeItemLevelPrivilegeBinding

/**
 * The layout id passed to the superclass is 0 because onCreateDefViewHolder inflates the binding
 * itself.
 */
class LevelPrivilegeAdapter : BaseQuickAdapter<String, DataBindingHolder<MeItemLevelPrivilegeBinding>>(0) {
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): DataBindingHolder<MeItemLevelPrivilegeBinding> {
        val binding = MeItemLevelPrivilegeBinding.inflate(
            context.getInflater(),
            parent,
            false
        )
        val viewHolder = DataBindingHolder(binding)
        // The holder is marked non-recyclable, so RecyclerView does not reuse this item's view for
        // other positions.
        viewHolder.setIsRecyclable(false)
        return viewHolder
    }

    override fun convert(holder: DataBindingHolder<MeItemLevelPrivilegeBinding>, item: String) {
        holder.dataBinding.title.text = item
    }
}
