package com.pribenex.home.planmap

import com.pribenex.base.ui.LoadingState
import com.pribenex.base.ui.buildUI
import com.pribenex.base.utils.ToastUtils
import com.pribenex.home.databinding.HomeActivityMapTaskBinding

/**
 * Rebuilds the task list (progress header, tasks, empty hint) from each state.
 */
internal fun bindUiState(
    binding: HomeActivityMapTaskBinding,
    activity: PlanMapTaskActivity
): suspend (LoadingState<PlanMapTaskViewModel.UIState>) -> Unit = { state ->
    binding.recyclerView.buildUI(buildBlock = PlanMapTaskBuildBlock(state, activity, binding))
}

/**
 * Reports a failed load; the list keeps the empty default state.
 */
internal fun bindLoadingState(
    binding: HomeActivityMapTaskBinding
): suspend (LoadingState<PlanMapTaskViewModel.UIState>) -> Unit = { state ->
    if (state is LoadingState.Error) {
        ToastUtils.showShort(state.message)
    }
}
