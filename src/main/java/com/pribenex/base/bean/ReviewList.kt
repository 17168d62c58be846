/*
 * Holds one record's ids, times, score and status as strings, with nested user, plan, exam, live
 * and exercise objects.
 */
package com.pribenex.base.bean

import java.io.Serializable

/**
 * Java serialization of it fails unless User and CommonResp are also Serializable.
 */
data class ReviewList(
    val id: String,
    val corp_id: String,
    val user_id: String,
    val plan_id: String,
    val live_id: String,
    val exam_id: String,
    val exercise_id: String,
    val exercise_repeat_id: String,
    val paper_id: String,
    val start_time:String,
    val end_time: String,
    val score: String,
    val status: String,
    val question_order: String,
    val created_at: String,
    val updated_at: String,
    val user: User,
    val plan : CommonResp,
    val exam : CommonResp,
    val live : CommonResp,
    val exercise :CommonResp
):Serializable
