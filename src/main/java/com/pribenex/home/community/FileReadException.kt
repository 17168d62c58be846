package com.pribenex.home.community

/**
 * Keeps the underlying failure as cause.
 */
internal class FileReadException(cause: Throwable): RuntimeException(cause)
