package com.pribenex.home.dynamic.models

import com.pribenex.base.ui.home.UniqueIdProvider
import com.pribenex.base.utils.KLog
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds the loading state of a list of meta items and exposes it through [data].
 * [submitTemplates] submits the metas; loaded content is delivered with [submitContent],
 * failures with [submitContentError].
 *
 * Metas are matched by their unique id, not by content.
 *
 * @param taskFetcher Starts loading the content of a meta.
 */
class PendingItemContainer<M : UniqueIdProvider, T : Any>(
    internal val taskFetcher: (M) -> Unit
) {
    /**
     * The mutable source of truth; data only ever sees copies of it.
     */
    private val store = mutableListOf<PendingItem<M, T>>()

    private val _data = MutableStateFlow<List<PendingItem<M, T>>>(emptyList())
    val data: StateFlow<List<PendingItem<M, T>>> = _data.asStateFlow()

    /**
     * Replaces the stored items with [templates], deduplicated by id. Items already stored are
     * refreshed or kept pending, new ones start pending.
     */
    fun submitTemplates(templates: List<M>) {
        // distinctBy keeps the first template for each id. For example, ids [a, b, a] become [a,
        // b] in that order.
        val newStore = templates.distinctBy { it.provideUniqueId() }.map {
            // This looks up the old store, so newStore is built before the clear below. Stored
            // items whose id is not in templates are dropped.
            store.firstOrNull { pending -> pending.meta.provideUniqueId() == it.provideUniqueId() }
                ?.toRefreshingOrKeepPending { meta -> taskFetcher(meta) }
                ?: PendingItem.initWith(it) { meta -> taskFetcher(meta) }
        }
        store.clear()
        store.addAll(newStore)
        notifyDataChanged()
    }

    /** Marks the item with the id of [meta] as completed with [content]. */
    fun submitContent(meta: M, content: T) {
        // The matched item takes the passed meta. An unknown id changes nothing but still emits.
        store.replaceAll {
            if (it.meta.provideUniqueId() == meta.provideUniqueId()) Completed(meta, content) else it
        }
        notifyDataChanged()
    }

    /**
     * Reports a failed load for [meta]. A refreshing item falls back to its previous data, or
     * becomes pending again when it has none; other items are kept.
     */
    fun submitContentError(meta: M) {
        KLog.e("$meta occurs error")
        store.replaceAll {
            if (it.meta.provideUniqueId() == meta.provideUniqueId()) {
                when (it) {
                    is Pending -> it
                    is Completed -> it
                    is Refreshing -> it.dataOrNull()?.let { data -> Completed(meta, data) }
                        ?: PendingItem.initWith(meta) { meta -> taskFetcher(meta) }
                }
            } else it
        }
        notifyDataChanged()
    }

    private fun notifyDataChanged() {
        // toList copies the store, so later replaceAll calls do not change a list already emitted.
        _data.value = store.toList()
    }
}
