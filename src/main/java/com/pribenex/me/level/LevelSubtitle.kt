/*
 * Holds a section title as an entity the level adapter can display.
 */
package com.pribenex.me.level

data class LevelSubtitle(val title: String) : LevelAdapterEntity()
