/*
 * Draws a circular progress ring: a light full circle as the track and a blue arc over it whose
 * sweep follows progress, starting at the top. Setting progress triggers a redraw.
 */
package com.pribenex.home.planmap

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.pribenex.base.player.util.DensityUtils
import com.pribenex.home.R

class PlanProgressView : View {
    /**
     * The sweep is progress * 3.6 degrees, so 25 draws a quarter ring and 100 a full circle.
     */
    var progress: Int = 0
        set(value) {
            field = value
            invalidate()
        }
    //画图
    private val paint: Paint = Paint()

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Clears settings left from the previous draw so each pass starts from a default paint.
        paint.reset()
        paint.strokeWidth = DensityUtils.dip2px(context, 2f).toFloat()
        paint.color = Color.parseColor("#DAE3FF")
        paint.style = Paint.Style.STROKE
        paint.isAntiAlias = true
        // The centre uses measuredWidth for both coordinates, and the radius is inset by the
        // stroke width.
        canvas.drawCircle(measuredWidth / 2f, measuredWidth / 2f,
            measuredWidth / 2f - paint.strokeWidth, paint)

        paint.reset()
        paint.color = context.getColor(R.color.color_2254f4)
        paint.strokeWidth = DensityUtils.dip2px(context, 2f).toFloat()
        paint.style = Paint.Style.STROKE
        paint.strokeCap = Paint.Cap.ROUND
        paint.isAntiAlias = true
        // A start angle of -90 puts the arc's start at twelve o'clock; the bounds are inset by the
        // stroke width on each side.
        canvas.drawArc(paint.strokeWidth, paint.strokeWidth,
            measuredWidth - paint.strokeWidth,
            measuredHeight - paint.strokeWidth, -90f, progress * 3.6f, false, paint)
    }
}
