/*
 * Holds one banner entry from JSON; all fields are nullable strings, including image fields.
 */
package com.pribenex.emba.discover

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerResource(
    val id: String?,
    val title: String?,
    val image: String?,
    val image2: String?,
    val start_time: String?,
    val end_time: String?,
    val bind_type: String?,
    val bind_value: String?
)
