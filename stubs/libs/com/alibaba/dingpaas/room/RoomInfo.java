// Stand-in for the live-room SDK's data classes (com.alibaba.dingpaas), which no registry serves.
package com.alibaba.dingpaas.room;

public class RoomInfo {
    public String roomId;
    public String ownerId;
    /** How many times the room was entered. */
    public int pv;
}
