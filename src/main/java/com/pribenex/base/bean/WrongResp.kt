/*
 * Record linking user and corp ids to a nested Question, with every scalar field, num and
 * timestamps included, held as a String.
 */
package com.pribenex.base.bean

import java.io.Serializable

/**
 * Java serialization of an instance also serializes question, so Question must be Serializable or
 * writing throws NotSerializableException.
 */
data class WrongResp(
    val id: String,
    val corp_id: String,
    val user_id: String,
    val question_id: String,
    val num: String,
    val created_at: String,
    val updated_at: String,
    val question: Question,
) : Serializable
