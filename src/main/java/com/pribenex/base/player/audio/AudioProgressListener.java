package com.pribenex.base.player.audio;

/**
 * 音频播放进度回调：当前位置、缓冲位置、总时长
 */
public interface AudioProgressListener {
    void onProgress(long progress, int percent, long duration);
}
