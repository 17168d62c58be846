// Stand-in for the live-room SDK's data classes (com.alibaba.dingpaas), which no registry serves.
package com.alibaba.dingpaas.chat;

/** The room's chat topic. */
public class GetTopicInfoRsp {
    public int likeCount;
}
