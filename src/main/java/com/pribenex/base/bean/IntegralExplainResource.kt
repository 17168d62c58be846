/*
 * Holds two nullable lists of explain items, base and learn, which Moshi decodes through a
 * generated adapter.
 */
package com.pribenex.base.bean

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class IntegralExplainResource(
    val base: List<IntegralExplainItemResource>?,
    val learn: List<IntegralExplainItemResource>?,
) : Serializable
