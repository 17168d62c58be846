/*
 * Pairs one subtitle with the level lists shown beneath it.
 */
package com.pribenex.me.level

data class LevelSubgroup(val subtitle: LevelSubtitle, val details: List<LevelList>)
