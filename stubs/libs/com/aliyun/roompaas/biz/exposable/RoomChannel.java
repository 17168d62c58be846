// Stand-in for the live-room SDK (com.aliyun.roompaas), which no registry serves.
package com.aliyun.roompaas.biz.exposable;

import com.alibaba.dingpaas.room.RoomDetail;
import com.aliyun.roompaas.base.exposable.Callback;
import com.aliyun.roompaas.biz.Room;
import com.aliyun.roompaas.biz.SampleRoomEventHandler;

import java.util.ArrayList;
import java.util.List;

/** One user's view of a room. */
public class RoomChannel {
    private final Room mRoom;
    private final List<SampleRoomEventHandler> mHandlers = new ArrayList<>();
    private final String mUserId;

    public RoomChannel(Room room, String userId) {
        mRoom = room;
        mUserId = userId;
    }

    public void addEventHandler(SampleRoomEventHandler handler) {
        mHandlers.add(handler);
        mRoom.roomHandlers.add(handler);
    }

    /** Takes the handlers added here off the room. */
    public void removeAllEventHandlers() {
        mRoom.roomHandlers.removeAll(mHandlers);
        mHandlers.clear();
    }

    public boolean isOwner() {
        return mRoom.isOwner(mUserId);
    }

    public void getRoomDetail(Callback<RoomDetail> callback) {
        callback.onSuccess(mRoom.roomDetail());
    }

    public RoomDetail enterRoom() {
        mRoom.enter(mUserId);
        return mRoom.roomDetail();
    }

    public void leaveRoom() {
        mRoom.leave(mUserId);
    }
}
