// Stand-in for the live-room SDK (com.aliyun.roompaas), which no registry serves.
package com.aliyun.roompaas.live;

/** What the anchor's pusher did. */
public enum LiveEvent {
    PUSH_STARTED,
    PUSH_STOPPED
}
