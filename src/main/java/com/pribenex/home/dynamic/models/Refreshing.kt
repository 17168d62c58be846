package com.pribenex.home.dynamic.models

data class Refreshing<M : Any, T>(
    override val meta: M,
    val data: T,
    internal val onTaskTriggered: (M) -> Unit
) : PendingItem<M, T>(meta) {
    internal fun triggerTask() = onTaskTriggered(meta)

    // Hashes like the completed item with the same meta and data; the callback is ignored
    override fun hashCode(): Int {
        return Completed(meta, data).hashCode()
    }

    /**
     * The callback is left out, so items differing only in onTaskTriggered are equal. A
     * non-Refreshing object is never equal, even with the same hash.
     */
    override fun equals(other: Any?): Boolean {
        return other is Refreshing<*, *> && meta == other.meta && data == other.data
    }
}
