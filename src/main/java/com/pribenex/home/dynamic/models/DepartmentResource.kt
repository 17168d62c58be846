package com.pribenex.home.dynamic.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DepartmentResource(
    val id: String,
    val name: String
)
