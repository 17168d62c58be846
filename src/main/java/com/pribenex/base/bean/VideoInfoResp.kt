/*
 * Wraps a single PlayInfoList, and the data class derives equality, hashing and copy from it.
 */
package com.pribenex.base.bean

data class VideoInfoResp(
    val PlayInfoList: PlayInfoList
)
