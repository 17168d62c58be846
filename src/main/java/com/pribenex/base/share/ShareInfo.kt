package com.pribenex.base.share

import com.squareup.moshi.JsonClass

/**
 * 是否可以分享
 */

@JsonClass(generateAdapter = true)
data class ShareInfo(
    val id:String? = null,
    val corp_id:String? = null,
    val status:String? =null
)
