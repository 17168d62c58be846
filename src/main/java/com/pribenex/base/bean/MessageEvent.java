package com.pribenex.base.bean;

/**
 * 直播间的 IM 事件（如 live-ended、end），经 RxBus 发送
 */
public class MessageEvent {
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
