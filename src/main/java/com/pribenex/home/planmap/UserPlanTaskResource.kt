/*
 * Immutable record of seven nullable properties that Moshi reads and writes through its own
 * JsonAdapter.
 */
package com.pribenex.home.planmap

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserPlanTaskResource(
  val plan_task_id: String?,
  val user_id :String?,
  val progress :String?,
  val status :String?,
  val reviewStatus :Int?,
  val commentStatus :String?,
  val completionStatus :String?
)
