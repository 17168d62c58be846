/*
 * Keeps the overlay's page indicator text in step with the viewer and forwards the release event
 * to the caller. onInit shows the first page, each onPageSelected shows the new one, and onRelease
 * invokes the supplied callback. The other overrides only call the interface defaults.
 */
package com.pribenex.base.imageviewer

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.iielse.imageviewer.core.ViewerCallback

/**
 * textView is a function so the view is fetched at each update rather than at construction.
 */
internal class ViewerCallbackImpl(
    private val imageCount: Int,
    private val textView: ()-> TextView,
    private val onRelease: ()-> Unit,
) : ViewerCallback {

    override fun onDrag(holder: RecyclerView.ViewHolder, view: View, fraction: Float) {
        super.onDrag(holder, view, fraction)
    }

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onInit(viewHolder: RecyclerView.ViewHolder) {
        // Page 0 is shown as the starting page.
        updateTextViewText(position = 0, imageCount = imageCount)
    }


    override fun onPageSelected(position: Int, viewHolder: RecyclerView.ViewHolder) {
        super.onPageSelected(position, viewHolder)
        updateTextViewText(position, imageCount)
    }

    private fun updateTextViewText(position: Int, imageCount: Int) {
        // For example, position 2 with imageCount 5 gives "3/5"; with one image or none the text
        // is cleared.
        if (this.imageCount > 1) textView().text = ("${position + 1}/$imageCount")
        else textView().text = ""
    }

    override fun onRelease(viewHolder: RecyclerView.ViewHolder, view: View) {
        super.onRelease(viewHolder, view)
        // With no arguments this call resolves to the constructor's lambda, not to this method.
        onRelease()
    }

    override fun onRestore(viewHolder: RecyclerView.ViewHolder, view: View, fraction: Float) {
        super.onRestore(viewHolder, view, fraction)
    }
}
