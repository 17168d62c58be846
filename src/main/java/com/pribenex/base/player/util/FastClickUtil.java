package com.pribenex.base.player.util;

/**
 * Tells a repeated tap from a new one.
 */
public final class FastClickUtil {

    private static long lastClickTime;

    private FastClickUtil() {
    }

    /**
     * True when the previous tap was less than 500 ms ago.
     */
    public static boolean isFastClick() {
        return isFast(500);
    }

    /**
     * True when the previous tap was less than 2 s ago.
     */
    public static boolean isFast2sClick() {
        return isFast(2000);
    }

    private static synchronized boolean isFast(long interval) {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < interval;
        if (!fast) {
            lastClickTime = now;
        }
        return fast;
    }
}
