// Stand-in for the live-room SDK (com.aliyun.roompaas), which no registry serves.
package com.aliyun.roompaas.chat.exposable;

import com.alibaba.dingpaas.chat.GetTopicInfoRsp;
import com.aliyun.roompaas.base.exposable.Callback;
import com.aliyun.roompaas.biz.Room;
import com.aliyun.roompaas.chat.SampleChatEventHandler;

import java.util.ArrayList;
import java.util.List;

/** The room's chat: its likes. */
public class ChatService {
    private final Room mRoom;
    private final List<SampleChatEventHandler> mHandlers = new ArrayList<>();

    public ChatService(Room room) {
        mRoom = room;
    }

    public void addEventHandler(SampleChatEventHandler handler) {
        mHandlers.add(handler);
        mRoom.chatHandlers.add(handler);
    }

    /** Takes the handlers added here off the room. */
    public void removeAllEventHandlers() {
        mRoom.chatHandlers.removeAll(mHandlers);
        mHandlers.clear();
    }

    public GetTopicInfoRsp getChatDetail() {
        return mRoom.topicInfo();
    }

    public void getChatDetail(Callback<GetTopicInfoRsp> callback) {
        callback.onSuccess(mRoom.topicInfo());
    }

    public void sendLike() {
        mRoom.like();
    }
}
