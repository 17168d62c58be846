/*
 * Extends the standard progress bar by drawing a pulsing dot at the current progress position on
 * top of the normal bar. A lazily created animator fades the dot's alpha from 0 to 255 and back
 * forever, invalidating on each frame. It starts when the view is attached to a window and pauses
 * when it is detached.
 */
package com.pribenex.me.level.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.pribenex.me.R

/**
 * 等级大的 progress bar 自带闪亮动画
 * */
class LevelProgressBar(
    context: Context, attrs: AttributeSet?, defStyle: Int
) : ProgressBar(context, attrs, defStyle) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)


    private val shiningDrawable by lazy {
        ContextCompat.getDrawable(context, R.mipmap.shining_dot)
    }


    /**
     * Each half cycle lasts 500 ms, so one full fade in and out takes 1 s.
     */
    private val shiningAnim by lazy {
        ValueAnimator.ofInt(0, 255).apply {
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            duration = 500
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                shiningDrawable?.run {
                    this.alpha = (it.animatedValue as Int)
                }
                postInvalidateOnAnimation()
            }
        }
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val drawable = shiningDrawable ?: return
        val w = drawable.intrinsicWidth
        val h = drawable.intrinsicHeight
        // Skips the dot when max is not positive, which avoids a division by zero, or when the
        // drawable has no intrinsic size.
        if (max <= 0 || w <= 0 || h <= 0) return
        val trackWidth = width - paddingLeft - paddingRight
        // Long multiplication keeps trackWidth * progress from overflowing Int; e.g. track 600,
        // progress 30 and max 100 put the dot 180 px right of the left padding.
        val cx = paddingLeft + (trackWidth.toLong() * progress / max).toInt()
        val cy = height / 2
        drawable.setBounds(cx - w / 2, cy - h / 2, cx + w / 2, cy + h / 2)
        drawable.draw(canvas)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        shiningAnim.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        shiningAnim.pause()
    }

}
