package com.pribenex.home.globalsearch

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * New collectors get the last query at once, and emit never suspends because older values are
 * dropped.
 */
class SearchQueryViewModel: ViewModel() {
    /**
     * Latest search text; keeps only the most recent value.
     */
    val query = MutableSharedFlow<String>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
}
