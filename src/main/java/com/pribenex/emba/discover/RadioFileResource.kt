/*
 * Wraps one optional audio record for JSON exchange through Moshi.
 */
package com.pribenex.emba.discover

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RadioFileResource(
  val audio: RadioResource?
)
