/*
 * An image entry of name, size and path strings, where only path can be reassigned.
 */
package com.pribenex.base.bean

data class ImgData(
    val name: String,
    val size: String,
    var path: String,
)
