package com.pribenex.base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps a title bar over the top of a list: the title of the group its first visible item is in,
 * as the given function names it for that item's position.
 */
class StickyDecoration(context: Context, private val title: (Int) -> String) : RecyclerView.ItemDecoration() {

    private val density = context.resources.displayMetrics.density
    private val height = 32 * density
    private val background = Paint().apply { color = Color.parseColor("#F6F7F9") }
    private val text = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#262626")
        textSize = 14 * density
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val first = parent.getChildAt(0) ?: return
        val position = parent.getChildAdapterPosition(first)
        c.drawRect(0f, 0f, parent.width.toFloat(), height, background)
        c.drawText(title(position), 16 * density, height / 2 - (text.descent() + text.ascent()) / 2, text)
    }
}
