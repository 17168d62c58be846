// Stand-in for the live-room SDK (com.aliyun.roompaas), which no registry serves.
package com.aliyun.roompaas.biz.exposable.model;

public class Result<T> {
    public boolean success;
    public String errorMsg;
    public T value;

    public static <T> Result<T> of(T value) {
        Result<T> result = new Result<>();
        result.success = true;
        result.value = value;
        return result;
    }

    public static <T> Result<T> error(String errorMsg) {
        Result<T> result = new Result<>();
        result.errorMsg = errorMsg;
        return result;
    }
}
