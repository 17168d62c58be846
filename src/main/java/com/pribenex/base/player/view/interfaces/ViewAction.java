package com.pribenex.base.player.view.interfaces;

/**
 * 播放器上层View的显示动作
 */
public interface ViewAction {

    /**
     * 隐藏类型
     */
    enum HideType {
        Normal
    }

    void show();
}
