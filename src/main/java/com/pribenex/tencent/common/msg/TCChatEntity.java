package com.pribenex.tencent.common.msg;

/**
 * 消息列表的一条消息
 */
public class TCChatEntity {
    private String senderName;
    private String content;
    // 0: 文本消息
    private int type;

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
