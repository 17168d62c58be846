/*
 * Home detail resource carrying an optional list of live content items.
 */
package com.pribenex.home.dynamic.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiveGroupResource(val content: List<LiveContent>?) : HomeDetailResource()
