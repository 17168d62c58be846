/*
 * Holds nine optional text fields for one audio entry, which RadioResourceJsonAdapter reads and
 * writes as JSON.
 */
package com.pribenex.emba.discover

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RadioResource(
  val id: String?,
  val radio_id: String?,
  val format: String?,
  val definition: String?,
  val type: String?,
  val size: String?,
  val url: String?,
  val create_time: String?,
  val update_time: String?
)
