/*
 * Adds an appVersion header to each outgoing request. Its value comes from AppUtils, using the
 * context of the application returned by getApp.
 */
package com.pribenex.base.network

import com.pribenex.base.extensions.getApp
import com.pribenex.base.utils.AppUtils
import okhttp3.Interceptor

/**
 * App header
 */
object AppVersionInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain) =
        chain.proceed(
            chain.request().run {
                // OkHttp requests are immutable, so newBuilder copies the request. addHeader
                // appends the value and does not replace an existing one.
                newBuilder()
                    .addHeader(
                        "appVersion",
                        AppUtils.getAppHeaderParams(getApp().getOrThrow().applicationContext)
                    )
                    .build()
            }
        )
}
