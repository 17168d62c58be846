package com.pribenex.base.player.im.uikit.modules.chat;

import com.pribenex.base.player.im.uikit.base.IUIKitCallBack;
import com.pribenex.base.player.im.uikit.modules.chat.base.ChatInfo;
import com.pribenex.base.player.im.uikit.modules.message.MessageInfo;
import com.pribenex.base.player.im.uikit.modules.message.MessageInfoUtil;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 当前群聊的消息: 进入时给的消息 (历史或系统通知) 加上进入后收到的消息; 发送群消息
 */
public class GroupChatManagerKit extends V2TIMAdvancedMsgListener {
    private static final String MODULE = "GroupChatManagerKit";
    private static GroupChatManagerKit sInstance;

    private ChatInfo mCurrentChatInfo;
    private final List<MessageInfo> mReceivedInfos = new ArrayList<>();
    /** 群主 ID, 列表中标出群主的消息 */
    private String mOwnerId;
    /** 是否显示历史消息 */
    private boolean mShowHistory = true;
    private Runnable mOnMessagesChanged;

    public static GroupChatManagerKit getInstance() {
        if (sInstance == null) {
            sInstance = new GroupChatManagerKit();
        }
        return sInstance;
    }

    /**
     * 进入会话; 换到另一个会话时丢掉上一个会话收到的消息
     */
    public void setCurrentChatInfo(ChatInfo chatInfo, Runnable onMessagesChanged) {
        if (mCurrentChatInfo == null || !mCurrentChatInfo.getId().equals(chatInfo.getId())) {
            mReceivedInfos.clear();
        }
        mCurrentChatInfo = chatInfo;
        mOnMessagesChanged = onMessagesChanged;
        V2TIMManager.getMessageManager().addAdvancedMsgListener(this);
    }

    public List<MessageInfo> getMessages() {
        List<MessageInfo> infos = new ArrayList<>();
        if (mCurrentChatInfo == null) {
            return infos;
        }
        if (mShowHistory && mCurrentChatInfo.getGroupInfos() != null) {
            infos.addAll(mCurrentChatInfo.getGroupInfos());
        }
        if (mCurrentChatInfo.getSystemInfos() != null) {
            infos.addAll(mCurrentChatInfo.getSystemInfos());
        }
        infos.addAll(mReceivedInfos);
        return infos;
    }

    public boolean isOwner(MessageInfo info) {
        return mOwnerId != null && mOwnerId.equals(info.getFromUser());
    }

    /**
     * 历史消息的开关, 并记下群主
     */
    public void controlMessageshow(String ownerId, boolean show) {
        mOwnerId = ownerId;
        mShowHistory = show;
        notifyChanged();
    }

    public void sendMessage(MessageInfo info, final IUIKitCallBack callBack) {
        if (mCurrentChatInfo == null) {
            callBack.onError(MODULE, -1, "no chat");
            return;
        }
        V2TIMManager.getMessageManager().sendMessage(info.getTimMessage(), null, mCurrentChatInfo.getId(),
                new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onSuccess(V2TIMMessage message) {
                        callBack.onSuccess(message);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        callBack.onError(MODULE, code, desc);
                    }
                });
    }

    @Override
    public void onRecvNewMessage(V2TIMMessage msg) {
        if (mCurrentChatInfo != null && mCurrentChatInfo.getId().equals(msg.getGroupID())) {
            mReceivedInfos.add(MessageInfoUtil.TIMMessage2MessageInfo(msg));
            notifyChanged();
        }
    }

    private void notifyChanged() {
        if (mOnMessagesChanged != null) {
            mOnMessagesChanged.run();
        }
    }

    /**
     * 退出会话: 不再接收消息
     */
    public void destroyChat() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(this);
        mCurrentChatInfo = null;
        mOnMessagesChanged = null;
        mReceivedInfos.clear();
    }
}
