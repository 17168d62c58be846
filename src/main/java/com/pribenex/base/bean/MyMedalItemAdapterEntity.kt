/*
 * Medal entry data; active defaults to true and mm to null.
 */
package com.pribenex.base.bean

data class MyMedalItemAdapterEntity(
    val medalId: Int,
    val imageUrl: String,
    val title: String,
    var active: Boolean = true,
    var mm:String?=null,
)
