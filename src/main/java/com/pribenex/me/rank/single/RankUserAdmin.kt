/*
 * Holds one required admin string. The JsonClass flag asks Moshi to generate its adapter.
 */
package com.pribenex.me.rank.single

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RankUserAdmin(
    val admin: String
)
