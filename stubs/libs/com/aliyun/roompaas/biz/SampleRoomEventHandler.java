// Stand-in for the live-room SDK (com.aliyun.roompaas), which no registry serves.
package com.aliyun.roompaas.biz;

import com.aliyun.roompaas.biz.exposable.event.RoomInOutEvent;

/** Told of the room's events; override what is wanted. */
public class SampleRoomEventHandler {
    public void onEnterOrLeaveRoom(RoomInOutEvent event) {
    }
}
