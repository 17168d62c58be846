/*
 * Serializable response with an integer result, a list of result items and an optional,
 * reassignable question id.
 */
package com.pribenex.base.bean

import java.io.Serializable

data class CheckExamResp (
    val result: Int,
    var questionId: String?=null,
    val resultItem: List<ResultItem>
) : Serializable
