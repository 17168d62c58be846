package com.pribenex.base.player.audio;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.nativeclass.MediaInfo;

/**
 * 音频播放器的状态回调，T 为当前播放的内容
 */
public interface AudioPlayerListener<T> {
    void onPrepared(T currentContent, MediaInfo mediaInfo);

    void onLoadStart();

    void onLoadEnd();

    void onLoadProgress(int progress);

    void onStateChanged(int newState);

    void onSeekComplete();

    void onAutoCompletion(T playContent);

    void onCompletion(T currentContent);

    void onError(ErrorInfo errorInfo);

    void onInfo(InfoBean infoBean);

    void updateProgress(long progress, long bufferProgress, long total);

    void onWifiTo4G();

    void on4GToWifi();

    void onNetDisconnected();

    void onReNetConnected();

    void onNetUnConnected();

    void play(T currentContent);

    void pause();

    void playPre();

    void playNext();

    void start();

    void setPlayStatePlay();

    void setPlayStatePause();

    void seekTo(long position);

    void stop();

    void startOrPause();
}
