package com.pribenex.home.dynamic.epoxy

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * An ImageSpan whose drawable is centred on the text of its line instead of sitting on the
 * baseline, so a status icon lines up with the title that follows it.
 */
class OffsetImageSpan(drawable: Drawable, verticalAlignment: Int) : ImageSpan(drawable, verticalAlignment) {

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val d = drawable
        val fm = paint.fontMetricsInt
        // Moves the icon so its centre meets the centre of the text between ascent and descent.
        val offset = y + (fm.descent + fm.ascent) / 2 - d.bounds.height() / 2
        canvas.save()
        canvas.translate(x, offset.toFloat())
        d.draw(canvas)
        canvas.restore()
    }
}
