// Stand-in for the live-room SDK (com.aliyun.roompaas), which no registry serves.
package com.aliyun.roompaas.chat;

import com.aliyun.roompaas.chat.exposable.event.CommentEvent;
import com.aliyun.roompaas.chat.exposable.event.LikeEvent;

/** Told of the room chat's events; override what is wanted. */
public class SampleChatEventHandler {
    public void onLikeReceived(LikeEvent event) {
    }

    public void onCommentReceived(CommentEvent event) {
    }
}
