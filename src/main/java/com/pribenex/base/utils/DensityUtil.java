package com.pribenex.base.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * dp and sp to pixels.
 */
public final class DensityUtil {

    private DensityUtil() {
    }

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static float dip2pxf(Context context, float dpValue) {
        return dpValue * context.getResources().getDisplayMetrics().density;
    }

    public static int spToPx(Resources resources, float spValue) {
        return (int) (spValue * resources.getDisplayMetrics().scaledDensity + 0.5f);
    }
}
