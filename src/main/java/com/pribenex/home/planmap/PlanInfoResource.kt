/*
 * Holds a plan's corp, user and plan ids, its type, progress and plan, each nullable, read and
 * written by PlanInfoResourceJsonAdapter.
 */
package com.pribenex.home.planmap

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlanInfoResource(

    val corp_id: String?,

    val user_id: String?,

    val plan_id: String?,

    val type: String?,

    val planProgress: PlanProgressResource?,

    val plan: PlanResource?
)
