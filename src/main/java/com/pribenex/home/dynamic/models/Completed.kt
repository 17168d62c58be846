/*
 * Holds a finished item's data and passes its meta on to PendingItem.
 */
package com.pribenex.home.dynamic.models

data class  Completed<out M : Any, out T>(
    override val meta: M,
    val data: T
): PendingItem<M, T>(meta)
