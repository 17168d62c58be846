// Stand-in for the live-room SDK's room screen (com.aliyun.standard.liveroom.lib), which no registry serves.
package com.aliyun.standard.liveroom.lib;

/** One line of the room's message list. */
public class MessageModel {
    public final String type;
    public final String content;

    public MessageModel(String type, String content) {
        this.type = type;
        this.content = content;
    }
}
