/*
 * Places the play control bar container at the bottom of a FrameLayout. It spans the full width,
 * with a 16dp bottom margin and 12dp side margins, and is only added if it is not already a child.
 * Subclasses can override the replace check and edit the layout params in adjust before the view
 * is added.
 */
package com.pribenex.base.playcontroller

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.pribenex.base.extensions.getApp
import com.pribenex.base.utils.DensityUtil
import com.pribenex.base.widget.SingletonViewGroup
import com.pribenex.base.widget.ViewPlacer

open class DefaultPlayControlBarPlacer constructor(private val parent: FrameLayout) : ViewPlacer<SingletonViewGroup<PlayControlBar>> {
    /**
     * Returns true only when the view is not a direct child of parent, so calling place again does
     * not add it twice.
     */
    protected open fun needReplace(childToBeReplaced: View): Boolean {
        return !(parent.indexOfChild(childToBeReplaced) != -1)
    }

    override fun place(view: SingletonViewGroup<PlayControlBar>) {

        if (needReplace(view)) {
            val param = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                bottomMargin = DensityUtil.dip2px(getApp().getOrThrow(), 16f)
                leftMargin = DensityUtil.dip2px(getApp().getOrThrow(), 12f)
                rightMargin = DensityUtil.dip2px(getApp().getOrThrow(), 12f)
                gravity = Gravity.BOTTOM
            }
            // Runs before addView, so any changes a subclass makes to param apply when the view is
            // added; the default does nothing.
            adjust(view, param)
            parent.addView(view, param)
        }
    }

    protected open fun adjust(view: SingletonViewGroup<PlayControlBar>, param: FrameLayout.LayoutParams) {

    }


}
