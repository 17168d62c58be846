package com.pribenex.base.destination

/**
 * 定制计划页面模式
 * MAP -> 地图模式
 * List -> 列表模式
 */
enum class PlanMode {
    /**
     * The order of the constants fixes their ordinals, so reordering changes ordinal() and
     * compareTo results.
     */
    MAP,
    LIST,
    MOUNTAIN
}
