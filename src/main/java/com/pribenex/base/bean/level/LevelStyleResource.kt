/*
 * Immutable data-class holder of five strings; every field accepts null.
 */
package com.pribenex.base.bean.level

data class LevelStyleResource(
    val id: String?,
    val level: String?,
    val image: String?,
    val font_color: String?,
    val created_at: String?,
)
