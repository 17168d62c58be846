package com.pribenex.base.http.interceptor.logging;

/**
 * How much of a request and its response LoggingInterceptor prints.
 */
public enum Level {
    NONE,
    BASIC,
    HEADERS,
    BODY
}
