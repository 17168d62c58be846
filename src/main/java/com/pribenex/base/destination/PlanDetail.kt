/*
 * A destination carrying one plan id, typed by DestinationType.PlanDetail's name.
 */
package com.pribenex.base.destination

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlanDetail(
    val id: String
) :
    Destination(
        DestinationType.PlanDetail.name
    )
