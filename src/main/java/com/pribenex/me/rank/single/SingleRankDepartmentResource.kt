package com.pribenex.me.rank.single

import com.squareup.moshi.JsonClass

/**
 * 排行里用户所在的部门
 */
@JsonClass(generateAdapter = true)
data class SingleRankDepartmentResource(
    val id: String,
    val name: String,
)
