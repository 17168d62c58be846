package com.pribenex.base.player.im.uikit;

import com.pribenex.base.player.im.uikit.modules.message.MessageInfo;
import com.pribenex.base.player.im.uikit.utils.TUIKitConstants;

/**
 * 自定义消息的内容, 以 JSON 放进 IM 的自定义消息; info 是绘制时所属的消息, 不随 JSON 发送
 */
public class CustomHelloMessage {
    public String businessID = "text_link";
    public String text = "";
    public String imgUrl = "";
    public int version = TUIKitConstants.version;
    public transient MessageInfo info;
}
