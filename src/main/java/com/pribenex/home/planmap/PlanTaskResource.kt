/*
 * Holds one task of a plan as read from JSON, with JSON keys matching the property names exactly
 * as written.
 */
package com.pribenex.home.planmap

import com.squareup.moshi.JsonClass

/**
 * Only unlockTime has a default, 0, which a generated adapter uses when the key is absent; an
 * explicit JSON null still gives null.
 */
@JsonClass(generateAdapter = true)
data class PlanTaskResource(

	val id: String?,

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

	val expireStatus: String?,

	val unlockStatus: String?,

	val unlockTime: Long? = 0,

	val userPlanTask: UserPlanTaskResource?,

	val lastLearn: String?
)
