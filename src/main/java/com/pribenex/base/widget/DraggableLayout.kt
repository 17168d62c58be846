/*
 * Frame layout that lets any child be dragged freely with a ViewDragHelper. On release, the child
 * animates to the nearer side edge and into a vertical band inset from the top and bottom. Touch
 * events go through the helper for both interception and handling. Each child's tag holds its
 * running settle animator, so a new grab can cancel it. RoundBackgroundFrameLayout children update
 * their background at every position change.
 */
package com.pribenex.base.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.customview.widget.ViewDragHelper
import com.pribenex.base.utils.DensityUtil

open class DraggableLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val dragCallback = object : ViewDragHelper.Callback() {

        // Every child can be captured; a settle animation still moving it is cancelled first so it
        // does not fight the drag.
        override fun tryCaptureView(child: View, pointerId: Int): Boolean {
            (child.tag as? ValueAnimator)?.cancel()
            if (child is RoundBackgroundFrameLayout) {
                child.updateBackground()
            }
            return true
        }

        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
            if (child is RoundBackgroundFrameLayout) {
                child.updateBackground()
            }
            // No clamping, so the child follows the finger even past the layout's bounds; limits
            // are applied only on release.
            return left
        }

        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
            if (child is RoundBackgroundFrameLayout) {
                child.updateBackground()
            }
            return top
        }

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            val left = releasedChild.left
            val top = releasedChild.top

            val gap = DensityUtil.dip2px(context, 120f)
            // Keeps the top at least 120dp from both edges, e.g. a gap of 360px, height 2000px and
            // child 200px give the range 360..1440.
            val newTop = releasedChild.top.coerceIn(gap..(measuredHeight - gap - releasedChild.measuredHeight))
            // Compares the child's centre with the parent's through left+right against the width.
            // With width 1080 and a child 200 wide, left 300 (sum 800) snaps to 0 and left 700
            // (sum 1600) snaps to 880.
            val dx = (if (releasedChild.left + releasedChild.right < measuredWidth) 0 else (measuredWidth - releasedChild.measuredWidth)) - left
            val dy = newTop - top

            val animator = ValueAnimator.ofFloat(0F, 1F)
            animator.addUpdateListener {
                val l = left + (it.animatedFraction * dx).toInt()
                val t = top + (it.animatedFraction * dy).toInt()
                releasedChild.layout(l, t, l + releasedChild.measuredWidth, t + releasedChild.measuredHeight)
                if (releasedChild is RoundBackgroundFrameLayout) {
                    releasedChild.updateBackground()
                }
            }
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.duration = 200
            animator.start()
            // Stored so tryCaptureView can cancel it if the child is grabbed mid-animation.
            releasedChild.tag = animator
        }
    }

    private val dragHelper = ViewDragHelper.create(this, dragCallback)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return dragHelper.shouldInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        dragHelper.processTouchEvent(event)
        //touch是否在child（如果child不可见可能会出现偏差）内部
        return this.isTouchingChild(event)
    }

    private fun isTouchingChild(event: MotionEvent): Boolean {
        var isInside = false
        children.forEach {
            if (Rect(it.left, it.top, it.right, it.bottom).contains(event.x.toInt(), event.y.toInt())) {
                isInside = true
            }
        }
        return isInside
    }

}
