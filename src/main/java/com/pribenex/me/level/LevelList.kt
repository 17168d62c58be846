/*
 * Holds the display data for one level row, as a LevelAdapterEntity kind; useDivider defaults to
 * false.
 */
package com.pribenex.me.level

data class LevelList constructor(
        val title: String,
        val type: String?,
        val completed: Boolean?,
        val hasVideoUrl: Boolean,
        val achievedLastLevel: Boolean,
        val extraId: String,
        val useDivider: Boolean = false

) : LevelAdapterEntity()
