package com.pribenex.base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.pribenex.base.utils.DensityUtil

/**
 * 把所在的文字换成一个圆角底色的标签 (如 "置顶"、"精华")
 */
class RoundBackgroundColorSpan(
    private val context: Context,
    @ColorRes private val bgColorRes: Int,
    private val text: String,
    @ColorRes private val textColorRes: Int
) : ReplacementSpan() {

    /** 标签右侧的留白, dp */
    var rightMarginDpValue: Int = 4

    private val padding = DensityUtil.dip2pxf(context, 4f)
    private val tagTextSize = DensityUtil.spToPx(context.resources, 11f).toFloat()

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val tagPaint = Paint(paint).apply { textSize = tagTextSize }
        return (tagPaint.measureText(this.text) + padding * 2 + DensityUtil.dip2px(context, rightMarginDpValue.toFloat())).toInt()
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val tagPaint = Paint(paint).apply {
            textSize = tagTextSize
            isAntiAlias = true
        }
        val width = tagPaint.measureText(this.text) + padding * 2
        val metrics = tagPaint.fontMetrics
        val rectTop = y + paint.fontMetrics.ascent + (paint.fontMetrics.descent - paint.fontMetrics.ascent - (metrics.descent - metrics.ascent) - padding) / 2
        val rect = RectF(x, rectTop, x + width, rectTop + metrics.descent - metrics.ascent + padding)
        tagPaint.color = ContextCompat.getColor(context, bgColorRes)
        canvas.drawRoundRect(rect, padding, padding, tagPaint)
        tagPaint.color = ContextCompat.getColor(context, textColorRes)
        canvas.drawText(this.text, x + padding, rect.top + padding / 2 - metrics.ascent, tagPaint)
    }
}
