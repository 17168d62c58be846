/*
 * Inflates a like button made of an icon and an overlay, and ties presses on the icon to two
 * effects. A touch-down starts the overlay's burst, and a click runs a short scale "boom" on the
 * icon. setOnClickListener is overridden to attach to the icon instead of the layout, so a
 * caller's listener runs first and the animation follows.
 */
package com.pribenex.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.ScaleAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import com.pribenex.base.R

class AwesomeLikeButtonLayout(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
) : ConstraintLayout(context, attrs, defStyle) {

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_awsome_like_button_layout, this, true)
        // Returning false lets the event go on to the click handling; the burst plays on every
        // ACTION_DOWN, even if the press never becomes a click.
        findViewById<View>(R.id.icon).setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                findViewById<AwesomeLikeButtonOverlay>(R.id.overlay).playAnimation()
            }
            false
        }
        // Installs the icon click handler so the boom animation plays even without an external listener
        setOnClickListener { }
    }


    /**
     * Each call replaces the icon's click listener. A null listener still leaves the boom
     * animation in place.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        findViewById<View>(R.id.icon).setOnClickListener {
            l?.onClick(it)
            it.clearAnimation()
            it.startAnimation(boomAnimation)
        }
    }

    /**
     * Plays only the overlay burst, with no icon scale and no click callback.
     */
    fun addFavor() {
        findViewById<AwesomeLikeButtonOverlay>(R.id.overlay).playAnimation()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return super.onTouchEvent(event)
    }


    /**
     * Lazy, so the pivot is read from the icon's size at the first click, after layout, and stays
     * fixed after that. The icon scales to 110% over 100 ms and then reverses once.
     */
    private val boomAnimation by lazy {
        val icon = findViewById<View>(R.id.icon)
        ScaleAnimation(1f, 1.1f, 1f, 1.1f, icon.width / 2f, icon.height / 2f).apply {
            duration = 100L
            repeatMode = Animation.REVERSE
            repeatCount = 1
            interpolator = DecelerateInterpolator()
        }
    }
}
