/*
 * Home detail resource holding an optional list of single-course entries, serialized by Moshi.
 */
package com.pribenex.home.dynamic.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CourseGroupResource(val content:List<SingleCourseContent>?):HomeDetailResource()
