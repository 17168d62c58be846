// Stand-in for the live-room SDK (com.aliyun.roompaas), which no registry serves.
package com.aliyun.roompaas.chat.exposable.event;

/** A message was sent in the room: who sent it (id and nick) and its text. */
public class CommentEvent {
    public String creatorId;
    public String creatorNick;
    public String content;
}
