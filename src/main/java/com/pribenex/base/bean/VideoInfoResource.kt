/*
 * Immutable value holding four strings for a video upload: address, video id, request id and auth.
 */
package com.pribenex.base.bean

data class VideoInfoResource(
    val UploadAddress: String,
    val VideoId: String,
    val RequestId: String,
    val UploadAuth: String,
)
