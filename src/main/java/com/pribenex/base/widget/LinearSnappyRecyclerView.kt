/*
 * RecyclerView that snaps items into place with a LinearSnapHelper. It reports the snapped
 * position whenever scrolling comes to rest on a different item. The helper and the scroll
 * listener are attached when the view enters a window, and the listener is removed on detach.
 * While it can still scroll, it also keeps its parent from taking over a gesture it has begun
 * intercepting.
 */
package com.pribenex.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.pribenex.base.utils.KLog

class LinearSnappyRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val snapHelper = LinearSnapHelper()
    /**
     * Starts at -1, which no adapter position equals, so the first settled snap always fires
     * onCurrentChange.
     */
    private var previousPosition: Int = -1

    /** 当前条目变更回调 */
    var onCurrentChange: ((index: Int) -> Unit)? = null

    private val listener = object : OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (RecyclerView.SCROLL_STATE_IDLE == newState) {
                val view: View? = snapHelper.findSnapView(recyclerView.layoutManager)
                if (view != null) {
                    val position = recyclerView.layoutManager!!.getPosition(view)
                    // The position is logged and stored even when unchanged, but the callback
                    // fires only on a real change.
                    if (previousPosition != position) onCurrentChange?.invoke(position)
                    KLog.d("Snappy position changed: previous:$previousPosition , current:$position")
                    previousPosition = position
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        snapHelper.attachToRecyclerView(this)
        addOnScrollListener(listener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeOnScrollListener(listener)
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        val interceptTouchEvent = super.onInterceptTouchEvent(e)
        val canScroll = canScrollVertically(-1) ||
                canScrollHorizontally(-1) ||
                canScrollVertically(1) ||
                canScrollHorizontally(1)
        // If no direction can scroll, the parent may still intercept, so outer scrolling
        // containers get the gesture.
        if (interceptTouchEvent && canScroll) {
            parent?.requestDisallowInterceptTouchEvent(true)
        }
        return interceptTouchEvent
    }

}
