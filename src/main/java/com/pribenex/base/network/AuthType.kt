/*
 * Selects which AppConfig auth value AuthTokenInterceptor sends.
 */
package com.pribenex.base.network

/**
 * Description: 调取api类型
 */
enum class AuthType {
    DEFAULT,
    COMMON,
    EMBA
}
