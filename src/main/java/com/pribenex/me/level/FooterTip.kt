/*
 * List entry holding the tip title, added as the last row.
 */
package com.pribenex.me.level

data class FooterTip(val title: String) : LevelAdapterEntity()
