/*
 * Sixteen nullable string fields; @JsonClass lets Moshi use an adapter named
 * PlanChapterResourceJsonAdapter for it, as with the other resources here.
 */
package com.pribenex.home.planmap

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlanChapterResource(
    val id : String?,
    val corp_id : String?,
    val plan_id : String?,
    val name : String?,
    val credit : String?,
    val integral : String?,
    val sort : String?,
    val created_at : String?,
    val updated_at : String?,
    val taskNum : String?,
    val taskCompleteNum : String?,
    val unlockStatus : String?,
    val completeStatus : String?,
    val lastLearn : String?,
    val type : String?,
    val score : String?,
)
