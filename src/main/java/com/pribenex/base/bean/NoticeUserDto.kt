/*
 * Joins notice_id to user_id with an Int read value.
 */
package com.pribenex.base.bean

data class NoticeUserDto(
    val id: String,
    val corp_id: String,
    val notice_id: String,
    val user_id: String,
    val read: Int,
    val created_at: String
)
