/*
 * Moshi-mapped avatar record in which all four fields may be null.
 */
package com.pribenex.home.dynamic.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvatarResource(val id: String?, val name: String?, val preview: String?, val path: String?)
