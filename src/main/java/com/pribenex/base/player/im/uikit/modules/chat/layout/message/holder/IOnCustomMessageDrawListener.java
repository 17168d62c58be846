package com.pribenex.base.player.im.uikit.modules.chat.layout.message.holder;

import com.pribenex.base.player.im.uikit.modules.message.MessageInfo;

/**
 * 绘制自定义消息 (MessageInfo.MSG_TYPE_CUSTOM)
 */
public interface IOnCustomMessageDrawListener {
    void onDraw(ICustomMessageViewGroup parent, MessageInfo info);
}
