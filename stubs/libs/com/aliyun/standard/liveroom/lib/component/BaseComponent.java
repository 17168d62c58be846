// Stand-in for the live-room SDK's room screen (com.aliyun.standard.liveroom.lib), which no registry serves.
package com.aliyun.standard.liveroom.lib.component;

import android.app.Activity;
import android.widget.Toast;

import com.alibaba.dingpaas.room.RoomDetail;
import com.aliyun.roompaas.biz.exposable.RoomChannel;
import com.aliyun.roompaas.chat.exposable.ChatService;
import com.aliyun.roompaas.live.exposable.LiveService;
import com.aliyun.standard.liveroom.lib.LiveContext;

/** A component that does nothing by itself; onInit hands it the room's services. */
public class BaseComponent implements IComponent {
    protected Activity activity;
    protected LiveContext liveContext;
    protected LiveService liveService;
    protected RoomChannel roomChannel;
    protected ChatService chatService;

    @Override
    public void onInit(LiveContext liveContext) {
        this.liveContext = liveContext;
        this.activity = liveContext.getActivity();
        this.liveService = liveContext.getLiveService();
        this.roomChannel = liveContext.getRoomChannel();
        this.chatService = liveContext.getChatService();
    }

    @Override
    public void onEnterRoomSuccess(RoomDetail roomDetail) {
    }

    @Override
    public void onEvent(String eventName, Object... args) {
    }

    @Override
    public void onActivityDestroy() {
    }

    @Override
    public boolean interceptBackKey() {
        return false;
    }

    public boolean isOwner() {
        return roomChannel != null && roomChannel.isOwner();
    }

    public boolean isLandscape() {
        return liveContext != null && liveContext.isLandscape();
    }

    public void setLandscape(boolean landscape) {
        if (liveContext != null) {
            liveContext.setLandscape(landscape);
        }
    }

    /** Sends the event to every component of the room screen. */
    public void postEvent(String eventName, Object... args) {
        if (liveContext != null) {
            liveContext.postEvent(eventName, args);
        }
    }

    protected void showToast(String message) {
        if (activity != null) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
    }
}
