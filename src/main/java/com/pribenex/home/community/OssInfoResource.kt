package com.pribenex.home.community

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The first four JSON keys are capitalised (SecurityToken...). Only uploadHost may be missing or
 * null.
 */
@JsonClass(generateAdapter = true)
data class OssInfoResource(
    @Json(name = "SecurityToken") val securityToken: String,
    @Json(name = "AccessKeyId") val accessKeyId: String,
    @Json(name = "AccessKeySecret") val accessKeySecret: String,
    @Json(name = "Expiration") val expiration: String,
    val bucket: String,
    val endpoint: String,
    val uploadHost: String?
)
