package com.pribenex.base

/**
 * @ClassName PlanMode
 * @Description 方案图模式
 */
enum class PlanMode {
    //地图
    MAP,

    //列表
    LIST,

    //登山
    MOUNTAIN
}
