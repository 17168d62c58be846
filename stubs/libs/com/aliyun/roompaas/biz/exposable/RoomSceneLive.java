// Stand-in for the live-room SDK (com.aliyun.roompaas), which no registry serves.
package com.aliyun.roompaas.biz.exposable;

import com.alibaba.dingpaas.scenelive.SceneGetLiveDetailRsp;
import com.aliyun.roompaas.base.exposable.Callback;
import com.aliyun.roompaas.biz.Room;
import com.aliyun.roompaas.biz.RoomEngine;

/** Looks up lives by their id. */
public class RoomSceneLive {
    private final RoomEngine mEngine;

    public RoomSceneLive(RoomEngine engine) {
        mEngine = engine;
    }

    public void getLiveDetail(String liveId, Callback<SceneGetLiveDetailRsp> callback) {
        Room room = mEngine.getRoom(liveId);
        if (room == null) {
            callback.onError("no live " + liveId);
            return;
        }
        SceneGetLiveDetailRsp rsp = new SceneGetLiveDetailRsp();
        rsp.liveInfo = room.liveInfo();
        callback.onSuccess(rsp);
    }
}
