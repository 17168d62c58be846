/*
 * Moshi record of seven nullable string fields and two optional nested objects,
 * ChapterInLessonChapter and ImageResource; absent keys become null.
 */
package com.pribenex.home.dynamic.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LessonChapter(
    val id: String?,
    val lesson_id: String?,
    val chapter_id: String?,
    val credit: String?,
    val integral: String?,
    val sort: String?,
    val created_at: String?,
    val chapter: ChapterInLessonChapter?,
    val imageResource: ImageResource?
)
