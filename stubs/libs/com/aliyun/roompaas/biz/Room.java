// Stand-in for the live-room SDK (com.aliyun.roompaas), which no registry serves.
// The live-room cloud can't be had, so a room's state lives in this process: who owns it, how often it was
// entered (pv), its likes, its messages and its live status; each change is sent to the handlers of everyone
// in the room.
package com.aliyun.roompaas.biz;

import com.alibaba.dingpaas.chat.GetTopicInfoRsp;
import com.alibaba.dingpaas.live.LiveDetail;
import com.alibaba.dingpaas.live.LiveInfo;
import com.alibaba.dingpaas.room.RoomDetail;
import com.alibaba.dingpaas.room.RoomInfo;
import com.aliyun.roompaas.biz.exposable.enums.LiveStatus;
import com.aliyun.roompaas.biz.exposable.event.RoomInOutEvent;
import com.aliyun.roompaas.chat.SampleChatEventHandler;
import com.aliyun.roompaas.chat.exposable.event.CommentEvent;
import com.aliyun.roompaas.chat.exposable.event.LikeEvent;
import com.aliyun.roompaas.live.LiveEvent;
import com.aliyun.roompaas.live.SampleLiveEventHandler;
import com.aliyun.roompaas.live.exposable.event.LiveCommonEvent;

import java.util.ArrayList;
import java.util.List;

public class Room {
    public final String id;
    public String ownerId;
    private int mPv;
    private int mLikeCount;
    private LiveStatus mStatus = LiveStatus.NOT_START;
    public final List<SampleRoomEventHandler> roomHandlers = new ArrayList<>();
    public final List<SampleLiveEventHandler> liveHandlers = new ArrayList<>();
    public final List<SampleChatEventHandler> chatHandlers = new ArrayList<>();
    /** The messages sent in the room, oldest first. */
    public final List<CommentEvent> comments = new ArrayList<>();

    Room(String id, String ownerId) {
        this.id = id;
        this.ownerId = ownerId;
    }

    public boolean isOwner(String userId) {
        return userId != null && userId.equals(ownerId);
    }

    public LiveStatus getStatus() {
        return mStatus;
    }

    public void enter(String userId) {
        mPv++;
        inOut(true, userId);
    }

    public void leave(String userId) {
        inOut(false, userId);
    }

    private void inOut(boolean enter, String userId) {
        RoomInOutEvent event = new RoomInOutEvent();
        event.enter = enter;
        event.userId = userId;
        event.pv = mPv;
        event.likeCount = mLikeCount;
        for (SampleRoomEventHandler handler : new ArrayList<>(roomHandlers)) {
            handler.onEnterOrLeaveRoom(event);
        }
    }

    public void like() {
        mLikeCount++;
        LikeEvent event = new LikeEvent();
        event.likeCount = mLikeCount;
        event.pv = mPv;
        for (SampleChatEventHandler handler : new ArrayList<>(chatHandlers)) {
            handler.onLikeReceived(event);
        }
    }

    public void comment(CommentEvent event) {
        comments.add(event);
        for (SampleChatEventHandler handler : new ArrayList<>(chatHandlers)) {
            handler.onCommentReceived(event);
        }
    }

    /** Starts or stops the live: the pusher's event, then the live's. */
    public void setLive(boolean started) {
        mStatus = started ? LiveStatus.ONGOING : LiveStatus.END;
        LiveCommonEvent event = new LiveCommonEvent();
        event.liveId = id;
        event.pv = mPv;
        event.likeCount = mLikeCount;
        for (SampleLiveEventHandler handler : new ArrayList<>(liveHandlers)) {
            handler.onPusherEvent(started ? LiveEvent.PUSH_STARTED : LiveEvent.PUSH_STOPPED);
            if (started) {
                handler.onLiveStarted(event);
            } else {
                handler.onLiveStopped(event);
            }
        }
    }

    public RoomDetail roomDetail() {
        RoomInfo info = new RoomInfo();
        info.roomId = id;
        info.ownerId = ownerId;
        info.pv = mPv;
        RoomDetail detail = new RoomDetail();
        detail.roomInfo = info;
        return detail;
    }

    public LiveInfo liveInfo() {
        LiveInfo info = new LiveInfo();
        info.liveId = id;
        info.status = mStatus.value;
        return info;
    }

    public LiveDetail liveDetail() {
        LiveDetail detail = new LiveDetail();
        detail.liveInfo = liveInfo();
        return detail;
    }

    public GetTopicInfoRsp topicInfo() {
        GetTopicInfoRsp topic = new GetTopicInfoRsp();
        topic.likeCount = mLikeCount;
        return topic;
    }
}
