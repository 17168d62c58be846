// Stand-in for the live-room SDK (com.aliyun.roompaas), which no registry serves.
package com.aliyun.roompaas.chat.exposable.event;

/** A like was sent in the room; likeCount and pv are the room's totals. */
public class LikeEvent {
    public int likeCount;
    public int pv;
}
