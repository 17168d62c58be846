/*
 * An HttpException case holding its underlying throwable as the cause.
 */
package com.pribenex.base.network

class JsonException(
    override val cause: Throwable
): HttpException()
