/*
 * A title plus trailing text row, one kind of LevelAdapterEntity.
 */
package com.pribenex.me.level

data class LevelDetailTitle(
    val title: String,
    val trail: String
):LevelAdapterEntity()
