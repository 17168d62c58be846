package com.pribenex.base.player.im.uikit.helper;

import com.google.gson.Gson;
import com.pribenex.base.player.im.uikit.CustomHelloMessage;
import com.pribenex.base.player.im.uikit.modules.chat.ChatLayout;
import com.pribenex.base.player.im.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.pribenex.base.player.im.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.pribenex.base.player.im.uikit.modules.message.MessageInfo;
import com.pribenex.base.player.im.uikit.utils.TUIKitConstants;
import com.pribenex.base.utils.KLog;
import com.tencent.imsdk.v2.V2TIMMessage;

/**
 * 聊天界面的定制: 用 CustomHelloTIMUIController 绘制自定义消息
 */
public class ChatLayoutHelper {
    private static ChatLayoutHelper sInstance;

    public static ChatLayoutHelper getInstance() {
        if (sInstance == null) {
            sInstance = new ChatLayoutHelper();
        }
        return sInstance;
    }

    public void customizeChatLayout(ChatLayout layout) {
        layout.getMessageLayout().setOnCustomMessageDrawListener(new CustomMessageDraw());
    }

    public void desctoryHelper() {
        sInstance = null;
    }

    static class CustomMessageDraw implements IOnCustomMessageDrawListener {

        /**
         * 自定义消息的内容是 CustomHelloMessage 的 JSON; 只绘制当前版本的消息
         */
        @Override
        public void onDraw(ICustomMessageViewGroup parent, MessageInfo info) {
            V2TIMMessage timMessage = info.getTimMessage();
            if (timMessage == null || timMessage.getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                return;
            }
            CustomHelloMessage data = null;
            try {
                data = new Gson().fromJson(new String(timMessage.getCustomElem().getData()), CustomHelloMessage.class);
            } catch (Exception e) {
                KLog.e("invalid custom message: " + e.getMessage());
            }
            if (data != null && data.version == TUIKitConstants.version) {
                data.info = info;
                CustomHelloTIMUIController.onDraw(parent, data);
            }
        }
    }
}
