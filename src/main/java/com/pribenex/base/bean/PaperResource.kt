/*
 * Serializable data holder for a paper record, in which all nine fields, including num, score and
 * the timestamps, are kept as strings.
 */
package com.pribenex.base.bean

import java.io.Serializable

data class PaperResource(
    val id: String,
    val corp_id: String,
    val group_id: String,
    val name: String,
    val num: String,
    val score: String,
    val status: String,
    val created_at: String,
    val updated_at: String
) : Serializable
