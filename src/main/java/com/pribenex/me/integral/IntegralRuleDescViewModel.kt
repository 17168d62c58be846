/*
 * Fetches the points rules through IntegralRuleService and exposes them as a StateFlow that starts
 * with two empty lists. A SharedFlow reports, for each load, whether the call had an API error.
 * Every load call launches a new coroutine in viewModelScope.
 */
package com.pribenex.me.integral

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pribenex.base.bean.IntegralExplainResource
import com.pribenex.base.network.Api
import com.pribenex.base.network.hasApiError
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class IntegralRuleDescViewModel : ViewModel() {
    private val service by lazy { Api.get(IntegralRuleService::class.java) }

    private val _data = MutableStateFlow(IntegralExplainResource(listOf(), listOf()))
    val data: StateFlow<IntegralExplainResource> = _data.asStateFlow()

    private val _loadHasError = MutableSharedFlow<Boolean>()
    val loadHasError: SharedFlow<Boolean> = _loadHasError.asSharedFlow()

    fun load() {
        viewModelScope.launch {
            val result = service.getIntegralExplain()
            // The error flag goes out before any data. With no replay, a flag emitted while nobody
            // collects is lost. A result without a value leaves the previous data in place.
            _loadHasError.emit(result.hasApiError())
            result.getOrNull()?.let {
                _data.emit(it)
            }
        }
    }
}
