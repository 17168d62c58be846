/*
 * Holds one knowledge item as decoded from JSON. Each property is a nullable String named exactly
 * after its JSON key, so a key that is absent or null stays null.
 */
package com.pribenex.emba.discover

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KnowledgeResource(
    val id: String?,
    val lecturer_id: String?,
    val origin_id: String?,
    val title: String?,
    val image: String?,
    val poster: String?,
    val describe: String?,
    val tag: String?,
    val learn_num: String?,
    val like_num: String?,
    val duration: String?,
    val file_origion: String?,
    val share_link: String?,
    val share_image: String?,
    val core: String?,
    val like_state: String?,
)
