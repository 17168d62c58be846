package com.pribenex.base.player.im.uikit.utils;

import android.content.Context;

/**
 * 屏幕尺寸（像素）。
 */
public class ScreenUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getWidth(Context context) {
        return getScreenWidth(context);
    }
}
