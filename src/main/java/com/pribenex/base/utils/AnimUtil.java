package com.pribenex.base.utils;

import android.app.Activity;

/**
 * Fade transitions for screens that open over a picture or video.
 */
public class AnimUtil {

    public static void animIn(Activity activity) {
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public static void animOut(Activity activity) {
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
