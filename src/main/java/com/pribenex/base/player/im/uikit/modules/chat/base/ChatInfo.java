package com.pribenex.base.player.im.uikit.modules.chat.base;

import com.pribenex.base.player.im.uikit.modules.message.MessageInfo;

import java.util.List;

/**
 * 一个会话: 类型 (V2TIMConversation.V2TIM_GROUP 为群聊)、id、名称,
 * 以及进入时先显示的消息 (群的历史消息, 或系统通知)
 */
public class ChatInfo {
    private int type;
    private String id;
    private String chatName;
    private List<MessageInfo> groupInfos;
    private List<MessageInfo> systemInfos;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public List<MessageInfo> getGroupInfos() {
        return groupInfos;
    }

    public void setGroupInfos(List<MessageInfo> groupInfos) {
        this.groupInfos = groupInfos;
    }

    public List<MessageInfo> getSystemInfos() {
        return systemInfos;
    }

    public void setSystemInfos(List<MessageInfo> systemInfos) {
        this.systemInfos = systemInfos;
    }
}
