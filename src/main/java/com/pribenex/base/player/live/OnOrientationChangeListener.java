/*
 * Callback contract reporting a rotation and the screen mode that results.
 */
package com.pribenex.base.player.live;

import com.pribenex.base.player.util.AliyunScreenMode;

/**
 * 直播 旋转屏幕 切换小屏或窗口
 */
public interface OnOrientationChangeListener {
    void orientationChange(boolean fullScreen, AliyunScreenMode currentModel);
}
