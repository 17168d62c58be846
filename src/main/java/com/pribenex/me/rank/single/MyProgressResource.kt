/*
 * Holds one user's progress on a plan: ids, progress, status, ranking and last-learned chapter
 * ids, all as nullable strings.
 */
package com.pribenex.me.rank.single

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyProgressResource(
    val id: String?,
    val user_id: String?,
    val plan_id: String?,
    val progress: String?,
    val status: String?,
    val ranking: String?,
    val last_learn_lesson_chapter_id: String?,
    val last_learn_plan_chapter_id: String?,
    val lesson_id: String?
) {
}
