package com.pribenex.base.bean.level

/**
 * 等级-列表-特权
 */
data class LevelPrivilegeResource(
    val id: String,
    val corp_id: String,
    val level_id: String,
    val title: String,
    val created_at: String,
    val updated_at: String
)
