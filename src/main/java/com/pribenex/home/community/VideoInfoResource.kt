package com.pribenex.home.community

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Each JSON key is the capitalised property name.
 */
@JsonClass(generateAdapter = true)
data class VideoInfoResource(
    @Json(name = "UploadAddress") val uploadAddress: String,
    @Json(name = "VideoId") val videoId: String,
    @Json(name = "RequestId") val requestId: String,
    @Json(name = "UploadAuth") val uploadAuth: String
)
