/*
 * Read-only notice detail; counts, IDs and timestamps are strings, top an Int.
 */
package com.pribenex.base.bean

data class NoticeDetailResource(
    val id: String, //id
    val name: String,
    val owner_id: String,
    val num_read: String,
    val top: Int,
    val content: String,
    val updated_at: String,
    val created_at: String,
    val release_time: String,
    val owner: OwnerDto
)
