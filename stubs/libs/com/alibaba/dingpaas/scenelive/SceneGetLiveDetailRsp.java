// Stand-in for the live-room SDK's data classes (com.alibaba.dingpaas), which no registry serves.
package com.alibaba.dingpaas.scenelive;

import com.alibaba.dingpaas.live.LiveInfo;

public class SceneGetLiveDetailRsp {
    public LiveInfo liveInfo;
}
