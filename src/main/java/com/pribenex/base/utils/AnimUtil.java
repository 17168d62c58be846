package com.pribenex.base.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;

/**
 * Fade transitions for screens that open over a picture or video; an instance runs one float
 * animation (a window's dimming behind a pop-up) and reports each value and its end.
 */
public class AnimUtil {

    private ValueAnimator valueAnimator;
    private UpdateListener updateListener;
    private EndListener endListener;

    public void setValueAnimator(float from, float to, long duration) {
        valueAnimator = ValueAnimator.ofFloat(from, to);
        valueAnimator.setDuration(duration);
        valueAnimator.addUpdateListener(animation -> {
            if (updateListener != null) updateListener.progress((float) animation.getAnimatedValue());
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (endListener != null) endListener.endUpdate(animation);
            }
        });
    }

    public void addUpdateListener(UpdateListener listener) {
        updateListener = listener;
    }

    public void addEndListner(EndListener listener) {
        endListener = listener;
    }

    public void startAnimator() {
        if (valueAnimator != null) valueAnimator.start();
    }

    public interface UpdateListener {
        void progress(float progress);
    }

    public interface EndListener {
        void endUpdate(Animator animator);
    }

    public static void animIn(Activity activity) {
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public static void animOut(Activity activity) {
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
