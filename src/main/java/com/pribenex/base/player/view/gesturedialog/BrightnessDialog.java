package com.pribenex.base.player.view.gesturedialog;

import android.app.Activity;
import android.provider.Settings;
import android.view.WindowManager;

/**
 * Screen brightness, in percent, as the player's brightness gesture reads it.
 */
public class BrightnessDialog {

    /**
     * The activity window's brightness, or the system's when the window follows it.
     */
    public static int getActivityBrightness(Activity activity) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        if (params.screenBrightness >= 0) {
            return (int) (params.screenBrightness * 100);
        }
        int system = Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 255);
        return system * 100 / 255;
    }
}
