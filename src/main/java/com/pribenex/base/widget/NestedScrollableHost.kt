package com.pribenex.base.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Holds a scrollable child (a ViewPager2 in the layouts) inside another scrolling parent; only
 * layouts name it.
 */
class NestedScrollableHost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
