/*
 * Wraps a single preview string; the annotation asks Moshi codegen to generate its JSON adapter.
 */
package com.pribenex.base.bean

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class IconResource(
    val preview: String
): Serializable
