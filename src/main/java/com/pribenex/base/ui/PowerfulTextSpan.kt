/*
 * Combines optional relative size, style and foreground colour into one span. Each part exists
 * only when its constructor argument is non-null, and paint updates are forwarded to whichever
 * parts exist.
 */
package com.pribenex.base.ui

import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan

class PowerfulTextSpan(val size: Float? = null, val typeface: Int? = null, val textColor: Int? = null) : MetricAffectingSpan() {

    private val relative = size?.let { RelativeSizeSpan(it) }

    private val color = textColor?.let { ForegroundColorSpan(it) }

    private val style = typeface?.let { StyleSpan(it) }

    override fun updateDrawState(ds: TextPaint) {
        style?.updateDrawState(ds)
        relative?.updateDrawState(ds)
        color?.updateDrawState(ds)
    }

    /**
     * Colour is skipped here because it does not change text metrics.
     */
    override fun updateMeasureState(textPaint: TextPaint) {
        style?.updateMeasureState(textPaint)
        relative?.updateMeasureState(textPaint)
    }
}
