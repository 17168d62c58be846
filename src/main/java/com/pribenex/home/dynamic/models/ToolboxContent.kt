/*
 * Holds one toolbox entry's four optional text fields read from JSON.
 */
package com.pribenex.home.dynamic.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ToolboxContent(
    val title: String?,
    val icon: String?,
    val sort: String?,
    val type: String?,
)
