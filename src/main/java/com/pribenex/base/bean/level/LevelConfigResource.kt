/*
 * Immutable level configuration record mixing Int and String fields; start_date and end_date are
 * the only nullable ones, so readers must handle their absence.
 */
package com.pribenex.base.bean.level

data class LevelConfigResource(
    val id: String,
    val corp_id: Int,
    val join_interval: Int,
    val cycle_type: String,
    val cycle_value: Int,
    val type: String,
    val status: Int,
    val created_at: String,
    val updated_at: String,
    val start_date: String?,
    val end_date: String?,
)
