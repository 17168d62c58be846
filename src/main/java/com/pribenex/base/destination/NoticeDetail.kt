/*
 * Destination holding a required id, passing DestinationType.NoticeDetail's name upward.
 */
package com.pribenex.base.destination

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NoticeDetail(
    val id: String
) : Destination(DestinationType.NoticeDetail.name)
