// Stand-in for the live-room SDK's data classes (com.alibaba.dingpaas), which no registry serves.
package com.alibaba.dingpaas.room;

public class RoomDetail {
    public RoomInfo roomInfo;

    public RoomInfo getRoomInfo() {
        return roomInfo;
    }
}
