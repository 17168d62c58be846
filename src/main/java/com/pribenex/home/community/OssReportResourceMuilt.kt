package com.pribenex.home.community

import com.squareup.moshi.JsonClass

/**
 * oos资源上传上传后返回值
 */
@JsonClass(generateAdapter = true)
data class  OssReportResourceMuilt(
    val id: String,
    val preview: String,
    val type: String,
)
