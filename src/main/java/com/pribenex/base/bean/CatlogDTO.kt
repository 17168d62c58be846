/*
 * Serializable catalog entry with required id and name and an optional lesson list, mapped to JSON
 * by Moshi.
 */
package com.pribenex.base.bean

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CatlogDTO(val id: String, val name: String, val lesson: List<Lesson>?) : Serializable {
}
