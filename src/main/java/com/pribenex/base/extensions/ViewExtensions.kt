/*
 * Adds View helpers for throttled clicks, fades, an anchored popup with a dimming mask, and value
 * animations of height, rotation and vertical translation. The animation helpers share one piece
 * of state: the running ValueAnimator is kept in the view's tag, and each call cancels whatever
 * animator is stored there before starting its own. Any other value placed in the tag is
 * overwritten by these helpers. Cancelling an animator also fires its onAnimationEnd, so the old
 * animation snaps to its own target before the new one begins.
 */
package com.pribenex.base.extensions

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.core.widget.PopupWindowCompat
import com.pribenex.base.player.util.FastClickUtil

fun View.setDullOnClickListener(listener: View.OnClickListener) {
    this.setOnClickListener {
        // The click is dropped whenever FastClickUtil.isFastClick() reports true; otherwise the
        // wrapped listener receives this view.
        if (FastClickUtil.isFastClick()) return@setOnClickListener
        listener.onClick(this)
    }
}

/**
 * 淡入
 */
fun View.fadeIn(start: Float = 0f, duration: Long = 300) {
    // An already visible view is left alone, so repeated calls do not restart the fade.
    if (visibility == View.VISIBLE) return
    visibility = View.VISIBLE
    val fadeIn = AlphaAnimation(start, 1f).apply { this.duration = duration }
    startAnimation(fadeIn)
}

/**
 * 淡出
 */
fun View.fadeOut(duration: Long = 300) {
    // Only a visible view is faded out, and it is set to GONE at once, so a second call is a
    // no-op.
    if (visibility != View.VISIBLE) return
    visibility = View.GONE
    val fadeOut = AlphaAnimation(1f, 0f).apply { this.duration = duration }
    startAnimation(fadeOut)
}

/**
 * The block builds the popup content with the anchor view as its receiver and gets the popup
 * itself, so the content can dismiss it.
 */
fun View.dropDown(
    width: Int = WindowManager.LayoutParams.WRAP_CONTENT,
    height: Int = WindowManager.LayoutParams.WRAP_CONTENT,
    offsetX: Int = 0, offsetY: Int = 0, gravity: Int = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL,
    block: View.(PopupWindow) -> View
): PopupWindow {
    val popupWindow = PopupWindow()
    popupWindow.contentView = block(popupWindow)
    popupWindow.width = width
    popupWindow.height = height
    // dimmed mask over the activity while the popup is shown
    val view = View(context).apply { setBackgroundColor(Color.parseColor("#7D000000")) }
    val context = context
    // The mask is only added when the context is an Activity, and it is laid over the whole decor
    // view with MATCH_PARENT in both directions.
    if (context is Activity)
        (context.window.decorView as FrameLayout).addView(view, ViewGroup.LayoutParams(-1, -1))
    // Removing the mask on dismiss is the only cleanup, so every way of closing the popup clears
    // the dimming.
    popupWindow.setOnDismissListener {
        val context = context
        if (context is Activity)
            context.window?.let { (it.decorView as FrameLayout).removeView(view) }
    }
    popupWindow.isOutsideTouchable = true
    PopupWindowCompat.showAsDropDown(popupWindow, this, offsetX, offsetY, gravity)
    return popupWindow
}

