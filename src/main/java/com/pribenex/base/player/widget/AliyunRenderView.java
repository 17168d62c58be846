package com.pribenex.base.player.widget;

import android.content.Context;
import android.widget.FrameLayout;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;

/**
 * 承载阿里云播放器的View，由 {@link AliyunRenderManager} 创建并共享
 */
public class AliyunRenderView extends FrameLayout {

    private AliPlayer mAliPlayer;

    public AliyunRenderView(Context context) {
        super(context);
        mAliPlayer = AliPlayerFactory.createAliPlayer(context);
    }

    public void pause() {
        if (mAliPlayer != null) {
            mAliPlayer.pause();
        }
    }

    public void release() {
        if (mAliPlayer != null) {
            mAliPlayer.stop();
            mAliPlayer.release();
            mAliPlayer = null;
        }
    }
}
