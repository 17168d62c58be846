/*
 * Models an item that loads on demand as a sealed family of Pending, Completed and Refreshing
 * states, with extension functions that create these states, move between them and read them. A
 * container moves each item to its next state with toRefreshingOrKeepPending, and
 * triggerTaskIfNeeded starts loading only for Pending and Refreshing items.
 */
package com.pribenex.home.dynamic.models

/**
 * An item held in a [PendingItemContainer], wrapping its [meta].
 * Equality and hashing are left to the subclasses.
 */
sealed class PendingItem<out M, out T>(open val meta: M) {
    override fun hashCode(): Int = throw UnsupportedOperationException()

    override fun equals(other: Any?): Boolean = throw UnsupportedOperationException()

    companion object
}


fun <M : Any, T> PendingItem.Companion.initWith(
    meta: M,
    onTaskTriggered: (M) -> Unit
): PendingItem<M, T> = Pending(meta, onTaskTriggered)

fun <M : Any, T> PendingItem<M, T>.toRefreshingOrKeepPending(
    onTaskTriggered: (M) -> Unit
): PendingItem<M, T> = when (this) {
    is Completed -> Refreshing(meta, data, onTaskTriggered)
    is Pending -> Pending(meta, onTaskTriggered)
    is Refreshing -> this
}

fun <M, T> PendingItem<M, T>.triggerTaskIfNeeded() {
    if (this is Pending) {
        triggerTask()
    }
    if (this is Refreshing) {
        triggerTask()
    }
}

fun <M, T> PendingItem<M, T>.isCompleted(): Boolean = this is Completed

fun <M, T> PendingItem<M, T>.isPending(): Boolean = this is Pending

fun <M, T> PendingItem<M, T>.dataOrNull(): T? = (this as? Completed)?.data ?: (this as? Refreshing)?.data

inline fun <M, T> PendingItem<*, *>.typed(): PendingItem<M, T> = this as PendingItem<M, T>

inline fun <M, T> PendingItem<*, *>.typedOrNull(): PendingItem<M, T> = this as PendingItem<M, T>
