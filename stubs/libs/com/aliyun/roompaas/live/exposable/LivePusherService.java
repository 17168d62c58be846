// Stand-in for the live-room SDK (com.aliyun.roompaas), which no registry serves.
// A pusher sends the anchor's camera to the live: here there is no camera nor stream, so starting and
// stopping only change the live's status (and tell everyone in the room), and the preview is a plain view.
package com.aliyun.roompaas.live.exposable;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.aliyun.roompaas.base.exposable.Callback;
import com.aliyun.roompaas.biz.Room;
import com.aliyun.roompaas.biz.exposable.enums.LiveStatus;

public class LivePusherService {
    private final Context mContext;
    private final Room mRoom;
    private final String mUserId;

    public LivePusherService(Context context, Room room, String userId) {
        mContext = context;
        mRoom = room;
        mUserId = userId;
    }

    /** Hands back the camera preview. Only the room's owner may push; his live that is on goes on. */
    public void startLive(Callback<View> callback) {
        if (!mRoom.isOwner(mUserId)) {
            callback.onError("not the room's owner");
            return;
        }
        View preview = new View(mContext);
        preview.setBackgroundColor(Color.BLACK);
        callback.onSuccess(preview);
        mRoom.setLive(true);
    }

    public void stopLive(Callback<Void> callback) {
        if (mRoom.getStatus() != LiveStatus.ONGOING) {
            callback.onError("not live");
            return;
        }
        callback.onSuccess(null);
        mRoom.setLive(false);
    }

    /** There is no camera to switch. */
    public void switchCamera() {
    }

    /** There is no camera picture to filter. */
    public void updateBeautyOptions(AliLiveBeautyOptions options) {
    }
}
