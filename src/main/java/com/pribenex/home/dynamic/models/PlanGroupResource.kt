/*
 * A home detail entry whose payload is a nullable plan group.
 */
package com.pribenex.home.dynamic.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlanGroupResource(
    val content: PlanGroupContent?
) : HomeDetailResource()
