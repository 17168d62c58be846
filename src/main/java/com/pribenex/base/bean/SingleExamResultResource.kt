/*
 * Holds one exam result's ids, start and end times, score and timestamps, each stored as a string.
 */
package com.pribenex.base.bean

import java.io.Serializable

data class SingleExamResultResource(
    val id: String,
    val corp_id: String,
    val user_id: String,
    val plan_id: String,
    val exam_id: String,
    val paper_id: String,
    val start_time:String,
    val end_time: String,
    val score: String,
    val created_at: String,
    val updated_at: String

):Serializable
