/*
 * Makes views bob up and down by 4dp on either side of their rest position, looping every 1600ms
 * in reverse. Each view gets its own ValueAnimator stored in its tag, which bubbleAnimationOrNull
 * reads back. An attach-state listener restarts the animator on attach and cancels it on detach.
 */
package com.pribenex.home.planmap

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import kotlin.random.Random

fun View.bubbleAnimationOrNull(): Animator? {
    return tag as? Animator
}

/**
 * The default start offset is a time-seeded random value in [0, 1600) ms, so separately animated
 * views start out of phase.
 */
fun View.applyBubbleAnimation(offset: Int = Random(System.currentTimeMillis()).nextInt(0, 1600)) {
    val animator = buildAnimator(context).apply {
        // Inside this apply, tag is the View's tag, so the animator replaces any earlier tag on
        // the view.
        tag = this
    }
    animator.apply {
        removeAllUpdateListeners()
        addUpdateListener {
            translationY = animatedValue as Float
        }
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                if (!animator.isStarted) animator.start()
                // Seeking to offset restores the same phase each time the view is attached again.
                animator.currentPlayTime = offset.toLong()
            }

            override fun onViewDetachedFromWindow(v: View) {
                cancel()
            }
        })
        start()
    }
}

fun List<View>.applyBubbleAnimation() {
    val fromMill = Random(System.currentTimeMillis()).nextInt(0, 1600)
    // One shared offset keeps every view in the list moving in step.
    forEach { it.applyBubbleAnimation(fromMill) }
}

private fun buildAnimator(context: Context): ValueAnimator {
    return ValueAnimator.ofFloat(
        -(context.resources.displayMetrics.density * 4),
        context.resources.displayMetrics.density * 4
    ).apply {
        interpolator = AccelerateDecelerateInterpolator()
        duration = 1600L
        repeatCount = Animation.INFINITE
        repeatMode = Animation.REVERSE
    }
}
