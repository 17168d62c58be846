/*
 * Page states where covariance plus Nothing lets Loading, Empty, Success and Error each fit any
 * PageState<T, E>.
 */
package com.pribenex.base.ui

sealed class PageState<out T, out E> {
    data class Success<T>(val data: T) : PageState<T, Nothing>()
    data class Error<E>(val error: E) : PageState<Nothing, E>()

    @Suppress("unused")
    object Loading: PageState<Nothing, Nothing>()

    @Suppress("unused")
    object Empty: PageState<Nothing, Nothing>()

    inline fun getOrNull(): T? = (this as? Success<T>)?.data

    /**
     * Precondition: the receiver is Success, because any other state makes the cast throw
     * ClassCastException.
     */
    inline fun guardSuccess(block: (T) -> Unit): Success<out T> {
        return (this as Success<out T>).also { block(it.data) }
    }
}
