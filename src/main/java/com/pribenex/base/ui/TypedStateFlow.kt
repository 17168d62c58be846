/*
 * Mirrors a LoadingState flow but re-publishes only when the variant class changes, dropping
 * data-only updates; collection lives in scope.
 */
package com.pribenex.base.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/***
 * 保证类型的 StateFlow
 */
fun <T> StateFlow<LoadingState<T>>.typedStateFlow(scope: CoroutineScope): StateFlow<LoadingState<T>> {
    val state = MutableStateFlow(value)
    scope.launch {
        // only pushes the current value when the state's class changes
        val typeState = map { it::class }.stateIn(scope)
        typeState.map {
            // Copies the source's latest value, not the class, so the new variant's current data
            // arrives with the switch.
            state.value = value
        }.launchIn(scope)
    }
    return state.asStateFlow()
}
