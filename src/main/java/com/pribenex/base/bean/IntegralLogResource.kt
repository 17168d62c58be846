/*
 * Holds one integral log entry as thirteen non-null strings, numbers and timestamps included.
 * Moshi generates its JSON adapter, and the class is Java-serializable.
 */
package com.pribenex.base.bean

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class IntegralLogResource(
    val id: String,
    val corp_id: String,
    val user_id: String,
    val number: String,
    val number_type: String,
    val source: String,
    val source_id: String,
    val source_name: String,
    val type: String,
    val type_id: String,
    val type_name: String,
    val remark: String,
    val created_at: String,
) : Serializable
