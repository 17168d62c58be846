/*
 * Holds one article entry as read from JSON, every field nullable so absent or null keys still
 * parse.
 */
package com.pribenex.emba.discover

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArticleResource(
    val id: String?,
    val type: String?,
    val title: String?,
    val image: List<String?>?,
    val describe: String?,
    val view_num: String?,
    val like_num: String?,
    val comment_num: String?,
    val likeStatus: String?,
)
