package com.pribenex.base.player.util;

import android.content.Context;
import android.os.Build;

/**
 * dp and sp to pixels, and an id for the device.
 */
public class DensityUtils {

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        return (int) (spValue * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /**
     * An id built from the device's build fields, the same on every call on one device.
     */
    public static String getUniquePsudoID() {
        String devIdShort = "35" + Build.BOARD.length() % 10 + Build.BRAND.length() % 10
                + Build.DEVICE.length() % 10 + Build.MANUFACTURER.length() % 10 + Build.MODEL.length() % 10
                + Build.PRODUCT.length() % 10;
        String serial = Build.FINGERPRINT == null ? "serial" : Build.FINGERPRINT;
        return new java.util.UUID(devIdShort.hashCode(), serial.hashCode()).toString();
    }
}
