/*
 * Load-more footer for the adapter library that hands every state to a SimpleLoadMoreView and
 * restyles two of them. The end state swaps the inner end view's content for an inflated
 * divider-and-tips layout in the configured colors. The fail state recolors the text of the inner
 * fail view. Loading, complete and root views pass through unchanged.
 */
package com.pribenex.base.widget

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.view.children
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pribenex.base.R

class CommonLineFooter(
    @ColorInt private val lineColor: Int = Color.parseColor("#C3C8CC"),
    @ColorInt private val textBackgroundColor: Int = Color.WHITE,
    @ColorInt private val textColor: Int = Color.parseColor("#C3C8CC"),
    @ColorInt private val failTextColor: Int = Color.parseColor("#C3C8CC")
) : BaseLoadMoreView() {

    private val inner = SimpleLoadMoreView()

    override fun getLoadComplete(holder: BaseViewHolder) = inner.getLoadComplete(holder)

    override fun getLoadEndView(holder: BaseViewHolder) = (inner.getLoadEndView(holder) as ViewGroup).apply {
        // Inflated against the item view so its layout params fit, but not attached; it is added
        // to the end container below.
        val view = LayoutInflater.from(holder.itemView.context).inflate(R.layout.layout_common_line_footer, holder.itemView as ViewGroup, false)
        view.findViewById<View>(R.id.dividerLine).setBackgroundColor(lineColor)
        view.findViewById<TextView>(R.id.dividerTips).let {
            it.setBackgroundColor(textBackgroundColor)
            it.setTextColor(textColor)
        }
        // Clears the inner end view's default content first, so each call leaves only the fresh
        // layout inside it.
        removeAllViews()
        addView(view)
    }

    override fun getLoadFailView(holder: BaseViewHolder): View {
        return inner.getLoadFailView(holder).apply {
            if (this is ViewGroup) {
                // Only direct children are recolored; a TextView nested deeper keeps its default
                // color.
                children.forEach { child ->
                    if (child is TextView) {
                        child.setTextColor(failTextColor)
                    }
                }
            } else {
                throw IllegalStateException("Default LoadFailView incompatible")
            }
        }
    }

    override fun getLoadingView(holder: BaseViewHolder) = inner.getLoadingView(holder)

    override fun getRootView(parent: ViewGroup) = inner.getRootView(parent)

}
