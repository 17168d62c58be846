/*
 * Fills the placeholder row shown for a plan without chapters with a fixed tips text.
 */
package com.pribenex.home.planmap

import com.pribenex.base.widget.DataBindingHolder
import com.pribenex.home.databinding.HomeItemMapEmptyBinding

internal object PlanMapEmptyBinder : (DataBindingHolder<HomeItemMapEmptyBinding>) -> Unit {
    override fun invoke(it: DataBindingHolder<HomeItemMapEmptyBinding>) {
        it.dataBinding.tips.text = "暂无章节"
    }
}
