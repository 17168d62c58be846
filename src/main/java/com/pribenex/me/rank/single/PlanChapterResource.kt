/*
 * Holds one plan chapter as nullable strings, plus an optional per-user chapter record and task
 * list. The JsonClass flag asks Moshi codegen to produce its adapter.
 */
package com.pribenex.me.rank.single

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
    val type: String?,
    val userLessonChapter: SingleRankPlanTaskUserPlanTaskResource?,
    val task: List<SingleRankPlanTaskResource>?,
)
