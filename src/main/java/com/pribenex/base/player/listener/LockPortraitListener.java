package com.pribenex.base.player.listener;

/**
 * 竖屏锁定监听：设置后，切换全屏只改变播放器View的大小，不旋转界面
 */
public interface LockPortraitListener {
}
