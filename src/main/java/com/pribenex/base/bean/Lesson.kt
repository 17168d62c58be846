/*
 * Course record with an image. Moshi generates its JSON adapter, and Serializable lets it be
 * passed whole.
 */
package com.pribenex.base.bean

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Lesson(
    val id:String, //课程ID
    val name:String,//课程名称
    val describe:String,//课程描述
    val imageResource:ImageResource, //图片
):Serializable
