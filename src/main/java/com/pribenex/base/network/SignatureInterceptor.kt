/*
 * Signs outgoing requests that carry an auth header. It collects the digested, URL-decoded path,
 * the hash header, the query parameters and the form fields into one map. It joins them in key
 * order, digests that string with SHA-1 and appends the result to the auth header. If any step
 * throws, the original request is sent unchanged.
 */
package com.pribenex.base.network

import com.pribenex.base.utils.digest
import com.pribenex.base.utils.urlDecoded
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Response

class SignatureInterceptor() : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val signedReq = kotlin.runCatching {

            val req = chain.request();
            val params : MutableMap<String, String> = mutableMapOf()
            val reqUrl = req.url
            val formBody = req.body as? FormBody
            params["api"] = reqUrl.encodedPath.urlDecoded().digest()
            params["hash"] = req.header("hash") ?: ""

            for (key in reqUrl.queryParameterNames) {
                val value = reqUrl.queryParameter(key) ?: ""
                params[key] = value
            }
            // Form fields are written after query parameters, so a form field with the same name
            // overwrites the query value.
            for (i in 0 until (formBody?.size ?: 0)) {
                val key = formBody?.name(i) ?: ""
                val value = formBody?.value(i) ?: ""
                params[key] = value
            }

            // Sorting the keys makes the string independent of insertion order, for example {b=2,
            // a=1} gives "a=1&b=2".
            val signingString = params.toMap().keys.sorted().map {
                val value = params[it] ?: ""
                "${it}=${value}"
            }.joinToString("&")
            val signedString = signingString.digest("SHA-1")
            val auth = req.header("auth")
            // With no auth header there is nothing to extend, so null makes the call fall back to
            // the untouched request.
            val newReq = if (auth != null) {
                req.newBuilder().header(
                    "auth", "${auth}:${signedString}"
                ).build()
            } else {
                null
            }
            newReq
        }.getOrNull()
        return chain.proceed(signedReq ?: chain.request())
    }
}
