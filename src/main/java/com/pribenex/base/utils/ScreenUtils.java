package com.pribenex.base.utils;

import android.content.Context;

/**
 * Screen size in pixels.
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * A course banner spans the width less 15dp each side, at 16:9.
     */
    public static float getCourseBannerHeight(Context context) {
        return (getWidth(context) - DensityUtil.dip2px(context, 30)) * 9f / 16f;
    }
}
