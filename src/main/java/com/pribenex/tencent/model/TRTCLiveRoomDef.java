package com.pribenex.tencent.model;

import com.pribenex.base.bean.Invited;

import java.io.Serializable;

public class TRTCLiveRoomDef {
    // 房间状态
    public static final int ROOM_STATUS_NONE = 0;
    public static final int ROOM_STATUS_SINGLE = 1;

    public static class TRTCLiveRoomInfo {
        public String roomId;
        public int roomStatus;
    }

    public static class TRTCLiveUserInfo implements Serializable {
        public String userId;
        public String userName;
        public String userAvatar;
        // 连麦邀请状态
        public Invited invit = Invited.UNINVITED;
        // 来源: "link" 为观众列表
        public String fromType;

        @Override
        public String toString() {
            return "TRTCLiveUserInfo{userId='" + userId + "', userName='" + userName + "'}";
        }
    }
}
