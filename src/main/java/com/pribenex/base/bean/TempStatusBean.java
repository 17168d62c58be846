package com.pribenex.base.bean;

/**
 * "我也想问"（api/wxapp-live-question/same）的结果：result 为 success 时成功，message 为提示语
 */
public class TempStatusBean {
    private String result;
    private String message;

    public String getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }
}
