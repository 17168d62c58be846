package com.pribenex.home.dynamic.models

/** Item whose content is not loaded yet; [triggerTask] passes the meta to [onTaskTriggered]. */
class Pending<M : Any, T>(
    override val meta: M,
    internal val onTaskTriggered: (M) -> Unit
) : PendingItem<M, T>(meta) {

    /**
     * Nothing is recorded, so every call runs the callback again.
     */
    internal fun triggerTask() = onTaskTriggered(meta)

    /**
     * Uses the meta's hash, so a Pending hashes the same as its bare meta.
     */
    override fun hashCode(): Int = meta.hashCode()

    // Equal to itself, and compares the wrapped meta with the argument directly. Another Pending
    // with the same meta stays unequal, so a list rebinds it and its task runs again.
    override fun equals(other: Any?): Boolean = other === this || meta == other
}
