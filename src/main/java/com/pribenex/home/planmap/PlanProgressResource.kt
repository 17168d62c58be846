/*
 * Moshi-generated model of a user's plan progress; every field is nullable and named after its
 * JSON key.
 */
package com.pribenex.home.planmap

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlanProgressResource(
    val id: String?,
    val user_id: String?,
    val plan_id: String?,
    val progress: String?,
    val status: String?,
    val last_learn_plan_task_id: String?,
)
