/*
 * Describes a user whose id, name and avatar are required, with department, job and avatar details
 * optional.
 */
package com.pribenex.home.dynamic.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserResource(
    val id: String,
    val name: String,
    val avatar: String,
    val department: List<DepartmentResource>?,
    val jobs: JobResource?,
    val avatarResource: AvatarResource?,
)
