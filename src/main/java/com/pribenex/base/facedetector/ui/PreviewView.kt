package com.pribenex.base.facedetector.ui

import android.content.Context
import android.graphics.SurfaceTexture
import android.util.AttributeSet
import android.util.Size
import android.view.Gravity
import android.view.TextureView
import android.widget.FrameLayout
import kotlinx.coroutines.CompletableDeferred

/**
 * Shows the camera preview: a TextureView kept at the aspect ratio of the chosen camera size, so
 * the picture isn't stretched. surfaceTexture completes once the texture is available.
 */
class PreviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val surfaceTexture = CompletableDeferred<SurfaceTexture>()

    private val textureView = TextureView(context).also {
        it.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
                surfaceTexture.complete(texture)
            }

            override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {}

            override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean = true

            override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {}
        }
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
    }

    /**
     * The camera size (landscape, as the camera reports it) whose shape is closest to this
     * portrait view, the smallest of those that still cover the view's width.
     */
    fun findOptimalSize(sizes: List<Size>): Size? {
        if (sizes.isEmpty()) return null
        val viewRatio = if (width > 0 && height > 0) height.toFloat() / width else 4f / 3f
        return sizes.sortedWith(
            compareBy<Size> { Math.abs(it.width.toFloat() / it.height - viewRatio) }
                .thenBy { if (it.height >= width) it.height else Int.MAX_VALUE - it.height }
        ).first()
    }

    /**
     * Sizes the texture to the chosen camera size: full width, the height following its ratio.
     */
    fun adjust(sizes: List<Size>) {
        val size = findOptimalSize(sizes) ?: return
        if (surfaceTexture.isCompleted) {
            surfaceTexture.getCompleted().setDefaultBufferSize(size.width, size.height)
        }
        textureView.layoutParams = (textureView.layoutParams as LayoutParams).also {
            it.width = width
            it.height = if (width > 0) width * size.width / size.height else LayoutParams.MATCH_PARENT
        }
    }
}
