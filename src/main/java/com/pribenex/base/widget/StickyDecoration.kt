package com.pribenex.base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 每个条目上方留出一个标题栏，列表顶部的标题栏吸顶显示第一个可见条目的标题。
 * titleOf 按条目位置给出标题。
 */
class StickyDecoration(context: Context, private val titleOf: (Int) -> String) : RecyclerView.ItemDecoration() {
    private val density = context.resources.displayMetrics.density
    private val headerHeight = (36 * density).toInt()
    private val padding = 12 * density
    private val bgPaint = Paint().apply { color = Color.parseColor("#F6F7F9") }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#262626")
        textSize = 14 * density
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.top = headerHeight
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            drawHeader(c, parent, child.top - headerHeight, titleOf(position))
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val manager = parent.layoutManager as? LinearLayoutManager ?: return
        val first = manager.findFirstVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION) return
        // 下一组的标题到达顶部时把当前标题顶上去
        var top = 0
        val next = manager.findViewByPosition(first + 1)
        if (next != null && next.top - headerHeight < headerHeight) {
            top = next.top - 2 * headerHeight
        }
        drawHeader(c, parent, top, titleOf(first))
    }

    private fun drawHeader(c: Canvas, parent: RecyclerView, top: Int, title: String) {
        c.drawRect(parent.paddingLeft.toFloat(), top.toFloat(), (parent.width - parent.paddingRight).toFloat(),
            (top + headerHeight).toFloat(), bgPaint)
        val baseline = top + (headerHeight - textPaint.descent() - textPaint.ascent()) / 2
        c.drawText(title, parent.paddingLeft + padding, baseline, textPaint)
    }
}
