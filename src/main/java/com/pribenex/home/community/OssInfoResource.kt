package com.pribenex.home.community

import com.squareup.moshi.JsonClass

/**
 * Moshi matches JSON keys to these exact names, so casing matters. Only uploadHost may be missing
 * or null.
 */
@JsonClass(generateAdapter = true)
data class OssInfoResource(
    val SecurityToken: String,
    val AccessKeyId: String,
    val AccessKeySecret: String,
    val Expiration: String,
    val bucket: String,
    val endpoint: String,
    val uploadHost: String?
)
