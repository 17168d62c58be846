package com.pribenex.base.bean

import java.io.Serializable

/**
 * Counts, scores and status codes are all Strings, so parse them before comparing. The nested
 * results may be null and, when set, must also be Serializable.
 */
data class UserExamResultResource
(
        val id:String,//id
        val corp_id:String,//企业id
        val user_id:String,//用户id
        val plan_id:String,//学习计划id
        val exam_id:String,//考试id
        val examed_times:String,//已考试次数
        val highest_score:String,//最高分
        val highest_exam_result_id:String,//最好考试结果id
        val last_exam_result_id:String,//最后一次考试结果id
        val viewed_parsing:String,//是否已经看过考试解析
        val completion_status:String,//完成状态 0未学习   1未完成 2已完成
        val status:String,//0：需要考试,1:不通过 ，2：通过，3：放弃考试
        val created_at:String,
        val updated_at:String,
        val lastResult: SingleExamResultResource?,
        val highestResult: SingleExamResultResource?
):Serializable
