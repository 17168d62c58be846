/*
 * Sealed root of the network errors, so a when expression can cover every subclass.
 */
package com.pribenex.base.network

sealed class HttpException: Throwable()
