/*
 * Immutable record for one content item that Moshi reads and writes; every field is nullable, so a
 * missing JSON key leaves it null.
 */
package com.pribenex.emba.discover

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BizRoadResource(
    val id: String?,
    val title: String?,
    val describe: String?,
    val image: String?,
    val poster: String?,
    val share_image: String?,
    val learn_num: String?,
    val duration: String?,
    val file_type: String?,
    val file_origion: String?,
    val poster2: String?,
    val titleExt: String?,
    val radioFile: RadioFileResource?
)
