package com.pribenex.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * 只拦截与自身滚动方向一致的滑动, 另一方向的滑动留给外层 (如 ViewPager)
 */
class OrientationAwareRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    private var lastX = 0f
    private var lastY = 0f

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = e.x
                lastY = e.y
            }
            MotionEvent.ACTION_MOVE -> {
                val horizontal = (layoutManager as? LinearLayoutManager)?.orientation == LinearLayoutManager.HORIZONTAL
                val dx = abs(e.x - lastX)
                val dy = abs(e.y - lastY)
                if (if (horizontal) dy > dx else dx > dy) {
                    return false
                }
            }
        }
        return super.onInterceptTouchEvent(e)
    }
}
