/*
 * Response body carrying the URL returned by the share-url endpoint.
 */
package com.pribenex.base.share

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShareLink(
    val share_url:String? = null
)
