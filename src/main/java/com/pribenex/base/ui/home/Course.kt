/*
 * Home resource pairing an id with a required config, typed Course.
 */
package com.pribenex.base.ui.home

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Course(override val id: String, val config: MetaConfig) : HomeMetaResource(id = id, type = HomeItemType.Course.name)
