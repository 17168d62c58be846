/*
 * An HttpException case that keeps the underlying throwable as its cause.
 */
package com.pribenex.base.network

class ConnectionException(
    override val cause: Throwable
): HttpException()
