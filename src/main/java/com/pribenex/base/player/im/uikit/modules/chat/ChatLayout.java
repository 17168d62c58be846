package com.pribenex.base.player.im.uikit.modules.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.pribenex.base.R;
import com.pribenex.base.player.im.uikit.base.IUIKitCallBack;
import com.pribenex.base.player.im.uikit.modules.chat.base.ChatInfo;
import com.pribenex.base.player.im.uikit.modules.chat.layout.input.InputLayout;
import com.pribenex.base.player.im.uikit.modules.chat.layout.message.MessageLayout;
import com.pribenex.base.player.im.uikit.modules.message.MessageInfoUtil;
import com.pribenex.base.utils.ToastUtils;
import com.tencent.imsdk.v2.V2TIMManager;

/**
 * 群聊界面: 消息列表和输入栏
 */
public class ChatLayout extends LinearLayout {
    private final MessageLayout mMessageLayout;
    private final InputLayout mInputLayout;

    public ChatLayout(Context context) {
        this(context, null);
    }

    public ChatLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.chat_layout, this);
        mMessageLayout = findViewById(R.id.chat_message_layout);
        mInputLayout = findViewById(R.id.chat_input_layout);
    }

    /**
     * 默认的发送: 输入栏的文字作为群消息发出
     */
    public void initDefault() {
        mInputLayout.setOnSendListener(text -> GroupChatManagerKit.getInstance().sendMessage(
                MessageInfoUtil.TIMMessage2MessageInfo(V2TIMManager.getMessageManager().createTextMessage(text)),
                new IUIKitCallBack() {
                    @Override
                    public void onSuccess(Object data) {
                        mInputLayout.clearInput();
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        ToastUtils.showShort("发送失败: " + errMsg);
                    }
                }));
    }

    public void setChatInfo(ChatInfo chatInfo) {
        GroupChatManagerKit manager = GroupChatManagerKit.getInstance();
        manager.setCurrentChatInfo(chatInfo, () -> mMessageLayout.setDataSource(manager.getMessages()));
        mMessageLayout.setDataSource(manager.getMessages());
    }

    public MessageLayout getMessageLayout() {
        return mMessageLayout;
    }

    public InputLayout getInputLayout() {
        return mInputLayout;
    }

    public void exitChat() {
        GroupChatManagerKit.getInstance().destroyChat();
    }
}
