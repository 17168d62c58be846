/*
 * A Drawable wrapper that forwards bounds, intrinsic size, alpha, color filter and opacity to its
 * delegate. On each draw, it overwrites the delegate's alpha with the current value of an animator
 * shared by all instances. This makes every placeholder pulse in step.
 */
package com.pribenex.home.dynamic.epoxy

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.drawable.Drawable
import kotlin.ReplaceWith

class PendingShimmerDrawable(val delegate: Drawable) : Drawable() {
    companion object {
        /**
         * Created and started once, when the companion is first initialized. The value runs from
         * 128 to 255 and back, 500 ms each way, without end.
         */
        private val animator = ValueAnimator.ofInt(128, 255).apply {
            this.duration = 500
            this.repeatCount = ValueAnimator.INFINITE
            this.repeatMode = ValueAnimator.REVERSE
            this.start()
        }
    }

    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        delegate.setBounds(left, top, right, bottom)
    }

    override fun getIntrinsicHeight(): Int {
        return delegate.intrinsicHeight
    }

    override fun getIntrinsicWidth(): Int {
        return delegate.intrinsicWidth
    }

    override fun draw(canvas: Canvas) {
        // This replaces any alpha set through setAlpha before the draw.
        delegate.alpha = animator.animatedValue as Int
        delegate.draw(canvas)
    }

    override fun setAlpha(alpha: Int) {
        delegate.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        delegate.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java", ReplaceWith("delegate.opacity"))
    override fun getOpacity(): Int {
        return delegate.opacity
    }
}
