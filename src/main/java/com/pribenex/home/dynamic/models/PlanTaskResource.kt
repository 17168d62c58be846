/*
 * Holds one plan task as read from JSON. Every property is nullable, so an object that lacks a
 * key, or gives it as null, still builds an instance.
 */
package com.pribenex.home.dynamic.models

import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi looks up the companion class PlanTaskResourceJsonAdapter by
 * name, so that class must keep that name.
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
    val task_imageResource: ImageResource?,
    val task_type: String?,
    val task_id: String?,
    val credit: String?,
    val integral: String?,
    val sort: String?,
    val created_at: String?,
    val updated_at: String?,
    val expireStatus: String?,
    val unlockStatus: String?,
    val unlockTime: String?,
    val userPlanTask:UserPlanTaskResource?,
    val lastLearn:String?
)
