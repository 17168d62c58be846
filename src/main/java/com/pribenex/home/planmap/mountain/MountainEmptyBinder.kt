/*
 * Fills the empty-list row with a fixed tip shown when the map has no chapters.
 */
package com.pribenex.home.planmap.mountain

import com.pribenex.base.widget.DataBindingHolder
import com.pribenex.home.databinding.HomeItemMapEmptyBinding

internal object MountainEmptyBinder: (DataBindingHolder<HomeItemMapEmptyBinding>) -> Unit {
    override fun invoke(holder: DataBindingHolder<HomeItemMapEmptyBinding>) {
        holder.dataBinding.tips.text = "暂无章节"
    }
}
