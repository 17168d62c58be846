/*
 * Holds one live meeting's detail record, with times, counts and flags all kept as strings and
 * only task_num typed as Int; the nested speaker, resource, task and learning records may be null,
 * while compere is a non-null list.
 */
package com.pribenex.base.bean

import java.io.Serializable

/**
 * Java serialization also writes every non-null nested field, so those types must be Serializable
 * too, or writing this object throws NotSerializableException. userLearn is the only var, and
 * equals and hashCode change if it is replaced.
 */
data class LiveMeetingDetail(
    val id: String,
    val corp_id: String,
    val name: String,
    val describe: String,
    val image: String,
    val detail: String,
    val speaker: LiveMeetingSpeaker?,
    val start_time: String,
    val end_time: String,
    val expect_time: String,
    val video_duration: String,
    val play_back: String,
    val play_back_video: String,
    val status: String,
    val on_shelf: String,
    val live_id: String,
    val flow_status: String,
    val flow_time: String,
    val live_start_time: String,
    val live_end_time: String,
    val assign_type: String,
    val assign_his: String,
    val viewed_count: String,
    val created_at: String,
    val updated_at: String,
    val platform: String,
    val mode: String,
    val type: String,
    val live_credit: String,
    val credit: String,
    val integral: String,
    val comment: String,
    val comment_score: String,
    val userComplete: String,
    val live_integral: String,
    val video_integral: String,
    val video_credit: String,
    val task_num: Int,
    val imageResource: LiveMeetingImageResource?,
    val task: LivingTask?,
    val documentResource: LiveMeetingImageResource?,
    var userLearn: UserLearn?,
    val compere: List<Compere>
): Serializable
