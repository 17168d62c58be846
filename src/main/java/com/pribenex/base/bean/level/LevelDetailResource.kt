/*
 * Immutable record of one level tied to a config by level_config_id, with upgrade and relegation
 * numbers and a task that may be null.
 */
package com.pribenex.base.bean.level

/**
 * levelTaskCount and completeLevelTaskCount default to 0 when the constructor call omits them,
 * while task has no default and must be passed, even as null.
 */
data class LevelDetailResource(
    val id: String,
    val corp_id: String,
    val level_config_id: String,
    val level: Int,
    val name: String,
    val mode: String,
    val upgrade_number: Int,
    val relegation_number: Int,
    val created_at: String,
    val updated_at: String,
    val levelTaskCount: Int = 0,
    val completeLevelTaskCount: Int = 0,
    val task: LevelDetailTask?,
)
