/*
 * Groups the task destinations under one sealed type, and every subclass passes
 * DestinationType.TaskDetail's name to Destination. Video, Article and Audio share the same four
 * fields. Exam identifies its target by type_ and id, and Exercise by reportType and taskId; all
 * five carry planId. Each concrete subclass is annotated for its own Moshi adapter.
 */
package com.pribenex.base.destination

import com.squareup.moshi.JsonClass

sealed class TaskDetail(
) : Destination(
    DestinationType.TaskDetail.name
) {
    @JsonClass(generateAdapter = true)
    data class Video(
        val reportType: String,
        val chapterId: String,
        val planId: String,
        val reportName: String
    ) : TaskDetail()

    @JsonClass(generateAdapter = true)
    data class Article(
        val reportType: String,
        val chapterId: String,
        val planId: String,
        val reportName: String
    ) : TaskDetail()

    @JsonClass(generateAdapter = true)
    data class Audio(
        val reportType: String,
        val chapterId: String,
        val planId: String,
        val reportName: String
    ) : TaskDetail()

    @JsonClass(generateAdapter = true)
    data class Exam(
        val type_: String,
        val id: String,
        val planId: String
    ) : TaskDetail()

    @JsonClass(generateAdapter = true)
    data class Exercise(
        val reportType: String,
        val taskId: String,
        val planId: String
    ) : TaskDetail()
}
