/*
 * Data class resource whose config may be null, typed by the CourseGroup name.
 */
package com.pribenex.base.ui.home

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CourseGroup(override val id: String, val config: MetaConfig?) : HomeMetaResource(id = id, type = HomeItemType.CourseGroup.name)
