/*
 * Home item model holding only an id, tagged with the Rank type.
 */
package com.pribenex.base.ui.home

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Rank(override val id: String) : HomeMetaResource(
    HomeItemType.Rank.name,
    id,
    null
)
