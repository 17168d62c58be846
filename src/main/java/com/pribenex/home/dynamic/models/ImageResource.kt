/*
 * Moshi-mapped media record whose seven fields, size and duration included, are all nullable
 * strings.
 */
package com.pribenex.home.dynamic.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageResource(
    val id: String?,
    val name: String?,
    val size: String?,
    val duration: String?,
    val preview: String?,
    val path: String?,
    val type: String?
)
