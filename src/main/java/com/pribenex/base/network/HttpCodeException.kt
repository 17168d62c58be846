/*
 * An HttpException case that carries the Retrofit Response it was built from.
 */
package com.pribenex.base.network

import retrofit2.Response

class HttpCodeException(
    val response: Response<*>
): HttpException()
