/*
 * Caches one function's results per key in an immutable map held in an AtomicReference. A miss
 * computes the result without any lock, then publishes a copied map that includes it by
 * compare-and-set.
 */
package com.pribenex.base.functional

import java.util.concurrent.atomic.AtomicReference

internal class MemoizedHandler<F, K : MemoizedCall<F, R>, out R>(val f: F) {
    private val cache = AtomicReference(mapOf<K, R>())
    operator fun invoke(k: K): R = cache.get()[k] ?: run {
        val result = k(f)
        // Lock-free insert; a value stored concurrently for the same key wins
        while (true) {
            val map = cache.get()
            if (map[k] != null) return map[k]!!
            if (cache.compareAndSet(map, map + (k to result))) return result
        }
        @Suppress("UNREACHABLE_CODE") throw IllegalStateException()
    }
}
