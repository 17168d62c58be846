/*
 * Immutable data-class record; only play_back_video accepts null, the other three are required.
 */
package com.pribenex.base.bean.level

data class LevelTaskResource(
    val id: String,
    val name: String,
    val completeStatus: Boolean,
    val play_back_video: String?
)
