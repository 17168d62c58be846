package com.pribenex.base.utils.permissionx.callback;

/**
 * 弹窗两个按钮的点击回调
 */
public interface TwoButtonclickCallBack {
    void Ok();

    void Cancel();
}
