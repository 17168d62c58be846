package com.pribenex.base.bean.level

/**
 * 等级-列表父级数据
 */
data class LevelListParentResource(
    val levelConfig: LevelConfigResource,
    val levelList: MutableList<LevelListResource>
)
