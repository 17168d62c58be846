/*
 * Defines a RecyclerView item decoration that holds a reusable Paint and can render a view into an
 * ARGB_8888 bitmap of the view's measured size.
 */
package com.pribenex.me.rank.single

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class VerticalStickyHeaderItemDecoration : RecyclerView.ItemDecoration() {

    private val paint: Paint = Paint()

    /**
     * 传入的itemview ，返回转成bitmap对象
     * @return bitmap
     */
    private fun View.drawBitmap(): Bitmap {
        // The bitmap uses the measured size, so the view must already be measured; a width or
        // height of zero makes createBitmap throw IllegalArgumentException.
        val bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight,
            Bitmap.Config.ARGB_8888)
        val canvas: Canvas = Canvas(bitmap)
        draw(canvas)
        return bitmap
    }

}
