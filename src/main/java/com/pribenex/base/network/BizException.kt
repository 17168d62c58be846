/*
 * Error for a 400 response, holding the message read from its error body.
 */
package com.pribenex.base.network

class BizException(override val message: String?): HttpException()
