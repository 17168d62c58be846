/*
 * Loads a department-filtered team ranking page by page and publishes it, the chosen department
 * and an end-of-list signal as flows. refresh restarts at page 1 and loadMore continues from the
 * current page. Both go through fetch, which cancels the previous job, requests 20 entries,
 * appends them and advances page only on success. The department id is read when the request
 * starts, so it must be set before refresh.
 */
package com.pribenex.me.rank.single.team

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pribenex.base.network.Api
import com.pribenex.base.ui.LoadingState
import com.pribenex.me.rank.single.RankType
import com.pribenex.me.rank.single.SingleRankService
import com.pribenex.me.rank.single.toTypeString
import com.pribenex.me.rank.single.treeview.DepartmentTree
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class TeamRankViewModel(private val type: RankType, private val id: String) : ViewModel() {

    /**
     * The running fetch, replaced on every call so that only the newest request updates state.
     */
    private var job: Job? = null


    private val _departmentState =
        MutableStateFlow(DepartmentState("0", "", "全部"))
    val departmentState: StateFlow<DepartmentState> = _departmentState.asStateFlow()


    private val _uiState =
        MutableStateFlow<LoadingState<UIState>>(LoadingState.Initial(UIState.default))
    val uiState: StateFlow<LoadingState<UIState>> = _uiState.asStateFlow()


    private val _loadMoreEnd = MutableSharedFlow<Unit>()
    val loadMoreEnd: SharedFlow<Unit> = _loadMoreEnd.asSharedFlow()


    /**
     * The next page to request; it is not advanced on failure, so a later call retries the same
     * page.
     */
    private var page = 1


    fun refresh() {
        _uiState.value = LoadingState.Loading(uiState.value.data)
        page = 1
        // fetch appends to the current ranks, so this hook empties them first and the result holds
        // only the new page; a failed refresh leaves the old list in place.
        fetch {
            // Clear the list only once the first page has arrived
            _uiState.value = LoadingState.Loading(uiState.value.data.copy(ranks = emptyList()))
        }
    }

    fun loadMore() {
        // A running refresh owns the first page; appending now would mix old and new data.
        if (_uiState.value is LoadingState.Loading && job?.isActive == true) return
        fetch()
    }

    fun handleDepartmentIdChanged(selectedTree: DepartmentTree) {
        // For name_tree ["A", "B", "C"] this gives the prefix "A / B / " and the name "C"; without
        // tree data the prefix is empty and the name falls back to the default, and a null id
        // becomes "0".
        _departmentState.value = DepartmentState(
            selectedTree.id ?: "0",
            StringBuilder().apply {
                selectedTree.data?.name_tree?.dropLast(1)?.forEach { append("$it / ") }
            }.toString(),
            selectedTree.data?.name_tree?.lastOrNull() ?: "全部"
        )
        refresh()
    }

    private fun fetch(
        beforeUpdate: (() -> Unit)? = null
    ) {
        job?.cancel()
        job = viewModelScope.launch {
            val service = Api.get(SingleRankService::class.java)
            service.getRankByDepartmentId(
                type.toTypeString(),
                id,
                id,
                departmentState.value.id,
                page,
                20,
                "desc"
            ).onSuccess { resource ->

                beforeUpdate?.invoke()

                // The not-learnt count is assigned minus learning, with unparsable numbers treated
                // as 0: "30" and "12" give "18".
                _uiState.value = LoadingState.Succeed(
                    UIState(
                        "总人数：${resource.assignUserNum}人",
                        resource.completeUserNum,
                        resource.learnUserNum,
                        (resource.assignUserNum.toIntOrNull() ?: 0)
                            .minus(resource.learnUserNum.toIntOrNull() ?: 0)
                            .toString(),
                        _uiState.value.data.ranks + resource.ranking.map {
                            it.copy(id, id)
                        },
                        resource.myProgress
                    )
                )
                // A page shorter than the 20 requested is taken as the last one.
                if (resource.ranking.size < 20) {
                    _loadMoreEnd.emit(Unit)
                }
                ++page
            }.onFailure {
                _uiState.value = LoadingState.Error("", _uiState.value.data)
            }
        }
    }

}
