package com.pribenex.home.dynamic.models

/**
 * An item held in a [PendingItemContainer], wrapping its [meta].
 * Equality and hashing are left to the subclasses.
 */
sealed class PendingItem<out M, out T>(open val meta: M) {
    /**
     * Both members throw here, so every subclass must override them before being used with == or
     * in hashed collections.
     */
    override fun hashCode(): Int = throw UnsupportedOperationException()

    override fun equals(other: Any?): Boolean = throw UnsupportedOperationException()

    companion object
}
