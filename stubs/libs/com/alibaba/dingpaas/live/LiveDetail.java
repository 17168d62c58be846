// Stand-in for the live-room SDK's data classes (com.alibaba.dingpaas), which no registry serves.
package com.alibaba.dingpaas.live;

public class LiveDetail {
    public LiveInfo liveInfo;
}
