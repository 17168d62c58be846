package com.pribenex.home.dynamic.models

import com.squareup.moshi.JsonClass

/**
 *   Desc: 计划实体类
 */
@JsonClass(generateAdapter = true)
data class SinglePlanContent(
    val id : String? ,
    val corp_id : String? ,
    val name : String? ,
    val describe : String? ,
    val image : String? ,
    val sort : String? ,
    val start_time : String? ,
    val end_time : String? ,
    val status : String? ,
    val release_time : String? ,
    val num_chapter: String? ,
    val num_task : String? ,
    val num_gain : String? ,
    val num_learn : String? ,
    val unlock_mode : String? ,
    val unlock_rules : String? ,
    val expires : String? ,
    val cycle : String? ,
    val after_expire_learn : String? ,
    val task_show_mode : String? ,
    val sync_credit : String? ,
    val sync_integral : String? ,
    val detail : String? ,
    val assign_type : String? ,
    val assign_rule : String? ,
    val credit : String? ,
    val integral : String? ,
    val total_credit : String? ,
    val total_integral : String? ,
    val created_at : String? ,
    val updated_at : String? ,
    val create_user : String? ,
    val permission_type : String? ,
    val learnPeriod : String? ,
    val expiresEndTime : String? ,
    val imageResource: ImageResource? ,
    val progress : String? ,
    val planChapter: List<PlanChapterResource>?
)
