/*
 * Fills the plan header row with the plan description and term from the loaded state's data. The
 * values are read each time a holder is bound.
 */
package com.pribenex.home.planmap.mountain

import com.pribenex.base.ui.LoadingState
import com.pribenex.base.widget.DataBindingHolder
import com.pribenex.home.databinding.HomeItemMountainTitleBinding

internal class MountainTitleBinder(
    private val state: LoadingState<PlanMapMountainViewModel.UIState>
): (DataBindingHolder<HomeItemMountainTitleBinding>) -> Unit {
    override fun invoke(holder: DataBindingHolder<HomeItemMountainTitleBinding>) {
        holder.dataBinding.apply {
            title.text = state.data.planDescribe
            term.text = state.data.planTerm
        }
    }
}
