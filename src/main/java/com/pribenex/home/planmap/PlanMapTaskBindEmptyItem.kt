/*
 * Binds the empty-list row by putting a fixed no-tasks message in its tips text.
 */
package com.pribenex.home.planmap

import com.pribenex.base.widget.DataBindingHolder
import com.pribenex.home.databinding.HomeItemMapEmptyBinding

object PlanMapTaskBindEmptyItem : (DataBindingHolder<HomeItemMapEmptyBinding>) -> Unit {
    override fun invoke(it: DataBindingHolder<HomeItemMapEmptyBinding>) {
        it.dataBinding.tips.text = "暂无任务"
    }
}
