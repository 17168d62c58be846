/*
 * Fills a map task progress row from a loaded UI state: the progress bar value, the completed
 * count, and the total shown after a slash.
 */
package com.pribenex.home.planmap

import com.pribenex.base.ui.LoadingState
import com.pribenex.base.widget.DataBindingHolder
import com.pribenex.home.databinding.HomeItemMapTaskProgressBinding

class ProgressItemBinder(private val state: LoadingState<PlanMapTaskViewModel.UIState>) :
    (DataBindingHolder<HomeItemMapTaskProgressBinding>) -> Unit {
    override fun invoke(vh: DataBindingHolder<HomeItemMapTaskProgressBinding>) {
        vh.dataBinding.progress.setProgress(state.data.progress)
        vh.dataBinding.biggerValue.setText(state.data.completeTaskCount.toString())
        // The leading " / " makes the two text views read as completed / total, e.g. "3" and " /
        // 10".
        vh.dataBinding.smallerValue.setText(" / " + state.data.taskCount)
    }
}
