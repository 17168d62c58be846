package com.pribenex.tencent.model.impl.room.impl;

import android.content.Context;

import com.pribenex.base.utils.KLog;
import com.pribenex.tencent.basic.UserModel;
import com.pribenex.tencent.basic.UserModelManager;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

/**
 * 直播间的 IM 服务: 初始化 IM 并以当前用户 (UserModelManager) 登录
 */
public class TXRoomService {
    // IM SDKAppID 占位值，需替换为实际的应用 ID
    private static final int SDKAPPID = 0;

    private static final TXRoomService sInstance = new TXRoomService();

    public static TXRoomService getInstance() {
        return sInstance;
    }

    public void init(Context context) {
        V2TIMManager.getInstance().initSDK(context, SDKAPPID);
        UserModel userModel = UserModelManager.getInstance().getUserModel();
        V2TIMManager.getInstance().login(userModel.userId, userModel.userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
                KLog.e("IM 登录失败 " + code + " " + desc);
            }
        });
    }
}
