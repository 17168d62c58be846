package com.pribenex.base.mediaselect.interfaces;

import android.view.View;

/**
 * 列表项点击
 */
public interface OnItemClickListener {
    void onItemClick(View v, int position);
}
