/*
 * A canvas view that draws rising, fading sprites from a SpriteHolder, anchored at the view's
 * bottom edge. playAnimation adds a sprite, vibrates briefly and invalidates. onDraw then advances
 * the holder and asks for another frame while update returns true. ICON_SIZE lives in the
 * companion and is written by every instance's init; AwesomeLikeSprite reads it, so an overlay
 * must be constructed before any sprite is created.
 */
package com.pribenex.base.widget

import android.content.Context
import android.graphics.Canvas
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import com.pribenex.base.utils.DensityUtil

class AwesomeLikeButtonOverlay(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
) : View(context, attrs, defStyle) {

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    /**
     * Time of the last accepted trigger, on the AnimationUtils clock, used by the 60 ms throttle.
     */
    private var latestTriggerTime = 0L

    private val spriteHolder = SpriteHolder(context)

    init {
        // 36 dp converted to pixels and shared by every overlay and sprite.
        ICON_SIZE = DensityUtil.dip2px(context, 36f)
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        //保证给充足的空间
        //在wrap_content的场景下，确保充足的可见空间
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.AT_MOST && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.AT_MOST) {
            return
        }
        // Under wrap_content, width becomes 1.6 × ICON_SIZE and height a fixed 1200 px. For
        // example, 36 dp at 3× density is 108 px, which gives a width of 172 px. EXACTLY and
        // UNSPECIFIED keep the size from super.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
            setMeasuredDimension((ICON_SIZE * 1.6).toInt(), measuredHeight)
        }
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            setMeasuredDimension(measuredWidth, 1200)
        }
    }

    /**
     * 以View的底部中间为中心。
     * 特别的，控制键 x的范围在 ICON_SIZE的宽度范围左右
     */
    override fun onDraw(canvas: Canvas) {
        // Invalidating from inside onDraw forms a frame loop that stops when update returns false.
        if (spriteHolder.update()) {
            invalidate()
        }
        canvas.save()
        // The view height is passed as the baseline, so sprites are drawn upward from the bottom
        // edge.
        spriteHolder.render(height, canvas)
        canvas.restore()
    }

    fun playAnimation() {

        // 最快时间间隔 60ms
        if (AnimationUtils.currentAnimationTimeMillis() <= latestTriggerTime + 60) {
            return
        }
        spriteHolder.generateSprite()
        // API 26+ uses a one-shot effect at amplitude 255 for 12 ms; older versions use the plain
        // duration call. Either way, a missing vibrator service is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val vibrator = ContextCompat.getSystemService(context, Vibrator::class.java)
            vibrator?.vibrate(VibrationEffect.createOneShot(12L, 255))
        } else {
            val vibrator = ContextCompat.getSystemService(context, Vibrator::class.java)
            vibrator?.vibrate(12L)
        }
        latestTriggerTime = AnimationUtils.currentAnimationTimeMillis()
        invalidate()
    }

    companion object {
        @JvmStatic
        internal var ICON_SIZE: Int = 0
    }
}
