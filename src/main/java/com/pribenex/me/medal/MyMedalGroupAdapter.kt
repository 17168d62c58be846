/*
 * Binds each medal entity into one grid cell, showing its title, its image loaded by URL, and a
 * locked look when the medal is not active. A click on a cell hands the entity back to the
 * function given at construction, so the parent adapter decides what happens next.
 */
package com.pribenex.me.medal

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pribenex.base.bean.MyMedalItemAdapterEntity
import com.pribenex.base.extensions.inflater
import com.pribenex.base.extensions.setDullOnClickListener
import com.pribenex.base.manager.GlideImageLoadManager
import com.pribenex.base.widget.DataBindingHolder
import com.pribenex.me.R
import com.pribenex.me.databinding.MeItemSingleItemBinding

/**
 * 自定义勋章列
 */
internal class MyMedalGroupAdapter(
    private val onItemClick: (MyMedalItemAdapterEntity) -> Unit
) : BaseQuickAdapter<MyMedalItemAdapterEntity, DataBindingHolder<MeItemSingleItemBinding>>(R.layout.me_item_my_medal_items) {
    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<MeItemSingleItemBinding> {
        // The holder is built here from the binding with attachToRoot false, so the RecyclerView
        // attaches the view itself.
        val binding = MeItemSingleItemBinding.inflate(parent.context.inflater, parent, false)
        return DataBindingHolder(binding)
    }

    override fun convert(holder: DataBindingHolder<MeItemSingleItemBinding>, item: MyMedalItemAdapterEntity) {
        holder.dataBinding.name.text = item.title
        // A zero-saturation matrix draws inactive medals in grey, and active ones get a null
        // filter. Both branches must set the filter because holders are reused, so a grey filter
        // left from an earlier inactive item would otherwise stay.
        holder.dataBinding.medal.colorFilter = item.active.let {
            if (it) null else ColorMatrixColorFilter(ColorMatrix().also {
                it.setSaturation(0f)
            })
        }
        // Locked medals are dimmed to 0.6 alpha on top of the grey filter, and the lock icon below
        // is visible only for them.
        holder.dataBinding.medal.alpha = item.active.let {
            if (it) 1.0f else 0.6f
        }
        holder.dataBinding.lockIcon.visibility = item.active.let {
            if (it) View.GONE else View.VISIBLE
        }
        // The listener is set again on every bind, so the captured item always matches the row now
        // shown after recycling.
        holder.dataBinding.root.setDullOnClickListener {
            onItemClick(item)
        }
        GlideImageLoadManager.originImage(context, item.imageUrl, holder.dataBinding.medal)
    }
}
