/*
 * Serializable data holder for a user's profile strings, study duration and a nullable
 * AvatarResource.
 */
package com.pribenex.base.bean

import java.io.Serializable

data class UserResource(
        val id:String,//id
        val name:String,//昵称
        val avatar:String,//头像
        val position:String,//职位
        val duration:String,//已学习时长
        val avatarResource: AvatarResource?
):Serializable
