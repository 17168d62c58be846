/*
 * Holds a mutable list of PlayInfo entries under a property also named PlayInfo.
 */
package com.pribenex.base.bean

data class PlayInfoList(
    val PlayInfo: MutableList<PlayInfo>
)
