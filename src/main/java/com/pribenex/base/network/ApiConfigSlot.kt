package com.pribenex.base.network

import okhttp3.OkHttpClient

/**
 * Config slot for AbstractApi creation: client setup, base url and global error handling.
 */
interface ApiConfigSlot {
    /**
     * AbstractApi passes a fresh builder for each Retrofit and builds that builder itself,
     * ignoring the return value.
     */
    fun buildClient(builder: OkHttpClient.Builder, isEmba: Boolean, authType: AuthType): OkHttpClient.Builder
    fun baseUrl(isEmba: Boolean): String
    val errorHandler: CatchingCallAdapterFactory.GlobalErrorHandler
}
