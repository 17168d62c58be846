/*
 * Loads one rank's detail for a fixed type, id and user, and publishes it as a LoadingState
 * stream. fetchData moves the state to Loading and then, in viewModelScope, to Succeed or Error.
 * The last loaded data is carried through loading and failure, so the UI can keep showing it.
 */
package com.pribenex.me.rank.single.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pribenex.base.network.Api
import com.pribenex.base.ui.LoadingState
import com.pribenex.me.rank.single.RankType
import com.pribenex.me.rank.single.SingleRankDetailResource
import com.pribenex.me.rank.single.SingleRankService
import com.pribenex.me.rank.single.toTypeString
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SingleRankDetailViewModel(
    private val type: RankType,
    private val id: String,
    private val userId: String
) : ViewModel() {
    
    /**
     * Starts as Initial with no data until fetchData is first called.
     */
    private val _uiState: MutableStateFlow<LoadingState<SingleRankDetailResource?>> = MutableStateFlow(LoadingState.Initial(null))
    val uiState: StateFlow<LoadingState<SingleRankDetailResource?>> = _uiState.asStateFlow()
    
    fun fetchData() {
        // Keeps the previous result as data while the new request runs.
        _uiState.value = LoadingState.Loading(_uiState.value.data)
        viewModelScope.launch {
            // The same id fills both of the request's id parameters.
            Api.get(SingleRankService::class.java)
                .getRankDetail(
                    type.toTypeString(),
                    id,
                    id,
                    userId
                )
                .onSuccess {
                    _uiState.value = LoadingState.Succeed(it)
                }
                .onFailure { 
                    // A failure keeps the last data and sets an empty message.
                    _uiState.value = LoadingState.Error("", _uiState.value.data)
                }
        }
    }
    
    
}
