package com.pribenex.base.player.view.tipsview;

/**
 * 提示view 回退按键监听<br/>
 */
public interface OnTipsViewBackClickListener {

    /**
     * 回退按键响应
     */
    void onBackClick();
}
