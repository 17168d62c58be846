/*
 * Serializable record with fixed id, name and status, plus a nullable review_anon that may be
 * reassigned.
 */
package com.pribenex.base.bean

import java.io.Serializable

data class CommonResp (

    val id: String,

    val name: String,
    var review_anon: String?,
    val status: String
):Serializable
