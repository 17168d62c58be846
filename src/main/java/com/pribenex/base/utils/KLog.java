package com.pribenex.base.utils;

import android.util.Log;

import java.util.Arrays;

/**
 * Log with a fixed tag, printing only when enabled (KLog.init).
 */
public final class KLog {

    private static final String TAG = "KLog";
    private static boolean isShow = true;

    private KLog() {
    }

    public static void init(boolean show) {
        isShow = show;
    }

    public static void a(Object msg) {
        print(Log.ASSERT, TAG, msg);
    }

    public static void e(Object msg) {
        print(Log.ERROR, TAG, msg);
    }

    public static void e(String tag, Object... objects) {
        print(Log.ERROR, tag, objects.length == 1 ? objects[0] : Arrays.toString(objects));
    }

    public static void w(Object msg) {
        print(Log.WARN, TAG, msg);
    }

    public static void i(Object msg) {
        print(Log.INFO, TAG, msg);
    }

    public static void d(Object msg) {
        print(Log.DEBUG, TAG, msg);
    }

    public static void d(String tag, Object... objects) {
        print(Log.DEBUG, tag, objects.length == 1 ? objects[0] : Arrays.toString(objects));
    }

    private static void print(int priority, String tag, Object msg) {
        if (isShow) {
            Log.println(priority, tag, String.valueOf(msg));
        }
    }
}
