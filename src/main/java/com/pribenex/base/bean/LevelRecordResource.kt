package com.pribenex.base.bean

//积分记录
data class LevelRecordResource(
    val id: String,
    val corp_id: String,  //公司id
    val user_id: String,   //学员id
    val level: String,          //等级
    val level_name: String,   //等级name
    val number: String,    //数量
    val source_type: String, //来源类型
    val type: String, //动作类型
    val remark: String, //备注
    val created_at: String //时间
)
