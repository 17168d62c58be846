package com.pribenex.home.community

/**
 * Private to this file; keeps the underlying failure as cause.
 */
private class FileReadException(cause: Throwable): RuntimeException(cause)
