package com.pribenex.base.bean;

/**
 * EMBA 视频讲义（wap/radio/handouts）：HTML 内容
 */
public class WebBean {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
