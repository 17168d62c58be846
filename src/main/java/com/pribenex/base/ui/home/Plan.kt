/*
 * Home item model typed as Plan, carrying an id and an optional MetaConfig.
 */
package com.pribenex.base.ui.home

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Plan(
    override val id: String,
    val config: MetaConfig?
) : HomeMetaResource(
    HomeItemType.Plan.name,
    id,
    null
)
