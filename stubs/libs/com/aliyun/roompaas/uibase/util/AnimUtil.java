// Stand-in for the live-room SDK's UI helpers (com.aliyun.roompaas.uibase), which no registry serves.
package com.aliyun.roompaas.uibase.util;

import android.view.View;

public class AnimUtil {
    private static final long DURATION_MS = 250;

    /** Shows the view, fading it in. */
    public static void animIn(View view) {
        view.animate().cancel();
        view.setVisibility(View.VISIBLE);
        view.setAlpha(0f);
        view.animate().alpha(1f).setDuration(DURATION_MS);
    }

    /** Fades the view out, then hides it (GONE). */
    public static void animOut(final View view) {
        view.animate().cancel();
        view.animate().alpha(0f).setDuration(DURATION_MS).withEndAction(new Runnable() {
            @Override
            public void run() {
                view.setVisibility(View.GONE);
                view.setAlpha(1f);
            }
        });
    }
}
