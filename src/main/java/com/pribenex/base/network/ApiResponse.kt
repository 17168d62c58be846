package com.pribenex.base.network

/**
 * Description: 基础网络请求返回
 */
data class ApiResponse<T>(
    val message: String?,
    val data: T?
)
