/*
 * Serializable exam record pairing its id, name and status with the user's result.
 */
package com.pribenex.base.bean

import java.io.Serializable

data class Exam(
        val id: String,
        val name: String,
        val status: String,
        val userExamResult: UserExamResult
) : Serializable
