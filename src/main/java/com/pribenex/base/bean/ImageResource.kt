/*
 * An image record of three required strings that is Serializable and read by a generated Moshi
 * adapter.
 */
package com.pribenex.base.bean

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ImageResource(
    val preview: String,
    val path: String,
    val type: String,
): Serializable
