package com.pribenex.base.player.im.uikit.helper;

import android.app.Activity;
import android.view.View;

import com.pribenex.base.player.im.uikit.modules.chat.ChatLayout;

/**
 * 只读的消息界面 (官方通知) 的定制: 绘制自定义消息, 不显示输入栏
 */
public class ChatLayoutInteractionHelper {
    public ChatLayoutInteractionHelper(Activity activity) {
    }

    public void customizeChatLayout(ChatLayout layout) {
        layout.getMessageLayout().setOnCustomMessageDrawListener(new ChatLayoutHelper.CustomMessageDraw());
        layout.getInputLayout().setVisibility(View.GONE);
    }
}
