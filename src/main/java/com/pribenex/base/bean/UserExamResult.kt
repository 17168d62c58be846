package com.pribenex.base.bean

import java.io.Serializable

// 考试后的考试结果
data class UserExamResult(
    val id: String,
    val corp_id: String,
    val user_id: String,
    val plan_id: String,
    val live_id: String,
    val exam_id: String,
    val examed_times: String,
    val status: Int,
    val highest_score: String,//最高分
    val highest_exam_result_id: String,
    val last_exam_result_id: String,
    val viewed_parsing: String,
    val completion_status: String//完成情况
) : Serializable
