/*
 * Holds one poster entry as read from JSON. Every field, including the times, sort and status, is
 * a nullable string, and imageResource nests an ImageResource object.
 */
package com.pribenex.home.dynamic.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PosterContent(
    val id: String?,
    val corp_id:String?,
    val name:String?,
    val image:String?,
    val type:String?,
    val start_time:String?,
    val end_time:String?,
    val bind_type:String?,  //绑定的类型
    val bind_value:String?,  //绑定的id
    val sort:String?,  //排序
    val status:String?,
    val created_at:String?,
    val updated_at:String?,
    val imageResource:ImageResource?
)
