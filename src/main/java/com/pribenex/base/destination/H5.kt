/*
 * Destination holding a required url and title, passing DestinationType.H5's name upward.
 */
package com.pribenex.base.destination

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class H5(
    val url: String,
    val title: String
) : Destination(DestinationType.H5.name)
