/*
 * Holds one image entry as seven nullable strings, read and written by ImageResourceJsonAdapter.
 */
package com.pribenex.home.planmap

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageResource(
    val id: String?,
    val name: String?,
    val size: String?,
    val duration: String?,
    val preview: String?,
    val path: String?,
    val type: String?,
) {

}
