/*
 * Moshi-generated JSON model for one search result resource; every field is nullable, so absent
 * keys decode to null.
 */
package com.pribenex.home.globalsearch

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchItemResource(
    val classify: String?,
    val classify_id: String?,
    val classify_name: String?,
    val type: String?,
    val type_id: String?,
    val type_name: String?,
    val type_describe: String?,
    val type_image: String?
)
