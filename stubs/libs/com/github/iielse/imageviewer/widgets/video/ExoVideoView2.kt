// Stand-in for the image viewer library (com.github.iielse.imageviewer), which no registry serves.
// A video page's view; the viewer here shows photos only, so it plays nothing.
package com.github.iielse.imageviewer.widgets.video

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ExoVideoView2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
