/*
 * Binds each exercise entry to a list row that shows its title and either a completed marker or a
 * go-complete prompt. Taps on unfinished rows are forwarded to a callback, and the click listener
 * is set or cleared on every bind.
 */
package com.pribenex.me.medal.list

import android.view.ViewGroup

import androidx.core.view.isVisible

import com.chad.library.adapter.base.BaseQuickAdapter
import com.pribenex.base.extensions.getInflater
import com.pribenex.base.extensions.setDullOnClickListener
import com.pribenex.base.widget.DataBindingHolder
import com.pribenex.me.databinding.MeItemExierciseListBinding

class ExerciseBottomListAdapter : BaseQuickAdapter<ExerciseEntity, DataBindingHolder<MeItemExierciseListBinding>>(0) {

    /**
     * The host sets this before rows are tapped. It receives the entry's rule_type and id, and
     * while it is null, taps do nothing.
     */
    var itemClickCallback: ((rule_type: String, id: Int) -> Unit)? = null


    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): DataBindingHolder<MeItemExierciseListBinding> {
        val binding = MeItemExierciseListBinding.inflate(parent.context.getInflater(), parent, false)
        return DataBindingHolder(binding)
    }

    override fun convert(holder: DataBindingHolder<MeItemExierciseListBinding>, item: ExerciseEntity) {

        holder.dataBinding.name.text = item.title;
        holder.dataBinding.completed.isVisible = item.completed;
        holder.dataBinding.goComplete.isVisible = !item.completed;
        if (!item.completed) {
            holder.dataBinding.root.setDullOnClickListener {
                itemClickCallback?.invoke(item.rule_type, item.id)
            }
        } else {
            // Recycled rows may still hold a listener from an unfinished entry bound earlier, so
            // it must be cleared here.
            holder.dataBinding.root.setOnClickListener(null)
        }
    }
}
