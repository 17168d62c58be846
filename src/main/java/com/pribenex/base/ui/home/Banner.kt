/*
 * Home resource with only an id, typed by the Banner enum name.
 */
package com.pribenex.base.ui.home

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Banner(override val id: String) : HomeMetaResource(id = id, type = HomeItemType.Banner.name)
