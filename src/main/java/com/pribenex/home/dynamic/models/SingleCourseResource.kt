/*
 * Wraps an optional course content so it can be used as a HomeDetailResource.
 */
package com.pribenex.home.dynamic.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SingleCourseResource(
    val content: SingleCourseContent?
) : HomeDetailResource()
