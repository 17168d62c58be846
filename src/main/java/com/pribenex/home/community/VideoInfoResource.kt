package com.pribenex.home.community

import com.squareup.moshi.JsonClass

/**
 * Moshi maps each JSON key to the property with exactly the same capitalised name.
 */
@JsonClass(generateAdapter = true)
data class VideoInfoResource(
    val UploadAddress: String,
    val VideoId: String,
    val RequestId: String,
    val UploadAuth: String
)
