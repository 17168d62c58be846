package com.pribenex.base.network

import retrofit2.Response

/**
 * Keeps the Retrofit response for callers; the base class receives null.
 */
class UnauthorizedException(val response: Response<*>) : HttpException(null) {

}
