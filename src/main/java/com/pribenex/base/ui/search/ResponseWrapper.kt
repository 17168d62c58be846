/*
 * Pairs a list of items with a flag saying whether more remain.
 */
package com.pribenex.base.ui.search

data class ResponseWrapper<T>(val data: List<T>, val hasMore: Boolean)
