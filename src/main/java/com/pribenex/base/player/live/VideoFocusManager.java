/*
 * Requests and abandons music-stream audio focus for the live view, and reacts to focus changes by
 * pausing the render view held by AliyunRenderManager rather than the live player.
 * AliyunLivePlayerView asks for focus before each play and abandons it in onDestory; this object
 * is itself the focus listener, so both calls must use the same instance.
 */
package com.pribenex.base.player.live;

import android.content.Context;
import android.media.AudioManager;

import com.pribenex.base.player.widget.AliyunRenderManager;
import com.pribenex.base.player.widget.AliyunRenderView;

/**
 * @Description: 视频焦点管理
 */
public class VideoFocusManager implements AudioManager.OnAudioFocusChangeListener {
    private AudioManager audioManager;
    /**
     * Set when a transient loss pauses playback and cleared when focus is gained again.
     */
    private boolean isPausedByFocusLossTransient;

    private Context context;

    public VideoFocusManager(Context context) {
        this.context = context;
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * 请求音频焦点，成功时返回true
     * <p>
     * 释放时调用 {@link #abandonAudioFocus}，见 {@link AliyunLivePlayerView#onDestory()}
     */
    public boolean requestAudioFocus() {
        int result = audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    public void abandonAudioFocus() {
        audioManager.abandonAudioFocus(this);
    }

    // 处理音频焦点的变化
    @Override
    public void onAudioFocusChange(int focusChange) {
        // Focus changes are ignored when the manager holds no render view.
        AliyunRenderView aliyunRenderView = AliyunRenderManager.getInstance().getAliyunRenderView();
        if (aliyunRenderView == null) {
            return;
        }
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                try {
                    aliyunRenderView.pause();
                    isPausedByFocusLossTransient = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Regaining focus only clears the flag; playback is not resumed here.
            case AudioManager.AUDIOFOCUS_GAIN:
                isPausedByFocusLossTransient = false;
                break;
            // A permanent loss pauses without setting the transient flag and without the exception
            // guard used above.
            case AudioManager.AUDIOFOCUS_LOSS:
                aliyunRenderView.pause();
                break;
        }
    }
}
