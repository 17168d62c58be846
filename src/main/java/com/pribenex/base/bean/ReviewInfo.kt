/*
 * Holds review data tied to a paper and a question. Every field defaults to null, so an instance
 * can be built from any subset of fields, and only result can be changed afterwards.
 */
package com.pribenex.base.bean

import java.io.Serializable

data class ReviewInfo(
    val id: String? = null,
    val paper_id: String? = null,
    val question_id: String? = null,
    val comment: String? = null,
    val score: String? = null,
    var result: String? = null,
    val sort: String? = null,
    val answer: String? = null,
    val questionScore: String? = null,
    val questionSort: String? = null,
    val created_at: String? = null,
    val question: Question? = null
) : Serializable
