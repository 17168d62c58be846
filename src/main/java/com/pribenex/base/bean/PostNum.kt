/*
 * Wraps one number kept as a String, made Serializable for Java serialization.
 */
package com.pribenex.base.bean

import java.io.Serializable

data class PostNum(
    val number: String
):Serializable
