/*
 * Wraps a single non-null PlayURL string in a data class.
 */
package com.pribenex.base.bean

data class PlayInfo(
    val PlayURL: String,
)
