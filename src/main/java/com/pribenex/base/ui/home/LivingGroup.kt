/*
 * Home entry of live kind, holding an id and required MetaConfig.
 */
package com.pribenex.base.ui.home

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class LivingGroup(override val id: String, val config: MetaConfig) : HomeMetaResource(HomeItemType.LivingGroup.name, id, null)
