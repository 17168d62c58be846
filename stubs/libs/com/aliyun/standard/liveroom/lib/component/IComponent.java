// Stand-in for the live-room SDK's room screen (com.aliyun.standard.liveroom.lib), which no registry serves.
package com.aliyun.standard.liveroom.lib.component;

import com.alibaba.dingpaas.room.RoomDetail;
import com.aliyun.standard.liveroom.lib.LiveContext;

/** A part of the room screen, driven by LiveActivity. */
public interface IComponent {
    void onInit(LiveContext liveContext);

    void onEnterRoomSuccess(RoomDetail roomDetail);

    /** An event that a component or the room posted to every component. */
    void onEvent(String eventName, Object... args);

    void onActivityDestroy();

    /** True when the back key was handled here. */
    boolean interceptBackKey();
}
