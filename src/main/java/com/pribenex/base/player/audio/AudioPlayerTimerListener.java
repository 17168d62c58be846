package com.pribenex.base.player.audio;

/**
 * 定时关闭倒计时回调：剩余毫秒数
 */
public interface AudioPlayerTimerListener {
    void onTimer(long remain);
}
