/*
 * Holds one chapter of a plan as decoded from JSON, with every field nullable and its tasks kept
 * as a list of PlanTaskResource.
 */
package com.pribenex.home.dynamic.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlanChapterResource(
    val id: String?,
    val corp_id: String?,
    val plan_id: String?,
    val name: String?,
    val credit: String?,
    val integral: String?,
    val sort: String?,
    val created_at: String?,
    val updated_at: String?,
    val task: List<PlanTaskResource>?
)
