// Stand-in for the live-room SDK (com.aliyun.roompaas), which no registry serves.
package com.aliyun.roompaas.biz;

import com.aliyun.roompaas.base.exposable.Callback;
import com.aliyun.roompaas.biz.exposable.RoomSceneLive;
import com.aliyun.roompaas.biz.exposable.model.Result;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** The signed-in user and the rooms of this process. */
public class RoomEngine {
    private static final RoomEngine INSTANCE = new RoomEngine();

    private final Map<String, Room> mRooms = new HashMap<>();
    private String mUserId;

    public static RoomEngine getInstance() {
        return INSTANCE;
    }

    public void login(String userId) {
        mUserId = userId;
    }

    public String getUserId() {
        return mUserId;
    }

    public void logout(Callback<Void> callback) {
        mUserId = null;
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    public Result<RoomSceneLive> getRoomSceneLive() {
        if (mUserId == null) {
            return Result.error("not logged in");
        }
        return Result.of(new RoomSceneLive(this));
    }

    public Room getRoom(String id) {
        return id == null ? null : mRooms.get(id);
    }

    /**
     * The room of that id, made when not known yet (no id makes a new room); the anchor who opens a room that has no
     * owner (one the audience entered first) owns it. anchorId is null for the audience.
     */
    public Room openRoom(String id, String anchorId) {
        if (id == null || id.trim().isEmpty()) {
            id = UUID.randomUUID().toString();
        }
        Room room = mRooms.get(id);
        if (room == null) {
            room = new Room(id, anchorId);
            mRooms.put(id, room);
        } else if (room.ownerId == null) {
            room.ownerId = anchorId;
        }
        return room;
    }
}
