/*
 * One message entry: title, integer icon value, description, unread count and type.
 */
package com.pribenex.base.bean

data class MessageItem(val title: String, val icon: Int, val desc: String, val unreadMessage: Int, val type: String)
