package com.pribenex.tencent.widget.danmaku;

import android.content.Context;

import master.flame.danmaku.controller.IDanmakuView;

/**
 * 弹幕管理: 把消息以 "昵称: 内容" 送上弹幕层
 */
public class TCDanmuMgr {
    private final Context mContext;
    private IDanmakuView mDanmakuView;

    public TCDanmuMgr(Context context) {
        mContext = context;
    }

    public void setDanmakuView(IDanmakuView danmakuView) {
        mDanmakuView = danmakuView;
    }

    /**
     * 头像不显示在弹幕层
     */
    public void addDanmu(String userAvatar, String userName, String text) {
        if (mDanmakuView != null) {
            mDanmakuView.addDanmaku(userName == null ? text : userName + ": " + text);
        }
    }

    public void pause() {
        if (mDanmakuView != null) {
            mDanmakuView.pause();
        }
    }

    public void resume() {
        if (mDanmakuView != null) {
            mDanmakuView.resume();
        }
    }

    public void destroy() {
        if (mDanmakuView != null) {
            mDanmakuView.release();
            mDanmakuView = null;
        }
    }
}
