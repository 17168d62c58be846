/*
 * Holds four overview values; Moshi reads and writes it through
 * IntegralOverviewResourceJsonAdapter.
 */
package com.pribenex.base.bean

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class IntegralOverviewResource(
    val add: String,
    val reduce: Int,
    val last_time: String,
    val integral: String,
):Serializable
