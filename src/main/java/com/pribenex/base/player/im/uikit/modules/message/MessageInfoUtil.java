package com.pribenex.base.player.im.uikit.modules.message;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMMessage;

/**
 * 把 IM 收发的消息转成聊天列表的 MessageInfo
 */
public class MessageInfoUtil {

    public static MessageInfo TIMMessage2MessageInfo(V2TIMMessage timMessage) {
        MessageInfo info = new MessageInfo();
        info.setTimMessage(timMessage);
        info.setSelf(timMessage.isSelf());
        info.setRead(timMessage.isSelf() || timMessage.isRead());
        info.setGroup(timMessage.getGroupID() != null);
        info.setMsgTime(timMessage.getTimestamp());
        info.setFromUser(timMessage.getSender());
        info.setChatName(TextUtils.isEmpty(timMessage.getNickName()) ? timMessage.getSender() : timMessage.getNickName());
        if (timMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
            info.setMsgType(MessageInfo.MSG_TYPE_TEXT);
            info.setExtra(timMessage.getTextElem().getText());
        } else {
            info.setMsgType(MessageInfo.MSG_TYPE_CUSTOM);
            info.setExtra("[自定义消息]");
        }
        return info;
    }
}
