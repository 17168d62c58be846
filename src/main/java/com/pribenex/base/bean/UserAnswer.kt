/*
 * A serializable data record of seven nullable strings describing an answer, its result, score and
 * comment.
 */
package com.pribenex.base.bean

import java.io.Serializable

/**
 * Every field defaults to null, so callers may set any subset; equality compares all seven values.
 */
data class UserAnswer(
    val id: String? = null,
    val question_id: String? = null,
    val userAnswerId: String? = null,
    val answer: String? = null,
    val result: String? = null,//答案结果
    val score: String? = null,
    val comment: String? = null
) : Serializable
