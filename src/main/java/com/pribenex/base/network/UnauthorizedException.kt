package com.pribenex.base.network

import retrofit2.Response

/**
 * Keeps the Retrofit response for callers.
 */
class UnauthorizedException(val response: Response<*>) : HttpException() {

}
