/*
 * Home item model typed as Toolbox whose MetaConfig, unlike Plan's, cannot be null.
 */
package com.pribenex.base.ui.home

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Toolbox(
    override val id: String,
    val config: MetaConfig
) : HomeMetaResource(
    HomeItemType.Toolbox.name,
    id,
    null
)
