/*
 * Home item model typed as PlanGroup, carrying an id and an optional MetaConfig.
 */
package com.pribenex.base.ui.home

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PlanGroup(
    override val id: String,
    val config: MetaConfig?
) : HomeMetaResource(
    HomeItemType.PlanGroup.name,
    id,
    null
)
