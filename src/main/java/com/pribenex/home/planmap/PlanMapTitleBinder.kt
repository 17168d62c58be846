/*
 * Fills the map's title row with the plan description and term from the loaded state. The activity
 * builds it only inside the Succeed branch.
 */
package com.pribenex.home.planmap

import com.pribenex.base.ui.LoadingState
import com.pribenex.base.widget.DataBindingHolder
import com.pribenex.home.databinding.HomeItemMapTitleBinding

internal class PlanMapTitleBinder(val state: LoadingState<PlanMapViewModel.UIState>) : (DataBindingHolder<HomeItemMapTitleBinding>) -> Unit {
    override fun invoke(it: DataBindingHolder<HomeItemMapTitleBinding>) {
        it.dataBinding.title.text = state.data.planDescribe
        it.dataBinding.term.text = state.data.planTerm
    }
}
