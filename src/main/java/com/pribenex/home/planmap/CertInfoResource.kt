/*
 * Holds a certificate's details as nullable Strings, so Moshi leaves any missing key null.
 * CertConfigResource carries it under its info field.
 */
package com.pribenex.home.planmap

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CertInfoResource(
        val id: String?,
        val corp_id: String?,// 企业id
        val plan_id: String?,// 发展地图id
        val name: String?,// 结业证书名称
        val encourage_word: String?,// 鼓励语
        val enter_word: String?,// 词语
        val background: String?,//背景图片
        val give_time: String?,// 发放时间
        val rules_exam: String?,// 考试规则
        val status: String?,
        val created_at: String?,
        val updated_at: String?
)
