package com.pribenex.base.bean.level

/**
 * 任务
 */
data class LevelDetailTask(
    val plan: List<LevelTaskResource>?,
    val lesson: List<LevelTaskResource>?,
    val offline: List<LevelTaskResource>?,
    val exam: List<LevelTaskResource>?,
    val exercise: List<LevelTaskResource>?,
    val live: List<LevelTaskResource>?,
)
