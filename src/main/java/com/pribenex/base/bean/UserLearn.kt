/*
 * Serializable data holder pairing an id with string current and duration values.
 */
package com.pribenex.base.bean

import java.io.Serializable

data class UserLearn(
    val id:String,//id
    val current:String,
    val duration:String,//已学习时长
):Serializable
