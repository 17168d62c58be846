// Stand-in for the live-room SDK (com.aliyun.roompaas), which no registry serves.
package com.aliyun.roompaas.biz.exposable.event;

/** Someone entered or left the room; pv and likeCount are the room's totals. */
public class RoomInOutEvent {
    public boolean enter;
    public String userId;
    public int pv;
    public int likeCount;
}
