/*
 * Loads one user's ranking for a given rank type and id, and exposes it as a state flow of
 * LoadingState wrapping UIState. Each refresh call moves the state to Loading, fetches through
 * SingleRankService, then ends in Succeed with a new UIState or in Error. Loading and Error both
 * carry the last data, so the screen can keep showing it.
 */
package com.pribenex.me.rank.single.allorpersonal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pribenex.base.network.Api
import com.pribenex.base.ui.LoadingState
import com.pribenex.me.rank.single.RankType
import com.pribenex.me.rank.single.SingleRankService
import com.pribenex.me.rank.single.toTypeString
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AllOrPersonalRankViewModel(
    private val type: RankType,
    private val id: String
) :
    ViewModel() {

    private val _uiState: MutableStateFlow<LoadingState<UIState>> =
        MutableStateFlow(LoadingState.Initial(UIState.default))
    val uiState = _uiState.asStateFlow()

    fun refresh() {
        viewModelScope.launch {
            _uiState.value = LoadingState.Loading(uiState.value.data)
            val result = Api.get(SingleRankService::class.java).getUserRank(
                type.toTypeString(), id, id
            )
            if (result.isSuccess) {
                val data = result.getOrThrow()
                // The not-learnt count is the assigned count minus the learning count, with any
                // count that does not parse read as 0. For example, "50" and "32" give "18". The
                // plan id is used before the lesson id.
                val state = UIState(
                    data.myProgress?.plan_id ?: data.myProgress?.lesson_id ?: "",
                    "总人数：${data.assignUserNum}人",
                    data.completeUserNum,
                    data.learnUserNum,
                    "${
                        (data.assignUserNum.toIntOrNull() ?: 0) - (data.learnUserNum.toIntOrNull() ?: 0)
                    }",
                    data.myInfo, data.ranking.map {
                        // Copies each row's nested user fields onto the row itself, so the adapter
                        // can read them directly.
                        it.copy(
                            id = it.user?.id,
                            name = it.user?.name,
                            department = it.user?.department,
                            jobs = it.user?.jobs,
                            avatarResource = it.user?.avatarResource
                        )
                    }, data.myProgress
                )
                _uiState.value = LoadingState.Succeed(state)
            }
            if (result.exceptionOrNull() != null) {
                _uiState.value = LoadingState.Error("", uiState.value.data)
            }
        }
    }
}
