/*
 * Assembles the plan-map task list inside a BuildBlockScope. Each creator is registered once and
 * the returned handle is paired with a binder per item: a progress header first, then one row for
 * each task in the loading data. An empty row is added only when loading has succeeded with no
 * tasks.
 */
package com.pribenex.home.planmap

import com.pribenex.base.ui.BuildBlockScope
import com.pribenex.base.ui.LoadingState
import com.pribenex.home.databinding.HomeActivityMapTaskBinding

class PlanMapTaskBuildBlock(
        private val loading: LoadingState<PlanMapTaskViewModel.UIState>,
        private val activity: PlanMapTaskActivity,
        private val binding: HomeActivityMapTaskBinding,
) : (BuildBlockScope) -> Unit {
    override fun invoke(it: BuildBlockScope) {
        val progressCreator = it.register(PlanMapTaskProgressCreator(activity, binding))
        val taskCreator = it.register(PlanMapTaskTaskCreator(activity, binding))
        // The header is always added first, whatever the loading state.
        it.item(progressCreator, ProgressItemBinder(loading))


        val emptyCreator = it.register(PlanMapTaskEmptyCreator(activity, binding))

        loading.data.tasks.forEach { task ->
            it.item(taskCreator, PlanMapTaskBindTaskItem(task, activity))
        }

        // An empty hint is shown only once loading has succeeded with no tasks
        if (loading.data.tasks.isEmpty() && loading is LoadingState.Succeed) {
            it.item(emptyCreator, PlanMapTaskBindEmptyItem)
        }
    }
}
