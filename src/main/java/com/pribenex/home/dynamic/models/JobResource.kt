/*
 * Moshi record requiring non-null id, name and code strings.
 */
package com.pribenex.home.dynamic.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JobResource(
    val id: String,
    val name: String,
    val code: String
)
