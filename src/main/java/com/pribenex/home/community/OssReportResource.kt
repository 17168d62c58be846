package com.pribenex.home.community

import com.squareup.moshi.JsonClass

/**
 * oos资源上传上传后返回值
 */
@JsonClass(generateAdapter = true)
data class  OssReportResource(
    val id: String?,
    val preview: String?,
)
