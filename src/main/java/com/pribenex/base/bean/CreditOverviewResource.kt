/*
 * Holds a credit summary: integer add and reduce counts, a credit string, and an optional last
 * time and target.
 */
package com.pribenex.base.bean

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CreditOverviewResource(
    val add:Int,
    val reduce:Int,
    val last_time:String?,
    val credit:String,
    val target:CreditTargetResource?
):Serializable
