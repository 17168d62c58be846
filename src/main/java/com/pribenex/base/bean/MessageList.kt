/*
 * One message record; every field, including ids, read state and timestamps, stays an unparsed
 * String.
 */
package com.pribenex.base.bean

data class MessageList(
    val id: String,
    val corp_id: String,
    val user_id: String,
    val type: String,
    val title: String,
    val content: String,
    val open_type: String,
    val open_value: String,
    val read: String,
    val created_at: String,
    val updated_at: String,
    val open_extra: String
)
