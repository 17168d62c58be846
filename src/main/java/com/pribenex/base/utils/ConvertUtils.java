package com.pribenex.base.utils;

import android.content.res.Resources;

/**
 * Unit conversions on the system's display metrics.
 */
public class ConvertUtils {

    public static int dp2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
