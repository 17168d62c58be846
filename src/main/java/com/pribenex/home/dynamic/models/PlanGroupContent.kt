/*
 * Wraps the list of single plans carried under the JSON "data" key.
 */
package com.pribenex.home.dynamic.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlanGroupContent(
    val data: List<SinglePlanContent>?
)
