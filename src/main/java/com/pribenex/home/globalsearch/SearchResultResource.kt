/*
 * Search response holding an optional total count and the matched items.
 */
package com.pribenex.home.globalsearch

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchResultResource(
    val total: Int?,
    val data: List<SearchItemResource>
)
