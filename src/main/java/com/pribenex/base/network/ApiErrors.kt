package com.pribenex.base.network

/**
 * Whether the result failed with an HTTP error other than an empty-data error.
 */
inline fun <T> Result<T>.hasApiError(): Boolean {
    // A DataEmptyException is not treated as an API error, even though it is an HttpException.
    return exceptionOrNull() is HttpException &&
            exceptionOrNull() !is DataEmptyException
}

inline fun <T> Result<T>.guardNoApiError(block:(Throwable?)->Nothing): T {
    if (this.hasApiError()) {
        block(exceptionOrNull())
    }
    // Failures other than API errors still surface here through getOrThrow.
    return getOrThrow()
}
