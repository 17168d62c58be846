/*
 * Adds a stored value as the "hash" header on each OkHttp request, reading it from SpHelper on
 * every call, under Constants.Emab when embaRequest is set and under Constants.Token otherwise.
 */
package com.pribenex.base.network

import com.pribenex.base.player.Constants
import com.pribenex.base.player.util.SpHelper

import okhttp3.Interceptor
import okhttp3.Response

class HashInterceptor(
    private val embaRequest: Boolean
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val key =
            SpHelper.decodeString(if (embaRequest) Constants.Emab else Constants.Token)
        val request = chain.request()
        val newRequest = when {
            // A blank stored value passes the request on without the header.
            key.isBlank() -> request
            else -> request.newBuilder().addHeader("hash", key).build()
        }
        return chain.proceed(newRequest)
    }
}
