/*
 * Carries one user's record for a plan task, nested under userPlanTask; every field is a nullable
 * String, so progress and the status values arrive unparsed and absent keys become null.
 */
package com.pribenex.me.rank.single

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SingleRankPlanTaskUserPlanTaskResource(val plan_task_id: String?,
                                                  val user_id: String?,
                                                  val progress: String?,
                                                  val status: String?,
                                                  val commentStatus: String?,
                                                  val completionStatus: String?)
