/*
 * An integral explain row that keeps every field, including ids, threshold and timestamps, as a
 * string, and is Serializable with a generated Moshi adapter.
 */
package com.pribenex.base.bean

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class IntegralExplainItemResource(
    val id: String,
    val corp_id: String,
    val type: String,
    val cycle: String,
    val threshold: String,
    val integral: String,
    val created_at: String,
    val updated_at: String,
): Serializable
