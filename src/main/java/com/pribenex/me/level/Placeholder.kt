/*
 * Marks a slot in the level adapter's list, identified by its position string.
 */
package com.pribenex.me.level

data class Placeholder(val position: String) : LevelAdapterEntity()
