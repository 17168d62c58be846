/*
 * Builds a horizontal, left-rounded white pill that inflates its own child layout. show and hide
 * change its visibility and can also slide it 92dp horizontally over 300 ms. Each returns early
 * when the view is already in its target state, so repeated calls do not restart the animation.
 */
package com.pribenex.home

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.pribenex.base.utils.DensityUtil

class LearnListRecentLocator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Starts 92dp to the right and slides back to rest. It is built lazily because the distance
     * needs the context's density.
     */
    private val enterAnim: TranslateAnimation by lazy {
        TranslateAnimation(
            DensityUtil.dip2px(context, 92f).toFloat(),
            0f,
            0f,
            0f,
        ).apply { duration = 300 }
    }

    /**
     * Mirrors enterAnim, moving from rest to 92dp to the right.
     */
    private val leaveAnim: TranslateAnimation by lazy {
        TranslateAnimation(
            0f,
            DensityUtil.dip2px(context, 92f).toFloat(),
            0f,
            0f,
        ).apply { duration = 300 }
    }

    /**
     * True for both INVISIBLE and GONE.
     */
    val isHidden: Boolean
        get() = visibility != View.VISIBLE

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.home_widget_learn_list_recent_locator, this, true)

        orientation = HORIZONTAL
        setPadding(
            DensityUtil.dip2px(context, 12f),
            DensityUtil.dip2px(context, 6f),
            DensityUtil.dip2px(context, 12f),
            DensityUtil.dip2px(context, 6f)
        )

        // The white tint on the next line recolours this shape, whatever colour the drawable
        // itself has.
        background = ContextCompat.getDrawable(context, R.drawable.shape_rounded_left)
        backgroundTintList = ColorStateList.valueOf(Color.WHITE)
        gravity = Gravity.CENTER_VERTICAL

        elevation = DensityUtil.dip2px(context, 8f).toFloat()
    }

    fun show(withAnimation: Boolean) {
        if (visibility == View.VISIBLE) return
        visibility = View.VISIBLE

        if (withAnimation) {
            // Stops any running slide and rewinds the shared instance so it plays from its start.
            clearAnimation()
            enterAnim.reset()
            startAnimation(enterAnim)
        }
    }

    fun hide(withAnimation: Boolean) {
        // Only GONE counts as hidden here, so an INVISIBLE view still passes on to the leave
        // animation.
        if (visibility == View.GONE) return
        visibility = View.GONE

        if (withAnimation) {
            clearAnimation()
            leaveAnim.reset()
            startAnimation(leaveAnim)
        }
    }
}
