/*
 * Holds one plan task as read from JSON, including its optional per-user progress record and its
 * lock and expiry state; every property is nullable, so a partial or empty object still produces
 * an instance.
 */
package com.pribenex.me.rank.single

import com.squareup.moshi.JsonClass

/**
 * Every value, including credit, integral and sort, is typed as String, so comparisons are
 * textual: "10" orders before "9" unless callers parse the values to numbers first.
 */
@JsonClass(generateAdapter = true)
data class SingleRankPlanTaskResource(val id: String?,
                                      val corp_id: String?,
                                      val plan_id: String?,
                                      val plan_chapter_id: String?,
                                      val name: String?,
                                      val task_name: String?,
                                      val task_image: String?,
                                      val task_type: String?,
                                      val task_id: String?,
                                      val credit: String?,
                                      val integral: String?,
                                      val sort: String?,
                                      val created_at: String?,
                                      val updated_at: String?,
                                      val userPlanTask: SingleRankPlanTaskUserPlanTaskResource?,
                                      val expireStatus: String?,//过期状态
                                      val unlockStatus: String?,//解锁状态
                                      val unlockTime: String?,//解锁时间
)
