/*
 * Loads one chapter's tasks and exposes them as a LoadingState flow that stays Initial with an
 * empty default until loadData runs. loadData fetches the tasks in viewModelScope, derives the
 * completed count and a percentage, and publishes Succeed. On failure it publishes Error, carrying
 * the zeroed default state.
 */
package com.pribenex.home.planmap

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pribenex.base.network.Api
import com.pribenex.base.ui.LoadingState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PlanMapTaskViewModel(
    private val planId: String,
    private val chapterId: String
) : ViewModel() {

    // Output UI State
    private val _uiState = MutableStateFlow<LoadingState<UIState>>(LoadingState.Initial(UIState.default))
    val uiState: StateFlow<LoadingState<UIState>>
        get() = _uiState.asStateFlow()

    data class UIState(
        val completeTaskCount: Int,
        val taskCount: Int,
        val progress: Int,
        val tasks: List<TaskState>
    ) {
        companion object {
            val default = UIState(0, 0, 0, emptyList())
        }
    }

    data class TaskState(val o: PlanTaskResource)


    fun loadData() {
        viewModelScope.launch {
            // Fetch PlanTasks
            val service = Api.get(PlanMapService::class.java)
            service.getChapterTask(planId, chapterId)
                .onSuccess { res ->
                    val completeCount = res.count { it.userPlanTask?.status == "1" }
                    val count = res.size
                    // The percentage truncates, so 2 of 3 tasks gives 200/3 = 66.67, which becomes
                    // 66. An empty list gives 0 instead of dividing by zero.
                    val progress =
                        if (count == 0) 0 else ((completeCount * 100).toFloat() / count).toInt()
                    val tasks = res.map { TaskState(it) }

                    // Publish success loading state
                    _uiState.value = LoadingState.Succeed(
                        UIState(completeCount, count, progress, tasks)
                    )
                }
                .onFailure {
                    // The error keeps the zeroed default, so counts and progress read as 0.
                    _uiState.value = LoadingState.Error("未加载到数据", UIState.default)
                }
        }
    }
}
