package com.pribenex.base.bean

import java.io.Serializable

// 直播预约 可选虚体形象
data class LiveMeetingAvatar(
    val id: String,
    val name: String,
    val size: String,
    val duration: String,
    val preview: String,
    val path: String
) :
    Serializable
