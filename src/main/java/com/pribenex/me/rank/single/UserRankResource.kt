/*
 * Decodes a ranking response: three counts kept as strings, optional info and progress for the
 * current user, and a required non-null ranking list.
 */
package com.pribenex.me.rank.single

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserRankResource(
    val assignUserNum: String,
    val learnUserNum: String,
    val completeUserNum: String,
    val myInfo: SingleRankOtherUserResource?,
    val myProgress: MyProgressResource?,
    val ranking: List<SingleRankingResource>
)
