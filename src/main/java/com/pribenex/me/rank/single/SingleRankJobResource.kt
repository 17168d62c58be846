package com.pribenex.me.rank.single

import com.squareup.moshi.JsonClass

/**
 * 职务
 */
@JsonClass(generateAdapter = true)
data class SingleRankJobResource(
  val id: String,
  val name: String,
  val code: String,
)
