package com.pribenex.base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.pribenex.base.utils.DensityUtil

/**
 * 直线进度条: 灰色底线上画出已完成的部分
 */
class LineProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : View(context, attrs, defStyle) {

    private var progress = 0f
    private var max = 100
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var progressOverListener: (() -> Unit)? = null

    /**
     * Called each time the progress reaches max, after the call that set it returns (a row's
     * bind sets its texts first).
     */
    fun addProgressOverListener(listener: () -> Unit) {
        progressOverListener = listener
    }

    /**
     * @param progress 当前进度 (数字文本, 不是数字时按 0)
     */
    fun setProgress(progress: String, max: Int) {
        this.progress = progress.toFloatOrNull() ?: 0f
        this.max = max
        invalidate()
        if (max > 0 && this.progress >= max) post { progressOverListener?.invoke() }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(DensityUtil.dip2px(context, 3f), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        paint.color = Color.parseColor("#FFEBEDF0")
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
        paint.color = Color.parseColor("#FF2254F4")
        val ratio = if (max > 0) (progress / max).coerceIn(0f, 1f) else 0f
        canvas.drawRect(0f, 0f, width * ratio, height.toFloat(), paint)
    }
}
