package com.pribenex.me.face.util

import com.squareup.moshi.JsonClass

/**
 * The resource the backend registers for an uploaded object; Moshi generates
 * OssReportResourceJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class OssReportResource constructor(
    val id: String,
)
