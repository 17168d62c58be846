/*
 * Serializable layout, title and num strings; each may be null.
 */
package com.pribenex.base.ui.home

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class MetaConfig(val layout: String?, val title: String?, val num: String?) : Serializable
