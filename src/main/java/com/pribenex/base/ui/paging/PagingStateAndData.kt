/*
 * Pairs the current paging state with the loaded entries, keyed by page.
 */
package com.pribenex.base.ui.paging

data class PagingStateAndData<K, T>(
    val state: PagingState,
    val data: Map<K, T>
)
