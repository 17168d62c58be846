package com.pribenex.me.view;

/**
 * 列表条目点击
 */
public interface ClickItemListener {
    void onLickItem(int position);
}
