package com.pribenex.tencent.common;

// container 中的数据表示，代表一个连麦或观众用户
public class LinkMicUsers {

    //用户Id
    public String userId;
    // 用户姓名
    public String userName;

    // 是否直播间主播
    public boolean isAnchor;
    // 是否是本人
    public boolean isMyself;
    // 是否是仅播放用户
    public boolean isPlayer;
}
