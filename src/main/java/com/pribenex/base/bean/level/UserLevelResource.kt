/*
 * Immutable data-class holder for a user's level data; apart from the Int corp_id and Boolean
 * allowedLevel, values such as credit and experience are kept as strings.
 */
package com.pribenex.base.bean.level

/**
 * Only available_integral, level and levelConfig accept null.
 */
data class UserLevelResource(
    val id: String,
    val corp_id: Int,
    val name: String,
    val phone: String,
    val avatar: String,
    val position: String,
    val status: String,
    val total_duration: String,
    val credit: String,
    val integral: String,
    val available_integral: String?,
    val level: String?,
    val levelName: String,
    val experience: String,
    val allowedLevel:Boolean,
    val levelConfig: LevelConfigResource?
)
