package com.pribenex.base.player.util;

import android.content.Context;
import android.view.OrientationEventListener;

/**
 * Follows how the device is held, from its creation until destroy, and tells the player when it
 * turns to landscape (either way) or back to portrait.
 */
public class OrientationWatchDog {

    public interface OnOrientationListener {
        void changedToLandForwardScape(boolean fromPort);

        void changedToLandReverseScape(boolean fromPort);

        void changedToPortrait(boolean fromLand);
    }

    private enum Orientation { Port, Land_Forward, Land_Reverse }

    private OnOrientationListener listener;
    private Orientation last = Orientation.Port;
    private final OrientationEventListener eventListener;

    public OrientationWatchDog(Context context) {
        eventListener = new OrientationEventListener(context.getApplicationContext()) {
            @Override
            public void onOrientationChanged(int degrees) {
                if (degrees == ORIENTATION_UNKNOWN || listener == null) {
                    return;
                }
                if (degrees > 350 || degrees < 10 || (degrees > 170 && degrees < 190)) {
                    if (last != Orientation.Port) {
                        listener.changedToPortrait(true);
                        last = Orientation.Port;
                    }
                } else if (degrees > 260 && degrees < 280) {
                    if (last != Orientation.Land_Forward) {
                        listener.changedToLandForwardScape(last == Orientation.Port);
                        last = Orientation.Land_Forward;
                    }
                } else if (degrees > 80 && degrees < 100) {
                    if (last != Orientation.Land_Reverse) {
                        listener.changedToLandReverseScape(last == Orientation.Port);
                        last = Orientation.Land_Reverse;
                    }
                }
            }
        };
        eventListener.enable();
    }

    public void setOnOrientationListener(OnOrientationListener l) {
        listener = l;
    }

    public void destroy() {
        eventListener.disable();
        listener = null;
    }
}
