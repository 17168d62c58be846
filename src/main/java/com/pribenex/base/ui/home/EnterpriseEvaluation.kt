/*
 * Home entry of the evaluation kind, identified only by its id.
 */
package com.pribenex.base.ui.home

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class EnterpriseEvaluation(override val id: String) : HomeMetaResource(HomeItemType.EnterpriseEvaluation.name, id, null) {
}
