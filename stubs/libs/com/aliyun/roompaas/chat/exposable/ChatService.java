// Stand-in for the live-room SDK (com.aliyun.roompaas), which no registry serves.
package com.aliyun.roompaas.chat.exposable;

import com.alibaba.dingpaas.chat.GetTopicInfoRsp;
import com.aliyun.roompaas.base.exposable.Callback;
import com.aliyun.roompaas.biz.Room;
import com.aliyun.roompaas.chat.SampleChatEventHandler;
import com.aliyun.roompaas.chat.exposable.event.CommentEvent;

import java.util.ArrayList;
import java.util.List;

/** The room's chat, as one user sends in it: its likes and messages. */
public class ChatService {
    private final Room mRoom;
    private final String mUserId;
    private final String mNick;
    private final List<SampleChatEventHandler> mHandlers = new ArrayList<>();

    public ChatService(Room room, String userId, String nick) {
        mRoom = room;
        mUserId = userId;
        mNick = nick;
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

    /** Sends a message to everyone in the room; an empty one is refused. */
    public void sendComment(String content, Callback<String> callback) {
        if (content == null || content.trim().isEmpty()) {
            callback.onError("empty message");
            return;
        }
        CommentEvent event = new CommentEvent();
        event.creatorId = mUserId;
        event.creatorNick = mNick;
        event.content = content.trim();
        mRoom.comment(event);
        callback.onSuccess(event.content);
    }

    /** The messages sent in the room so far, oldest first. */
    public List<CommentEvent> getComments() {
        return new ArrayList<>(mRoom.comments);
    }
}
