/*
 * Holds the state of the ranking screen: the department tree and whether the user leads a
 * department. fetchMeta fetches the department list and the user info concurrently and waits for
 * both. It then publishes either an error that keeps the previous data or a success built from
 * both results.
 */
package com.pribenex.me.rank.single

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.pribenex.base.network.Api
import com.pribenex.base.network.DataEmptyException
import com.pribenex.base.ui.LoadingState
import com.pribenex.me.rank.single.treeview.DepartmentTree
import com.pribenex.me.rank.single.treeview.buildTree

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SingleRankViewModel : ViewModel() {
    /**
     * Until fetchMeta succeeds, the state holds the root tree and no leader rights.
     */
    private val _state = MutableStateFlow<LoadingState<UIState>>(
        LoadingState.Initial(
            UIState(
                tree = DepartmentTree.root,
                isDepartmentLeader = false,
            )
        )
    )
    val state: StateFlow<LoadingState<UIState>> = _state.asStateFlow()

    fun fetchMeta() {
        viewModelScope.launch {
            // awaitAll returns results in the order the async blocks are listed, so index 0 is the
            // department list and index 1 is the user info.
            val list = awaitAll(
                async {
                    // An empty department list is reported as DataEmptyException and is not an error
                    Api.get(SingleRankService::class.java).getUserDepartment().fold(
                        onSuccess = { it },
                        onFailure = {
                            if (it == DataEmptyException) emptyList()
                            else null
                        }
                    )
                },
                async {
                    Api.get(SingleRankService::class.java).getUserInfo().getOrNull()
                },
            )
            // An empty department list is not null and passes this check. A null in either slot
            // means that request failed, and the current data is kept inside the error.
            if (list.any { null == it }) {
                _state.value = LoadingState.Error("无法获取数据", state.value.data)
                return@launch
            }
            // The casts depend on the order of the async blocks above.
            val data = (list[0] as List<DepartmentResource>).buildTree()
            val admin = list[1] as RankUserAdmin
            // Only the exact string "1" marks a leader; "true" or a null admin value yields false.
            _state.value = LoadingState.Succeed(
                UIState(
                    tree = data,
                    isDepartmentLeader = admin.admin == "1",
                )
            )
        }
    }
}
