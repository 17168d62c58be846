/*
 * Drives paged loading for an Epoxy list by adding a placeholder model to every build, so that
 * binding it asks for the next page. Each load runs in loadScope as a LoadCancellable task that
 * writes into the shared pagingState and entries flows. data joins those two flows into one state
 * flow for the UI. reset cancels and forgets every task, returns to Initial and starts a fresh
 * first load.
 */
package com.pribenex.base.ui.paging

import com.airbnb.epoxy.EpoxyController
import com.pribenex.base.utils.KLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

/**
 * 仅限epoxy
 */
class EpoxyPagingPlugin<K : Any, T : Any>(
    private val loadScope: CoroutineScope,
    private val pageLoader: PageLoader<K, T>,
    private val loadView: LoadView? = null
) {
    private val pagingState: MutableStateFlow<PagingState> = MutableStateFlow(PagingState.Initial)
    private val entries: MutableStateFlow<Map<K, T>> = MutableStateFlow(emptyMap())
    /**
     * The current values of both flows give data a value at once, before the collector started in
     * loadScope has emitted.
     */
    val data = pagingState.combine(entries) { ps, data ->
        PagingStateAndData(ps, data)
    }.asStateFlow(PagingStateAndData(pagingState.value, entries.value))
    /**
     * Holds every load started, in start order; only reset empties it.
     */
    private val tasks: MutableList<LoadCancellable<K, T>> =
        mutableListOf()

    fun installIn(controller: EpoxyController) {
        controller.addInterceptor {
            // When a loadView is given, the current state is also passed to render on the
            // controller.
            loadView?.run { controller.render(pagingState.value) }
            controller.add(EpoxyPagingPlaceholder(pagingState.value, {
                loadInitial()
            }) {
                // While the state is Initial, binds are ignored, because the first page comes from
                // loadInitial through the placeholder's view creation.
                if (pagingState.value == PagingState.Initial) {
                    return@EpoxyPagingPlaceholder
                }
                loadScope.launch {
                    if (!pageLoader.hasNext()) {
                        // Completed falls outside the placeholder's Initial and Loaded cases, so
                        // later binds stop requesting pages.
                        pagingState.value = PagingState.Completed
                        return@launch
                    }
                    LoadCancellable(
                        loadScope,
                        pagingState,
                        entries,
                        pageLoader
                    ).also {
                        // Recorded so that reset can cancel it.
                        tasks.add(it)
                        it.loadAndMoveState(pageLoader.next())
                    }
                }
            })
        }
    }

    private fun loadInitial() {
        KLog.e("Load Initial")
        // The loader is rewound before hasNext is checked, so the first page is requested again.
        pageLoader.reset()
        loadScope.launch {
            if (!pageLoader.hasNext()) {
                pagingState.value = PagingState.Completed
                return@launch
            }
            LoadCancellable(
                loadScope,
                pagingState,
                entries,
                pageLoader
            ).also {
                tasks.add(it)
                it.loadAndMoveState(pageLoader.next(), isInitialLoad = true)
            }
        }
    }

    fun reset() {
        for (task in tasks) {
            task.cancel()
        }
        tasks.clear()
        // Back to Initial before reloading, so placeholder binds stay idle until the new first
        // load moves the state on.
        pagingState.value = PagingState.Initial
        loadInitial()
    }

    // Mirrors the flow into a state flow, collecting in loadScope.
    private fun <T> Flow<T>.asStateFlow(initial: T): StateFlow<T> {
        val stateFlow = MutableStateFlow(initial)
        loadScope.launch {
            this@asStateFlow.collect {
                stateFlow.value = it
            }
        }
        // Only the collector above writes this value; callers get a read-only view.
        return stateFlow.asStateFlow()
    }
}
