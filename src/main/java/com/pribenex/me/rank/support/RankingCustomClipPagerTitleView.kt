/*
 * Renders one pager title that draws thin vertical dividers on its own left and right edges,
 * hiding them around the selected title. Callers set index to the title's position and
 * currentIndex to the selected one before it draws. A companion counter rises on attach and falls
 * on detach, and its value marks which index is last. Setting width forces the measured width and
 * keeps the measured height.
 */
package com.pribenex.me.rank.support

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

import com.pribenex.base.utils.DensityUtil

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView

class RankingCustomClipPagerTitleView(context: Context) : ClipPagerTitleView(context) {

    /**
     * Counts the instances currently attached to a window, so drawDivider treats
     * index totalInstanceCount - 1 as the last title.
     */
    companion object {
        // 总实例计数
        private var totalInstanceCount = 0
    }

    // 自定义标识位
    var index = -1
    /**
     * Selected position. Titles at this position and its two neighbours draw no dividers.
     */
    var currentIndex = 0

    /**
     * Divider paint: a 0.5dp light-grey line with round caps. The stroke width also sets the inset
     * of the right-edge line.
     */
    private val paint = Paint().apply {
        color = Color.parseColor("#FFDCDEE0")
        strokeWidth = DensityUtil.dip2px(context, 0.5f).toFloat()
        strokeCap = Paint.Cap.ROUND
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Counting on attach and detach, not in the constructor, ties the total to titles
        // currently in a window.
        totalInstanceCount++
    }

    override fun onDetachedFromWindow() {
        totalInstanceCount--
        super.onDetachedFromWindow()
    }

    /**
     * Null keeps the width the superclass measured. Any other value replaces it, and the setter
     * calls requestLayout so onMeasure runs again.
     */
    var width: Int? = null
        set(value) {
            field = value
            requestLayout()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val w = width
        if (w != null) {
            // Only the width is replaced; the height the superclass measured stays.
            setMeasuredDimension(w, measuredHeight)
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Dividers are drawn before super.onDraw, so the title is painted on top of them.
        drawDivider(canvas)
        super.onDraw(canvas)
    }

    // 绘制分隔线
    private fun drawDivider(canvas: Canvas) {
        // 当前位置及其前后各一个位置不画线，根据自己业务需求进行调整
        if (currentIndex - 1 <= index && index <= currentIndex + 1) {
            // With currentIndex 3, indices 2, 3 and 4 return here, and titles 0, 1, 5 and later
            // draw dividers.
            return
        }

        // The first title gets no left line. Lines run from 8dp below the top to 8dp above the
        // bottom.
        if (index != 0) {
            val startX = 0f
            val startY = DensityUtil.dip2px(context, 8f).toFloat()
            val endX = 0f
            val endY = measuredHeight.toFloat() - DensityUtil.dip2px(context, 8f).toFloat()
            canvas.drawLine(startX, startY, endX, endY, paint)
        }

        if (index != totalInstanceCount - 1) {
            // Moved in by the stroke width so the line is not clipped at the right edge.
            val startX = measuredWidth.toFloat() - paint.strokeWidth
            val startY = DensityUtil.dip2px(context, 8f).toFloat()
            val endX = measuredWidth.toFloat() - paint.strokeWidth
            val endY = measuredHeight.toFloat() - DensityUtil.dip2px(context, 8f).toFloat()
            canvas.drawLine(startX, startY, endX, endY, paint)
        }
    }

}
