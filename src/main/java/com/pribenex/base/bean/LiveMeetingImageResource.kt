/*
 * Serializable record of an image resource; every field is a non-null String.
 */
package com.pribenex.base.bean

import java.io.Serializable

data class LiveMeetingImageResource(
    val id: String,
    val name: String,
    val size: String,
    val duration: String,
    val preview: String,
    val path: String
):Serializable
