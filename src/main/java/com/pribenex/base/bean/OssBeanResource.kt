/*
 * Holds a security token, access keys, expiry, bucket and endpoint.
 */
package com.pribenex.base.bean

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Moshi codegen maps JSON keys to these capitalized property names exactly.
 */
@JsonClass(generateAdapter = true)
data class OssBeanResource(
    val SecurityToken:String,
    val AccessKeyId:String,
    val AccessKeySecret:String,
    val Expiration:String,
    val bucket:String,
    val endpoint:String
):Serializable
