package com.pribenex.base.player.im.uikit.base;

/**
 * IM 界面库操作的结果回调
 */
public interface IUIKitCallBack {
    void onSuccess(Object data);

    void onError(String module, int errCode, String errMsg);
}
