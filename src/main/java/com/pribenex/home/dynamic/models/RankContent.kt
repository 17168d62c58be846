/*
 * Holds one ranking entry: its scores and rank fields are nullable strings, next to a nested user
 * and a list of departments.
 */
package com.pribenex.home.dynamic.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RankContent(
    val id: String?,
    val name:String?,
    val position:String?,
    val status:String?,
    val duration:String?,//学习时长
    val credit:String?,//学分
    val integral:String?,//总积分
    val ranking:String?,//大榜
    val rank_value:String?,//根据不同榜单显示不同的内容
    val user: UserResource?,
    val department:List<DepartmentResource>?
)
{
}
