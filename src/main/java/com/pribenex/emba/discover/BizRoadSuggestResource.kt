/*
 * Seven nullable strings plus a nested BizRoadResource read from the "radio" key; absent fields
 * stay null.
 */
package com.pribenex.emba.discover

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BizRoadSuggestResource (
    val itemId: String?,
    val itemType: String?,
    val traceId: String?,
    val traceInfo: String?,
    val matchInfo: String?,
    val position: String?,
    val weight: String?,
    val radio: BizRoadResource?
)
