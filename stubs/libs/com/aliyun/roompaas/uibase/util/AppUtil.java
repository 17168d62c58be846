// Stand-in for the live-room SDK's UI helpers (com.aliyun.roompaas.uibase), which no registry serves.
package com.aliyun.roompaas.uibase.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** Resources of the application that runs. */
public class AppUtil {
    private static Context context() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(context(), colorRes);
    }

    public static Drawable getDrawable(int drawableRes) {
        return ContextCompat.getDrawable(context(), drawableRes);
    }

    public static int getDeviceHeight() {
        return context().getResources().getDisplayMetrics().heightPixels;
    }
}
