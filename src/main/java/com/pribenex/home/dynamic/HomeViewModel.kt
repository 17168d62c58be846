/*
 * Loads home-screen metadata, gives it to a container that was handed fetchDetail as its loader,
 * and publishes the container's items together with an overall load status. refresh cancels
 * pending detail jobs and any earlier refresh, fetches metadata, then submits it. Each detail job
 * reports success or error back to the container unless a refresh has cancelled it. Medals are
 * fetched separately and pushed on a shared flow.
 */
package com.pribenex.home.dynamic

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pribenex.base.bean.MedaListWind
import com.pribenex.base.network.Api
import com.pribenex.base.ui.LoadingState
import com.pribenex.base.ui.home.HomeMetaResource
import com.pribenex.home.dynamic.models.HomeDetailResource
import com.pribenex.home.dynamic.models.PendingItem
import com.pribenex.home.dynamic.models.PendingItemContainer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

class HomeViewModel() : ViewModel() {
    internal val container =
        PendingItemContainer<HomeMetaResource, HomeDetailResource>(::fetchDetail)
    private val loadingState = MutableStateFlow<LoadingState<Unit>>(LoadingState.Initial(Unit))
    /**
     * The status carries only Unit, and combine swaps in the current item list. A list change
     * therefore re-emits under the same status; for example, an Error keeps its message but shows
     * the newest items.
     */
    val data: StateFlow<LoadingState<List<PendingItem<HomeMetaResource, HomeDetailResource>>>> = combine(
        loadingState, container.data
    ) { state, data ->
        when (state) {
            is LoadingState.Error -> LoadingState.Error(state.message, data)
            is LoadingState.Initial -> LoadingState.Initial(data)
            is LoadingState.Loading -> LoadingState.Loading(data)
            is LoadingState.Succeed -> LoadingState.Succeed(data)
        }
    }.asStateFlow(LoadingState.Initial(emptyList()))

    /**
     * Holds the detail jobs started since the last refresh; they are cancelled and dropped on each
     * refresh.
     */
    private val subJobs = mutableListOf<CancelFlagCoroutine>()
    private var refreshJob: Job? = null
    fun refresh() {
        // Cancelling first stops detail results for the old metadata from reaching the container
        // after new templates arrive.
        subJobs.forEach(CancelFlagCoroutine::cancel)
        subJobs.clear()
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch {
            loadingState.value = LoadingState.Loading(Unit)
            val res = Api.get(HomeService::class.java).loadHomeMeta()
            // If a newer refresh cancelled this one during the request, stop here before
            // overwriting the container or the status.
            ensureActive()
            if (res.isSuccess) {
                // A successful but null result is submitted as an empty list.
                container.submitTemplates(res.getOrNull() ?: emptyList())
                loadingState.value = LoadingState.Succeed(Unit)
            } else {
                loadingState.value = LoadingState.Error("无法获取数据，请检查网络", Unit)
            }
        }
    }

    private fun fetchDetail(meta: HomeMetaResource) {
        val job = object : CancelFlagCoroutine() {
            override suspend fun run() {
                val data = meta.loadDetail().getOrNull()
                // This is checked after loadDetail returns, so the result of a job cancelled
                // during loading is dropped.
                if (canceled) return
                if (data != null) {
                    container.submitContent(meta, data)
                } else {
                    container.submitContentError(meta)
                }
            }

        }
        job.start(viewModelScope)
        subJobs.add(job)
    }

    // Mirrors this flow into a StateFlow collected in viewModelScope.
    private fun <T> Flow<T>.asStateFlow(initialValue: T): StateFlow<T> {
        val flow = MutableStateFlow(initialValue)
        // The collection lasts as long as viewModelScope.
        viewModelScope.launch {
            this@asStateFlow.collect { item ->
                flow.value = item
            }
        }
        return flow.asStateFlow()
    }

    /**
     * Without replay, medals emitted while nobody collects are not kept for later collectors.
     */
    private val _medals = MutableSharedFlow<List<MedaListWind>>()
    val medals = _medals.asSharedFlow()
    fun loadNewMedalList() {
        viewModelScope.launch {
            val res = Api.get(HomeService::class.java).loadMedalList()
            // A failed request emits nothing.
            if (res.isSuccess) _medals.emit(res.getOrThrow())
        }
    }
}
