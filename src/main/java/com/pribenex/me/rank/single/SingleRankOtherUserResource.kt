/*
 * Holds a user with three required strings and three nullable nested values that are read from
 * JSON.
 */
package com.pribenex.me.rank.single

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SingleRankOtherUserResource(
    val id: String,
    val name: String,
    val avatar: String,
    val department: List<SingleRankDepartmentResource>?,
    val jobs: SingleRankJobResource?,
    val avatarResource: AvatarResource?,
)
