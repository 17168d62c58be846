/*
 * Holds one special exam record as an immutable value: its timing, assignment and permission
 * settings as plain strings, an optional paper, an optional user result and a flag for whether the
 * exam can be taken.
 */
package com.pribenex.base.bean

import java.io.Serializable

/**
 * Times, durations and totals are all strings, so callers must parse them before comparing or
 * counting; java.io serialization throws NotSerializableException if a non-null paper or
 * userExamResult holds a non-serializable object.
 */
data class SpecialExamResource(val id: String,
                               val corp_id: String,
                               val paper_id: String,
                               val name: String,
                               val image: String,
                               val detail: String,
                               val start_time: String,
                               val end_time: String,
                               val duration: String,
                               val times: String?,
                               val status: String,
                               val type: String,
                               val completion: String,
                               val assign_type: String,
                               val assign_his: String,
                               val permission_type: String,
                               val create_user: String,
                               val release_time: String,
                               val created_at: String,
                               val updated_at: String,
                               val allow_parsing: String,
                               val paper: PaperResource?,
                               val show_score: String,
                               val userExamResult: UserExamResultResource?,
                               val can_exam: Boolean,
                               val exam_status: String) :Serializable
