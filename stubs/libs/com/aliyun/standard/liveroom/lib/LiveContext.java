// Stand-in for the live-room SDK's room screen (com.aliyun.standard.liveroom.lib), which no registry serves.
package com.aliyun.standard.liveroom.lib;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.aliyun.roompaas.biz.exposable.RoomChannel;
import com.aliyun.roompaas.chat.exposable.ChatService;
import com.aliyun.roompaas.live.exposable.LiveService;
import com.aliyun.standard.liveroom.lib.component.IComponent;

import java.util.ArrayList;
import java.util.List;

/** What the components of one room screen share. */
public class LiveContext {
    private final Activity mActivity;
    private final LivePrototype.Role mRole;
    private final LiveService mLiveService;
    private final RoomChannel mRoomChannel;
    private final ChatService mChatService;
    final List<IComponent> components = new ArrayList<>();
    private boolean mPushing;
    private boolean mLandscape;

    LiveContext(Activity activity, LivePrototype.Role role, LiveService liveService, RoomChannel roomChannel, ChatService chatService) {
        mActivity = activity;
        mRole = role;
        mLiveService = liveService;
        mRoomChannel = roomChannel;
        mChatService = chatService;
    }

    public Activity getActivity() {
        return mActivity;
    }

    public LivePrototype.Role getRole() {
        return mRole;
    }

    public LiveService getLiveService() {
        return mLiveService;
    }

    public RoomChannel getRoomChannel() {
        return mRoomChannel;
    }

    public ChatService getChatService() {
        return mChatService;
    }

    public boolean isPushing() {
        return mPushing;
    }

    public void setPushing(boolean pushing) {
        mPushing = pushing;
    }

    public boolean isLandscape() {
        return mLandscape;
    }

    /** Turns the screen to landscape or back to portrait. */
    public void setLandscape(boolean landscape) {
        mLandscape = landscape;
        mActivity.setRequestedOrientation(landscape
                ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public void postEvent(String eventName, Object... args) {
        for (IComponent component : new ArrayList<>(components)) {
            component.onEvent(eventName, args);
        }
    }
}
