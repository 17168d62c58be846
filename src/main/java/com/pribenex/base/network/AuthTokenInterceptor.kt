/*
 * Adds an auth header to each outgoing request. The value comes from AppConfig and depends on the
 * AuthType given to the constructor, so each instance always sends the credential for one type.
 */
package com.pribenex.base.network

import com.pribenex.base.AppConfig
import okhttp3.Interceptor

/**
 * Auth Token Interceptor
 */

class AuthTokenInterceptor(private val type: AuthType) : Interceptor {
    override fun intercept(chain: Interceptor.Chain) =
        chain.proceed(
            chain.request().run {
                newBuilder()
                    .addHeader(
                        "auth",
                        when (type) {
                            // Each constant passes a fixed number to AppConfig.getAuth: DEFAULT
                            // gives 1, COMMON gives 2 and EMBA gives 3. The when must cover every
                            // AuthType constant to compile.
                            AuthType.DEFAULT -> AppConfig.getAuth(1)
                            AuthType.COMMON -> AppConfig.getAuth(2)
                            AuthType.EMBA -> AppConfig.getAuth(3)
                        }
                    )
                    .build()
            }
        )

}
