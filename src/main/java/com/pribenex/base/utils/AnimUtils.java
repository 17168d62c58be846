/*
 * Small helpers that start 250 ms linear property animations on a view without keeping any
 * reference to them.
 */
package com.pribenex.base.utils;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

public class AnimUtils {

    public static final int DURATION = 250;

    public static void rotateArrow(ImageView iv, boolean pullDown) {
        // The arrow always starts from a fixed angle, 0 when pulling down and 180 otherwise, so a
        // call that repeats the current state snaps the arrow back before turning it.
        float from = pullDown ? 0 : 180;
        float to = pullDown ? 180 : 0;
        ObjectAnimator animator = ObjectAnimator.ofFloat(iv, "rotation", from, to);
        animator.setDuration(DURATION);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }

    /**
     * 组合缩放动画
     */
    public static void selectZoom(View view) {
        AnimatorSet zoomAnimatorSet = new AnimatorSet();
        // Each axis goes from 1 to 1.1 and back to 1, so the view pulses and ends at its normal
        // size.
        ValueAnimator oaX=ObjectAnimator.ofFloat(view,"scaleX",1,1.1f,1);
        ValueAnimator oaY=ObjectAnimator.ofFloat(view,"scaleY",1,1.1f,1);
        zoomAnimatorSet.playTogether(oaX,oaY);
        zoomAnimatorSet.setDuration(DURATION);
        zoomAnimatorSet.setInterpolator(new LinearInterpolator());
        zoomAnimatorSet.start();
    }
}
