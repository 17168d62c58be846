/*
 * Holds a credit target record: ids, type, number, timestamps and reach_target, all required and
 * serializable.
 */
package com.pribenex.base.bean

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CreditTargetResource(
    val id:Int,
    val corp_id:Int,
    val type:String,
    val number:Int,
    val created_at:String,
    val updated_at:String,
    val reach_target:Int
):Serializable
