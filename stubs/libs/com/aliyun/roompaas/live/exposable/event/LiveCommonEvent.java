// Stand-in for the live-room SDK (com.aliyun.roompaas), which no registry serves.
package com.aliyun.roompaas.live.exposable.event;

public class LiveCommonEvent {
    public String liveId;
    public int pv;
    public int likeCount;
}
