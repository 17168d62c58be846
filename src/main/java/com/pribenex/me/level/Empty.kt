/*
 * Singleton list entry with no data, mapped to item type 5.
 */
package com.pribenex.me.level

object Empty : LevelAdapterEntity()
