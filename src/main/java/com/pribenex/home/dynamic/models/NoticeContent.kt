/*
 * Notice entry with an optional name and id, both nullable strings.
 */
package com.pribenex.home.dynamic.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NoticeContent(val name: String?, val id: String?)
