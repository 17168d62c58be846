/*
 * Holds one course as read from JSON, including its image and lesson chapters. Every property is
 * nullable, and numeric-looking values such as credit or amount are kept as strings. A key missing
 * from the input leaves its property null.
 */
package com.pribenex.home.dynamic.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SingleCourseContent(
    val id: String?,
    val corp_id: String?,
    val name: String?,
    val describe: String?,
    val image: String?,
    val detail: String?,
    val num: String?,
    val amount: String?,
    val type: String?,
    val status: String?,
    val sync_credit: String?,
    val sync_integral: String?,
    val assign_type: String?,
    val assign_rule: String?,
    val release_time: String?,
    val num_learn: String?,
    val credit: String?,
    val integral: String?,
    val total_credit: String?,
    val total_integral:String?,
    val created_at: String?,
    val updated_at: String?,
    val imageResource: ImageResource?,
    val lessonChapter: List<LessonChapter>?
)
