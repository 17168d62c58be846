/*
 * An HttpException case for any other failure, kept as its cause.
 */
package com.pribenex.base.network

class OtherException(
    override val cause: Throwable
): HttpException()
