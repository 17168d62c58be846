/*
 * Supplies the image viewer's overlay from one inflated indicator binding, which later provideView
 * calls reuse. Its close button runs the caller's exit callback and then hides the overlay.
 * getIndicator only works after provideView has inflated the binding.
 */
package com.pribenex.base.imageviewer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.github.iielse.imageviewer.core.OverlayCustomizer
import project.tqyb.com.library_res.databinding.ImageBrowserOverlayIndicatorBinding

internal class OverlayCustomizerImpl(
    private val onExitClick: (view: View)-> Unit,
) : OverlayCustomizer {
    private var binding: ImageBrowserOverlayIndicatorBinding? = null

    override fun provideView(parent: ViewGroup): View {
        // The binding is inflated only on the first call, with attachToRoot false so the viewer
        // attaches the root itself.
        val view = binding ?: ImageBrowserOverlayIndicatorBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).also { binding = it }

        // The listener is set again on every call, so each call replaces the previous one.
        view.close.setOnClickListener {
            onExitClick(it)
            closeOverlay()
        }

        return view.root
    }

    /**
     * Throws until provideView has run at least once.
     */
    fun getIndicator(): TextView = this.binding?.indicatorText
        ?: throw IllegalStateException("root view has not been initialized!")

    fun closeOverlay() {
        // Does nothing if the overlay was never inflated.
        binding?.root?.visibility = View.GONE
    }
}
