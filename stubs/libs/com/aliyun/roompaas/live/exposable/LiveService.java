// Stand-in for the live-room SDK (com.aliyun.roompaas), which no registry serves.
package com.aliyun.roompaas.live.exposable;

import com.alibaba.dingpaas.live.LiveDetail;
import com.aliyun.roompaas.biz.Room;
import com.aliyun.roompaas.biz.exposable.enums.LiveStatus;
import com.aliyun.roompaas.live.LiveEvent;
import com.aliyun.roompaas.live.SampleLiveEventHandler;

import java.util.ArrayList;
import java.util.List;

/** The room's live. */
public class LiveService {
    private final Room mRoom;
    private final List<SampleLiveEventHandler> mHandlers = new ArrayList<>();
    private final LivePusherService mPusherService;

    public LiveService(Room room, LivePusherService pusherService) {
        mRoom = room;
        mPusherService = pusherService;
    }

    public void addEventHandler(SampleLiveEventHandler handler) {
        mHandlers.add(handler);
        mRoom.liveHandlers.add(handler);
        if (hasLive()) {
            // One who joins while the anchor pushes hears that the push has started, as those in the room did.
            handler.onPusherEvent(LiveEvent.PUSH_STARTED);
        }
    }

    /** Takes the handlers added here off the room. */
    public void removeAllEventHandlers() {
        mRoom.liveHandlers.removeAll(mHandlers);
        mHandlers.clear();
    }

    /** Tells this screen's handlers that the live's picture shows. */
    public void notifyRenderStart() {
        for (SampleLiveEventHandler handler : new ArrayList<>(mHandlers)) {
            handler.onRenderStart();
        }
    }

    /** Whether the live is on now. */
    public boolean hasLive() {
        return mRoom.getStatus() == LiveStatus.ONGOING;
    }

    public String getInstanceId() {
        return mRoom.id;
    }

    public LiveDetail getLiveDetail() {
        return mRoom.liveDetail();
    }

    public LivePusherService getPusherService() {
        return mPusherService;
    }
}
