package com.pribenex.base.bean

import java.io.Serializable

/**
 * One exam or exercise task of a live; exam is set for task_type "exam", userExercise once the
 * exercise was handed in.
 */
data class Task(
    val task_id: String,
    val live_id: String,
    val task_type: String,
    val name: String,
    val exam: Exam?,
    val userExercise: UserExercise?
) : Serializable
