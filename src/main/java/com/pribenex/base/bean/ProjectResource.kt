package com.pribenex.base.bean

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * 项目资源
 * @property id 资源ID
 * @property name 资源名称
 * @property type 资源类型
 * @property iconResource 资源图标
 */
@JsonClass(generateAdapter = true)
data class ProjectResource(
    val id: String,
    val name: String,
    val type: String,
    val iconResource: IconResource? = null
):Serializable{
}
