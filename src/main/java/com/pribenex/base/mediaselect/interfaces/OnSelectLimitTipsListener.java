package com.pribenex.base.mediaselect.interfaces;

import android.content.Context;

import com.pribenex.base.mediaselect.config.PictureSelectionConfig;

/**
 * 选择受限时的提示; 返回 true 表示已自行提示
 */
public interface OnSelectLimitTipsListener {
    boolean onSelectLimitTips(Context context, PictureSelectionConfig config, int limitType);
}
