package com.pribenex.tencent.model;

import java.util.List;

public class TRTCLiveRoomCallback {
    /**
     * 通用回调, code 为 0 表示成功
     */
    public interface ActionCallback {
        void onCallback(int code, String msg);
    }

    /**
     * 获取用户列表的回调
     */
    public interface UserListCallback {
        void onCallback(int code, String msg, List<TRTCLiveRoomDef.TRTCLiveUserInfo> list);
    }
}
