// Stand-in for the image viewer library (com.github.iielse.imageviewer), which no registry serves.
package com.github.iielse.imageviewer

import androidx.lifecycle.ViewModel

/** Closes the viewer that the activity shows. */
class ImageViewerActionViewModel : ViewModel() {
    internal var onDismiss: (() -> Unit)? = null

    fun dismiss() {
        onDismiss?.invoke()
    }
}
