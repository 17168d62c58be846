/*
 * An image list item whose active flag defaults to true and mm to null, both mutable.
 */
package com.pribenex.base.bean

data class ImgItemAdapterEntity(
    val size: String,
    val imageUrl: String,
    val title: String,
    var active: Boolean = true,
    var mm: String? = null
)
