package com.pribenex.base.player.im.uikit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.pribenex.base.player.im.uikit.base.IMEventListener;
import com.pribenex.base.player.im.uikit.base.IUIKitCallBack;
import com.pribenex.base.player.im.uikit.config.TUIKitConfigs;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

import java.util.ArrayList;
import java.util.List;

/**
 * IM 界面库的入口: 登录、加群和连接状态的监听 (初始化时通知)
 */
public class TUIKit {

    private static final String MODULE = "TUIKit";
    private static final List<IMEventListener> sIMEventListeners = new ArrayList<>();
    private static TUIKitConfigs sConfigs = new TUIKitConfigs();

    /**
     * 初始化 IM SDK; 成功即在主线程通知监听已连接 (如 SDK 的回调, 在 init 返回之后)
     */
    public static void init(Context context, int sdkAppID, TUIKitConfigs configs) {
        if (configs != null) {
            sConfigs = configs;
        }
        if (V2TIMManager.getInstance().initSDK(context, sdkAppID)) {
            new Handler(Looper.getMainLooper()).post(() -> {
                List<IMEventListener> listeners = new ArrayList<>(sIMEventListeners);
                for (IMEventListener listener : listeners) {
                    listener.onConnected();
                }
            });
        }
    }

    public static TUIKitConfigs getConfigs() {
        return sConfigs;
    }

    public static void addIMEventListener(IMEventListener listener) {
        if (listener != null && !sIMEventListeners.contains(listener)) {
            sIMEventListeners.add(listener);
        }
    }

    public static void removeIMEventListener(IMEventListener listener) {
        sIMEventListeners.remove(listener);
    }

    public static void login(String userId, String userSig, final IUIKitCallBack callback) {
        V2TIMManager.getInstance().login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess(null);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(MODULE, code, desc);
            }
        });
    }

    public static void joinGroup(String groupId, String message, V2TIMCallback callback) {
        V2TIMManager.getInstance().joinGroup(groupId, message, callback);
    }

    /**
     * 退出登录时调用: 登出 IM 并去掉所有监听
     */
    public static void unInit() {
        V2TIMManager.getInstance().logout(null);
        sIMEventListeners.clear();
    }
}
