package com.pribenex.base.destination

import com.squareup.moshi.JsonClass

/**
 * Carries only id, which must be present and not null in JSON.
 */
@JsonClass(generateAdapter = true)
data class LiveDetail(
    val id: String
) : Destination(DestinationType.LiveDetail.name)
