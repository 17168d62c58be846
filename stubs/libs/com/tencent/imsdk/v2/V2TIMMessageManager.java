// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which no registry serves.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class V2TIMMessageManager {
    static final V2TIMMessageManager INSTANCE = new V2TIMMessageManager();

    final List<V2TIMAdvancedMsgListener> listeners = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public V2TIMMessage createTextMessage(String text) {
        return new V2TIMMessage(new V2TIMTextElem(text), null);
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        return new V2TIMMessage(null, new V2TIMCustomElem(data));
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    /**
     * Sends the message to the group groupID (the sender must belong to it), or else to the user
     * receiver. It is stamped, kept in the group's history and handed to the listeners.
     */
    public void sendMessage(V2TIMMessage message, String receiver, String groupID, V2TIMSendCallback<V2TIMMessage> callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        String sender = manager.getLoginUser();
        if (sender == null) {
            callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        V2TIMManager.Group group = null;
        if (groupID != null && !groupID.isEmpty()) {
            group = manager.groups.get(groupID);
            if (group == null) {
                callback.onError(V2TIMManager.ERR_GROUP_NOT_FOUND, "group not found");
                return;
            }
            if (!group.members.contains(sender)) {
                callback.onError(V2TIMManager.ERR_NOT_GROUP_MEMBER, "not a group member");
                return;
            }
        }
        message.msgID = UUID.randomUUID().toString();
        message.sender = sender;
        message.nickName = manager.getLoginNick();
        message.groupID = group == null ? null : groupID;
        message.userID = group == null ? receiver : null;
        message.timestamp = System.currentTimeMillis() / 1000;
        if (group != null) {
            group.messages.add(message);
        }
        callback.onProgress(100);
        callback.onSuccess(message);
        mHandler.post(() -> {
            for (V2TIMAdvancedMsgListener listener : new ArrayList<>(listeners)) {
                listener.onRecvNewMessage(message);
            }
        });
    }

    /** Up to count of the group's messages sent before lastMsg (or the latest, with none), newest first. */
    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        V2TIMManager.Group group = V2TIMManager.getInstance().groups.get(groupID);
        if (group == null) {
            callback.onError(V2TIMManager.ERR_GROUP_NOT_FOUND, "group not found");
            return;
        }
        int end = lastMsg == null ? group.messages.size() : group.messages.indexOf(lastMsg);
        if (end < 0) {
            end = group.messages.size();
        }
        List<V2TIMMessage> page = new ArrayList<>();
        for (int i = end - 1; i >= 0 && page.size() < count; i--) {
            page.add(group.messages.get(i));
        }
        callback.onSuccess(page);
    }
}
