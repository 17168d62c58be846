/*
 * Wraps one optional SinglePlanContent as a HomeDetailResource subtype.
 */
package com.pribenex.home.dynamic.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SinglePlanResource(val content: SinglePlanContent?) : HomeDetailResource()
