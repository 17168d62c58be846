// Stand-in for the live-room SDK (com.aliyun.roompaas), which no registry serves.
package com.aliyun.roompaas.live;

import com.aliyun.roompaas.live.exposable.event.LiveCommonEvent;

/** Told of the live's events; override what is wanted. */
public class SampleLiveEventHandler {
    public void onLiveStarted(LiveCommonEvent event) {
    }

    public void onLiveStopped(LiveCommonEvent event) {
    }

    public void onPusherEvent(LiveEvent event) {
    }

    /** The live could not be played. */
    public void onPlayerError() {
    }

    /** The live's first picture is showing. */
    public void onRenderStart() {
    }
}
