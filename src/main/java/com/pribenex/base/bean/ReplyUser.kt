package com.pribenex.base.bean

import java.io.Serializable

/**
 * The user a community comment answers.
 */
data class ReplyUser(val id: String, val name: String) : Serializable
