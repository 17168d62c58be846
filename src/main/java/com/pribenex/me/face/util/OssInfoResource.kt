/*
 * Holds six required string fields parsed from JSON; Moshi finds OssInfoResourceJsonAdapter by
 * name.
 */
package com.pribenex.me.face.util

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OssInfoResource constructor(
    val SecurityToken: String,
    val AccessKeyId: String,
    val AccessKeySecret: String,
    val Expiration: String,
    val bucket: String,
    val endpoint: String,
)
