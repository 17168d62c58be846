/*
 * Holds one plan record decoded from JSON with Moshi; every field is a nullable String except
 * imageResource, so counts, times and flags arrive as text for callers to parse.
 */
package com.pribenex.home.planmap

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlanResource(
    val id: String?,
    val corp_id: String?,
    val name: String?,
    val describe: String?,
    val image: String?,
    val sort: String?,
    val start_time: String?,
    val end_time: String?,
    val status: String?,
    val num_chapter: String?,
    val num_task: String?,
    val num_gain: String?,
    val num_learn: String?,
    val unlock_mode: String?,
    val expires: String?,
    val cycle: String?,
    val after_expire_learn: String?,
    val task_show_mode: String?,
    val sync_credit: String?,
    val sync_integral: String?,
    val detail: String?,
    val assign_type: String?,
    val credit: String?,
    val integral: String?,
    val total_credit: String?,
    val total_integral: String?,
    val created_at: String?,
    val updated_at: String?,
    val create_user: String?,
    val permission_type: String?,
    val imageResource:ImageResource?,
    val learnPeriod: String?
)
