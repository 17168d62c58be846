package com.pribenex.base.player.im.uikit.modules.chat.layout.message.holder;

import android.view.View;

/**
 * 自定义消息的内容区, 绘制监听把自己的视图放进来
 */
public interface ICustomMessageViewGroup {
    void addMessageContentView(View view);
}
