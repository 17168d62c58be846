package com.pribenex.base.ui.paging

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class LoadCancellable<K, T>(
    private val loadScope: CoroutineScope,
    private val pagingState: MutableStateFlow<PagingState>,
    private val entries: MutableStateFlow<Map<K, T>>,
    private val pageLoader: PageLoader<K, T>
) {
    /**
     * Checked only after load returns; cancel() never interrupts a load in flight, it just
     * discards the result.
     */
    private val canceled = AtomicBoolean(false)

    fun cancel() {
        canceled.set(true)
    }


    suspend fun loadAndMoveState(key: K, isInitialLoad: Boolean = false) {
        if (!isInitialLoad) {
            // Initial loads leave the state untouched, so no Loading is shown for them.
            pagingState.value = PagingState.Loading
        }

        val newEntry = pageLoader.load(key)

        //In case of cancelation, don't update anything and exit
        if (canceled.get()) {
            return
        }

        if (newEntry == null) {
            pagingState.value = PagingState.Error {
                // Retry keeps the original load kind, so an initial load still replaces existing entries.
                loadScope.launch { loadAndMoveState(key, isInitialLoad) }
            }
        } else {
            entries.value = if (isInitialLoad) {
                //If this is initial load, and task wasn't canceled, we can safely restart data
                mapOf(key to newEntry)
            } else {
                entries.value + (key to newEntry)
            }
            pagingState.value = PagingState.Loaded
        }
    }
}
