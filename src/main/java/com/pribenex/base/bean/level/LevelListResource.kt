package com.pribenex.base.bean.level

/**
 * 等级-列表单项数据
 */
data class LevelListResource(
    val id: Int,
    val corp_id: Int,
    val level_config_id: Int,
    val level: Int,
    val name: String,
    val mode: String,
    val upgrade_number: Int,
    val relegation_number: Int,
    val created_at: String,
    val updated_at: String,
    val levelPrivilege: MutableList<LevelPrivilegeResource>?,
    val levelStyle: LevelStyleResource?
)
