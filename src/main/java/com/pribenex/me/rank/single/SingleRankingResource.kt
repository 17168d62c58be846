/*
 * Holds one ranking entry that Moshi decodes from JSON through SingleRankingResourceJsonAdapter.
 * Every property is nullable, so a missing key simply leaves that property null.
 */
package com.pribenex.me.rank.single

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SingleRankingResource(
    val lesson_id: String?,
    val plan_id: String?,
    val progress: String?,
    val status: String?,
    val last_learn_lesson_chapter_id: String?,
    val last_learn_plan_chapter_id: String?,
    val id: String?,
    val name: String?,
    val avatar: String?,
    val department: List<SingleRankDepartmentResource>?,
    val jobs: SingleRankJobResource?,
    val avatarResource: AvatarResource?,
    val user: SingleRankOtherUserResource?
)
