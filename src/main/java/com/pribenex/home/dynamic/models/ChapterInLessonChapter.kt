/*
 * Moshi-mapped chapter record whose fields are all nullable, with snake_case property names used
 * as the JSON keys.
 */
package com.pribenex.home.dynamic.models

import com.squareup.moshi.JsonClass

/**
 * Every field except imageResource is typed String?, including credit and release_time;
 * imageResource is a nested ImageResource object.
 */
@JsonClass(generateAdapter = true)
data class ChapterInLessonChapter(
    val id: String?,
    val corp_id: String?,
    val type: String?,
    val chapter_class_id: String?,
    val name: String?,
    val describe: String?,
    val image: String?,
    val source: String?,
    val detail: String?,
    val types: String?,
    val status: String?,
    val completion: String?,
    val credit: String?,
    val integral: String?,
    val release_time: String?,
    val created_at: String?,
    val updated_at: String?,
    val imageResource: ImageResource?
)
