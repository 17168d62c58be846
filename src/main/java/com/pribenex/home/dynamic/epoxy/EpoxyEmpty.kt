/*
 * Shows empty-state text centered in grey on a white background, with a height set in dp.
 */
package com.pribenex.home.dynamic.epoxy

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

class EpoxyEmpty @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    init {
        setTextColor(Color.parseColor("#C3C8CC"))
        background = ColorDrawable(Color.WHITE)
        gravity = Gravity.CENTER
    }

    /**
     * 设置首选高度, 单位:dp
     */
    fun setPreferredHeight(height: Int) {
        // Posted so the change runs later on the UI thread, once the view has layout params from
        // its parent.
        post {
            layoutParams = layoutParams.apply {
                // Converts dp to pixels; e.g. 100 dp at density 2.0 gives 200 px, and toInt
                // truncates any fraction.
                this.height = (height * context.resources.displayMetrics.density).toInt()
            }
        }
    }

    fun setEmptyText(text: String) {
        setText(text)
    }
}
