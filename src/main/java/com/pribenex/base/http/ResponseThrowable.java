package com.pribenex.base.http;

/**
 * A failed request as ExceptionHandle reads it: the HTTP status (or one of ExceptionHandle.ERROR)
 * and a message for the user.
 */
public class ResponseThrowable extends Exception {
    public int code;
    public String message;

    public ResponseThrowable(Throwable throwable, int code, String message) {
        super(message, throwable);
        this.code = code;
        this.message = message;
    }
}
