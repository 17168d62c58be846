/*
 * Holds one record with nested owner and notice-user objects; every field is non-nullable.
 */
package com.pribenex.base.bean

data class DataDto(
  val id: String,
  val name: String,
  val owner_id: String,
  val num_read: String,
  val top: Int,
  val release_time: String,
  val owner: OwnerDto,
  val noticeUser: NoticeUserDto
)
