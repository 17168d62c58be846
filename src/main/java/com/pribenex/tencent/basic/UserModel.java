package com.pribenex.tencent.basic;

/**
 * 进入直播间的用户信息 (由 /tencent/detail 写入, 直播页读取)
 */
public class UserModel {
    public String userId;
    public String userName;
    public String userAvatar;
    public String userSig;
    // 主播头像
    public String anchorAvatar;
    // 接口 hash
    public String appHash;
    // 直播 id
    public String detailId;
    // 直播标题
    public String title;
    public UserType userType = UserType.NONE;

    public enum UserType {
        NONE,
        LIVE_ROOM
    }
}
