/*
 * A FrameLayout that, while pending is true, draws a pulsing placeholder instead of its children.
 * It also sizes itself to the placeholder's aspect ratio plus a 10 dp strip. pendingDrawable wraps
 * any assigned drawable in a PendingShimmerDrawable. dispatchDraw and onMeasure both branch on
 * pending, and changing pending requests a new layout. Views start out pending.
 */
package com.pribenex.home.dynamic.epoxy

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.pribenex.home.R

/** 自定义FrameLayout绘制占位图者 */
open class PendingFrameLayout(context: Context, attrs: AttributeSet?, defStyle: Int) :
    FrameLayout(context, attrs, defStyle) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    private var pendingShimmer: PendingShimmerDrawable = PendingShimmerDrawable(
        ColorDrawable(ContextCompat.getColor(context, R.color.white))
    )
    var pendingDrawable: Drawable
        get() = pendingShimmer
        set(value) {
            // Assigning the same underlying drawable keeps the existing wrapper.
            if (pendingShimmer.delegate == value) return
            pendingShimmer = PendingShimmerDrawable(value)
        }
    var pending: Boolean = true
        set(value) {
            if (field == value) return
            field = value
            // The measured height depends on pending, so a toggle needs a new measure pass.
            requestLayout()
        }

    override fun dispatchDraw(canvas: Canvas) {
        if (pending) {
            // The bounds exclude padding and a 10 dp bottom strip, which matches the extra 10 dp
            // that onMeasure adds.
            pendingDrawable.setBounds(
                paddingLeft,
                paddingTop,
                width - paddingRight,
                height - paddingBottom - (10 * context.resources.displayMetrics.density).toInt()
            )
            pendingDrawable.draw(canvas)
            // Schedules another draw, so the shimmer alpha keeps changing for as long as the view
            // is pending.
            postInvalidate()
        } else {
            super.dispatchDraw(canvas)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (pending) {
            // Example: with a 300x100 drawable, density 3 (10 dp = 30 px) and a width of 900, the
            // height is (100+30)*900/300 = 390. The multiplication comes before the division, so
            // integer precision is kept.
            val measuredHeight =
                (pendingDrawable.intrinsicHeight + (10 * context.resources.displayMetrics.density).toInt()) * measuredWidth / pendingDrawable.intrinsicWidth
            setMeasuredDimension(measuredWidth, measuredHeight)
        }
    }
}
