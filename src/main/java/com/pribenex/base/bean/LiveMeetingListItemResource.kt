/*
 * Serializable record of one live meeting list entry that nests a LiveMeetingImageResource, so
 * serializing an entry also serializes its image.
 */
package com.pribenex.base.bean

import java.io.Serializable

/**
 * Every field except imageResource is a String, including times and counts, so callers must parse
 * any numeric value themselves.
 */
data class LiveMeetingListItemResource(
    val id: String,
    val crop_id: String,
    val name: String,
    val describe: String,
    val image: String,
    val detail: String,
    val speaker: String,
    val start_time: String,
    val end_time: String,
    val expect_time: String,
    val video_duration: String,
    val play_back: String,
    val play_back_video: String,
    val status: String,
    val on_shelf: String,
    val live_id: String,
    val live_start_time: String,
    val live_end_time: String,
    val assign_type: String,
    val assign_his: String,
    val viewed_count: String,
    val created_at: String,
    val updated_at: String,
    val imageResource: LiveMeetingImageResource
):Serializable
