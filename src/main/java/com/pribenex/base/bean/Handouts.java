package com.pribenex.base.bean;

/**
 * 音频讲义（api/radio/handouts）：HTML 内容
 */
public class Handouts {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
