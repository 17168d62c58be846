/*
 * Holds a lecturer's decoded JSON fields as nullable Strings, so missing keys become null.
 */
package com.pribenex.emba.discover

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LecturerResource(
    val id: String?, val name: String?, val face: String?, val poster: String?,
    val position: String?, val describe: String?
)
