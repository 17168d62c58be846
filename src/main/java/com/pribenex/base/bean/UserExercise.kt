package com.pribenex.base.bean

import java.io.Serializable

/**
 * The score and comment time are Strings, so parse them before any numeric comparison or sorting.
 */
data class UserExercise
(
    val id:String,
    val corp_id:String,// 企业id
    val user_id:String,// 用户id
    val plan_id:String,// 计划id
    val live_id:String,// 直播id
    val score:String,// 作业分数
    val comment_user:String,// 点评老师id
    val comment_time:String,// 点评时间
    val comment:String,// 点评内容
    val attachment:String,// 附件
    val status:String
):Serializable
