// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), which no registry serves.
package com.tencent.imsdk.v2;

/** A text or custom message; sender (and his nick name), group, id and time are set when it is sent. */
public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;

    private final V2TIMTextElem mTextElem;
    private final V2TIMCustomElem mCustomElem;
    String msgID;
    String sender;
    String nickName;
    String groupID;
    String userID;
    long timestamp;

    V2TIMMessage(V2TIMTextElem textElem, V2TIMCustomElem customElem) {
        mTextElem = textElem;
        mCustomElem = customElem;
    }

    public int getElemType() {
        return mTextElem != null ? V2TIM_ELEM_TYPE_TEXT : V2TIM_ELEM_TYPE_CUSTOM;
    }

    public V2TIMTextElem getTextElem() {
        return mTextElem;
    }

    public V2TIMCustomElem getCustomElem() {
        return mCustomElem;
    }

    public String getMsgID() {
        return msgID;
    }

    public String getSender() {
        return sender;
    }

    /** The nick name of the sender's profile, or null. */
    public String getNickName() {
        return nickName;
    }

    public String getGroupID() {
        return groupID;
    }

    public String getUserID() {
        return userID;
    }

    /** Seconds since the epoch. */
    public long getTimestamp() {
        return timestamp;
    }

    /** Whether the signed-in user sent it. */
    public boolean isSelf() {
        return sender != null && sender.equals(V2TIMManager.getInstance().getLoginUser());
    }

    /** Whether the signed-in user has read it: nothing here marks another's message read, so only his own. */
    public boolean isRead() {
        return isSelf();
    }
}
