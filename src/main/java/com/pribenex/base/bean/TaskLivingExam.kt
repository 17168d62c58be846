package com.pribenex.base.bean

/**
 * An exam task of a live, listed with the live it belongs to.
 */
data class TaskLivingExam(
    val task_id: String,
    val live_id: String,
    val live: LiveResource,
    val exam: Exam
)
