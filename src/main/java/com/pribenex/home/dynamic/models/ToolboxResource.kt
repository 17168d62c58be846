/*
 * Wraps an optional list of toolbox entries as a HomeDetailResource subtype.
 */
package com.pribenex.home.dynamic.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ToolboxResource(val content: List<ToolboxContent>?) : HomeDetailResource()
