/*
 * Header adapter entry: all level cards, the nullable active card, and a scroll flag defaulting
 * false.
 */
package com.pribenex.me.level

data class LevelHeader(
    val currentLevelDisplay: String,
    val avatar: String,
    val currentDurationDisplay: String,
    val levels: List<LevelHeadCard>,
    val currentActiveCard: LevelHeadCard?,
    val needScrollTo:Boolean? = false
) : LevelAdapterEntity()
