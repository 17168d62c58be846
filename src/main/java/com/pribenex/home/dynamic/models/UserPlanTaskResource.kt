/*
 * Holds one user's plan task record as six optional strings, each keyed in JSON by its property
 * name.
 */
package com.pribenex.home.dynamic.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserPlanTaskResource(
    val plan_task_id: String?,
    val user_id: String?,
    val progress: String?,
    val status: String?,
    val commentStatus: String?,
    val completionStatus: String?,
)
