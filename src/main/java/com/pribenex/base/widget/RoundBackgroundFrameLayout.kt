/*
 * Chooses one of three preloaded background drawables from this layout's horizontal position in
 * its parent and applies one shared tint; updateBackground reads left, right and the parent's
 * measured width, so it only makes sense after layout.
 */
package com.pribenex.base.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.pribenex.base.R

class RoundBackgroundFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val leftDrawable: Drawable =
        ContextCompat.getDrawable(context, R.drawable.white_bg_left10)!!
    private val rightDrawable: Drawable =
        ContextCompat.getDrawable(context, R.drawable.white_bg_right10)!!
    private val fullDrawable: Drawable =
        ContextCompat.getDrawable(context, R.drawable.white_bg_10)!!
    private  val tint = ColorStateList.valueOf(context.getColor(R.color.color_EBEDF0))

    fun updateBackground() {
        // Left at or under 10 px picks rightDrawable; otherwise a right edge more than 10 px short
        // of the parent width picks fullDrawable, else leftDrawable. Example: parent 1000, left
        // 300, right 995 gives leftDrawable.
        setBackground(
            if (left <= 10) rightDrawable else if (right < ((parent as View).measuredWidth - 10))
                fullDrawable
            else leftDrawable
        )
        backgroundTintList = tint
    }
}
