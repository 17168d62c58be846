package com.pribenex.base.player.im.uikit.base;

/**
 * IM 连接状态的监听, 按需覆写
 */
public abstract class IMEventListener {
    public void onConnected() {
    }

    public void onDisconnected(int code, String desc) {
    }
}