fun View.animateHeight(destinationHeight: Int, duration: Long = 200L) {
    // cancel
    (tag as? ValueAnimator)?.cancel()

    val startHeight = measuredHeight
    // WRAP_CONTENT and MATCH_PARENT are turned into a pixel height by measuring while hidden, then
    // the old height and visibility are restored. For example, a collapsed view at 0 measuring 240
    // animates from 0 to 240.
    val destinationHeight =
        if (destinationHeight == WRAP_CONTENT || destinationHeight == MATCH_PARENT) {
            val measuredHeight = height
            val originalVisibility = visibility
            visibility = View.GONE
            measure(layoutParams.width, destinationHeight)
            val height = this.measuredHeight
            layoutParams.height = measuredHeight
            // Reassigning the same params makes the view request a new layout, so the height
            // change shows.
            layoutParams = layoutParams
            visibility = originalVisibility
            measure(layoutParams.width, measuredHeight)
            height
        } else destinationHeight

    val valueAnimator = ValueAnimator.ofInt(startHeight, destinationHeight)
    valueAnimator.duration = duration
    valueAnimator.addUpdateListener {
        layoutParams.height = it.animatedValue as Int
        layoutParams = layoutParams
    }
    valueAnimator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animator: Animator) {
        }

        override fun onAnimationEnd(animator: Animator) {
            // The view finishes with a fixed pixel height, even when WRAP_CONTENT was requested.
            layoutParams.height = destinationHeight
            layoutParams = layoutParams
        }

        override fun onAnimationCancel(animator: Animator) {
        }

        override fun onAnimationStart(animator: Animator) {
        }
    })
    valueAnimator.start()
    // The animator is stored only after start, so the next helper call on this view can cancel it.
    tag = valueAnimator
}

fun View.animateRotation(destinationDegree: Float, duration: Long = 200L) {
    (tag as? ValueAnimator)?.cancel()
    // Rotation starts from the current angle, so an interrupted turn continues from where it
    // stopped.
    val valueAnimator = ValueAnimator.ofFloat(rotation, destinationDegree)
    valueAnimator.duration = duration
    valueAnimator.addUpdateListener {
        rotation = it.animatedValue as Float
    }
    valueAnimator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animator: Animator) {}
        override fun onAnimationEnd(animator: Animator) {
            rotation = destinationDegree
            layoutParams = layoutParams
        }

        override fun onAnimationCancel(animator: Animator) {}
        override fun onAnimationStart(animator: Animator) {}

    })
    valueAnimator.start()
    tag = valueAnimator
}

fun View.floatUp(duration: Long = 200L, interpolator: TimeInterpolator? = null) {
    float(true, duration, interpolator)
}

fun View.floatDown(duration: Long = 200L, interpolator: TimeInterpolator? = null) {
    float(false, duration, interpolator)
}

private fun View.float(up:Boolean, duration: Long, itr: TimeInterpolator?) {
    (tag as? ValueAnimator)?.cancel()
    // Moving up returns the view to its laid-out position; moving down shifts it by its own
    // height, e.g. 120 px measured means translationY reaches 120.
    val targetY = if (up) 0f else measuredHeight.toFloat()
    val valueAnimator = ValueAnimator.ofFloat(translationY, targetY)
    valueAnimator.duration = duration
    valueAnimator.addUpdateListener {
        translationY = it.animatedValue as Float
    }
    valueAnimator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animator: Animator) {}
        override fun onAnimationEnd(animator: Animator) {
            translationY = targetY
        }

        override fun onAnimationCancel(animator: Animator) {}
        override fun onAnimationStart(animator: Animator) {}

    })
    // Without a given interpolator the motion overshoots its target slightly before settling.
    valueAnimator.interpolator = itr ?: OvershootInterpolator()
    valueAnimator.start()
    tag = valueAnimator
}

/**
 * The start value is taken from the from argument, not the current translation, so the view may
 * jump to it.
 */
fun View.translateYTo(from: Float, to: Float, duration: Long = 200L, doOnEnd: ((Animator) -> Unit)? = null) {
    (tag as? ValueAnimator)?.cancel()
    val valueAnimator = ValueAnimator.ofFloat(from, to)
    valueAnimator.duration = duration
    valueAnimator.addUpdateListener {
        translationY = it.animatedValue as Float
    }
    valueAnimator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animator: Animator) {}
        override fun onAnimationEnd(animator: Animator) {
            // This callback also runs when a later helper call cancels the animator, so doOnEnd
            // still fires in that case.
            translationY = to
            doOnEnd?.invoke(animator)
        }

        override fun onAnimationCancel(animator: Animator) {}
        override fun onAnimationStart(animator: Animator) {}

    })
    valueAnimator.start()
    tag = valueAnimator
}
