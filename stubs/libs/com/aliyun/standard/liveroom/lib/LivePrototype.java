// Stand-in for the live-room SDK's room screen (com.aliyun.standard.liveroom.lib), which no registry serves.
package com.aliyun.standard.liveroom.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.aliyun.roompaas.base.exposable.Callback;
import com.aliyun.roompaas.biz.Room;
import com.aliyun.roompaas.biz.RoomEngine;

/** Opens live rooms in LiveActivity, shaped by the LiveHook. */
public class LivePrototype {
    private static final LivePrototype INSTANCE = new LivePrototype();

    private LiveHook mLiveHook;

    public static LivePrototype getInstance() {
        return INSTANCE;
    }

    public LiveHook getLiveHook() {
        return mLiveHook;
    }

    public void setLiveHook(LiveHook liveHook) {
        mLiveHook = liveHook;
    }

    /**
     * Signs param.userId in and opens the room of param.liveId in LiveActivity; an anchor with no
     * liveId (or one not known here) gets a new room that it owns, and owns a known room that has no
     * owner yet. The callback gets the room's id.
     */
    public void setup(Context context, OpenLiveParam param, Callback<String> callback) {
        if (param.userId == null || param.userId.isEmpty()) {
            callback.onError("no user");
            return;
        }
        RoomEngine engine = RoomEngine.getInstance();
        engine.login(param.userId);
        Room room = engine.openRoom(param.liveId, param.role == Role.ANCHOR ? param.userId : null);
        Intent intent = new Intent(context, LiveActivity.class)
                .putExtra(LiveActivity.EXTRA_LIVE_ID, room.id)
                .putExtra(LiveActivity.EXTRA_ROLE, param.role.name())
                .putExtra(LiveActivity.EXTRA_NICK, param.nick);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        callback.onSuccess(room.id);
    }

    public enum Role {
        ANCHOR,
        AUDIENCE
    }

    public static class OpenLiveParam {
        public String liveId;
        public Role role = Role.AUDIENCE;
        public String userId;
        public String nick;
    }
}
