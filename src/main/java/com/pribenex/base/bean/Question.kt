/*
 * Holds one quiz question's fields, all nullable strings defaulting to null, and maps its level
 * and type codes to Chinese display labels.
 */
package com.pribenex.base.bean

import java.io.Serializable

data class Question(
    val id: String? = null,
    val corp_id: String? = null,
    val group_id: String? = null,
    val type: String? = null,
    val level: String? = null,
    val question: String? = null,
    val explain: String? = null,
    val answer: String? = null,
    val no_sort: String? = null,
    val question_type: String? = null,
    val explain_type: String? = null,
    val attachment:String? = null,
    val created_at:String? = null,
    val updated_at:String? = null
): Serializable{
    /**
     * 获取难度等级
     */
    fun getLevels():String{
        // Only "1" and "2" have their own labels. Any other value, null included, maps to 难.
        return when(level){
            "1"->"易"
            "2"->"中"
            else ->"难"
        }
    }

    /**
     * 答题类型格式化
     * type 试题类型: single(单选)、judge(判断)、multiple(多选)、completion(填空)、uncertain(不定项), 其余为问答
     */
    fun questionType():String{
        // An unknown or null type falls back to 问答.
        return when(type){
            "single" ->"单选"
            "multiple" ->"多选"
            "completion" ->"填空"
            "judge" ->"判断"
            "uncertain" ->"不定项"
            else -> "问答"
        }
    }
}
