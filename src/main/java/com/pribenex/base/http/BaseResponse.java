package com.pribenex.base.http;

/**
 * The envelope every Java-layer reply comes in: {"message": ..., "data": ...}.
 */
public class BaseResponse<T> {
    private String message;
    private T data;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * The server answers "success" when a request went through.
     */
    public boolean isOk() {
        return "success".equals(message);
    }
}
