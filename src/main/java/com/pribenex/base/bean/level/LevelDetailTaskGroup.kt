package com.pribenex.base.bean.level

/**
 * 等级详情页面使用的任务数据
 */
data class LevelDetailTaskGroup(
    val type: String,
    val typeTitle: String,
    val task: List<LevelTaskResource>,
)
