/*
 * Snaps one page at a time with PagerSnapHelper and reports the snapped adapter position through
 * onCurrentChange once scrolling stops. The helper and scroll listener are attached in
 * onAttachedToWindow and the listener is removed on detach; previousPosition holds the last
 * snapped position so settling again on the same item does not call back.
 */
package com.pribenex.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.pribenex.base.utils.KLog

class SnappyRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    private val snapHelper = PagerSnapHelper()

    /**
     * -1 stands for no snap seen yet, so the first settled position is reported.
     */
    private var previousPosition = -1

    var onCurrentChange: ((Int) -> Unit)? = null
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        snapHelper.attachToRecyclerView(this)
        addOnScrollListener(listener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        removeOnScrollListener(listener)
    }

    //拦截触摸事件且自身可以滚动时,请求父布局不要拦截
    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        var intercepted = super.onInterceptTouchEvent(e)
        var canScroll =
            this.canScrollVertically(-1) or this.canScrollHorizontally(-1) or this.canScrollVertically(
                1
            ) or this.canScrollHorizontally(
                1
            )
        // The parent is told not to intercept only when this view claimed the gesture and can
        // scroll in some direction, so content that cannot scroll leaves the gesture to the
        // parent.
        if (intercepted && canScroll) parent?.requestDisallowInterceptTouchEvent(true)
        return intercepted
    }

    /**
     * Scroll listener for snap behaviour.
     */
    private val listener = object: OnScrollListener() {

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            if (newState == SCROLL_STATE_IDLE) {
                // With no snap view found, neither the callback nor previousPosition changes.
                val centerView = snapHelper.findSnapView(recyclerView.layoutManager) ?: return
                val position = recyclerView.layoutManager!!.getPosition(centerView)

                if (previousPosition != position) {
                    onCurrentChange?.invoke(position)
                }
                KLog.d("Snappy position changed: previous:$previousPosition , current:$position")
                previousPosition = position
            }
        }
    }
}
