/*
 * A single shared HttpException case with no cause or payload.
 */
package com.pribenex.base.network

object DataEmptyException: HttpException()
