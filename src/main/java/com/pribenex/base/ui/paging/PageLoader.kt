/*
 * Iterates page keys and suspends to load a page, where null means failure.
 */
package com.pribenex.base.ui.paging

interface PageLoader<K, T> : Iterator<K> {
    suspend fun load(key: K): T?
    fun reset()
}
