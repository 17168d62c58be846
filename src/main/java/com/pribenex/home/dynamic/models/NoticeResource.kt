/*
 * Home detail resource carrying an optional list of notice entries.
 */
package com.pribenex.home.dynamic.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NoticeResource(val content: List<NoticeContent>?) : HomeDetailResource()
