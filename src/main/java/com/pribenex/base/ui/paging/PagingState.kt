/*
 * Models the paging lifecycle as singleton states plus an error holding a retry callback, with
 * equality decided by state kind.
 */
package com.pribenex.base.ui.paging

sealed class PagingState {

    object Initial : PagingState()

    object Loading : PagingState()

    object Loaded : PagingState()

    object Completed : PagingState()

    class Error(val retry: () -> Unit) : PagingState()

    /**
     * Hashing by runtime class gives every Error the same hash, which stays consistent with
     * equals.
     */
    override fun hashCode(): Int {
        return this.javaClass.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return other is PagingState && when (this) {
            is PagingState.Initial -> {
                other is PagingState.Initial
            }
            is PagingState.Loading -> {
                other is PagingState.Loading
            }
            is PagingState.Loaded -> {
                other is PagingState.Loaded
            }
            is PagingState.Completed -> {
                other is PagingState.Completed
            }
            is PagingState.Error -> {
                // Errors are equal only when they share the same retry lambda instance, so each
                // new Error counts as a change.
                other is PagingState.Error && retry == other.retry
            }
        }
    }


}
