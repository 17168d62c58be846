// Stand-in for the Aliyun player SDK's logger (com.cicada.player.utils), which no registry serves.
package com.cicada.player.utils;

import android.util.Log;

public class Logger {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
