/*
 * Immutable speaker record with text fields and an optional avatar resource.
 */
package com.pribenex.base.bean

import java.io.Serializable

/**
 * Java serialization succeeds only if the avatar resource, when present, is itself serializable.
 */
data class LiveMeetingSpeaker(
    val id:String,
    val corp_id:String,
    val name:String,
    val phone:String,
    val avatar:String,
    val position:String,
    val status:String,
    val total_duration:String,
    val avatarResource: LiveMeetingAvatar?
) : Serializable
