package com.pribenex.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

/**
 * Holds a scrollable child (a ViewPager2 in the layouts) inside another scrolling parent, such as
 * the page of an outer ViewPager2. A drag along the child's direction stays with the child while it
 * can still move that way; a drag past its last page, or across its direction, goes to the parent.
 */
class NestedScrollableHost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f

    /** The child's direction: a vertical ViewPager2 scrolls vertically, anything else horizontally. */
    private val horizontal: Boolean
        get() = (getChildAt(0) as? ViewPager2)?.orientation != ViewPager2.ORIENTATION_VERTICAL

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        val child = getChildAt(0)
        if (child != null) {
            when (e.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = e.x
                    downY = e.y
                    // Until the drag shows its direction, the parent leaves it to the child.
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_MOVE -> {
                    val along = if (horizontal) e.x - downX else e.y - downY
                    val across = if (horizontal) e.y - downY else e.x - downX
                    if (along.absoluteValue > touchSlop || across.absoluteValue > touchSlop) {
                        // A finger moving left (negative) scrolls the content towards its end (1).
                        val direction = -along.sign.toInt()
                        val childScrolls = along.absoluteValue > across.absoluteValue &&
                                if (horizontal) child.canScrollHorizontally(direction) else child.canScrollVertically(direction)
                        parent?.requestDisallowInterceptTouchEvent(childScrolls)
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(e)
    }
}
