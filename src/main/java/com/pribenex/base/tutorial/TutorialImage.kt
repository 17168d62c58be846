/*
 * Describes a tutorial image that is either anchored to a target view with position and pixel
 * size, or shown full screen with only an image id and size.
 */
package com.pribenex.base.tutorial

import android.view.View

sealed class TutorialImage {
    data class AnchoredTutorialImage(val meta: AnchoredTutorialMeta, val target: View) : TutorialImage()
    data class FullScreenTutorialImage(
        val imageId: Int,
        val imageWidthInPixel: Int,
        val imageHeightInPixel: Int
    ) : TutorialImage()

    data class AnchoredTutorialMeta(
        val imageId: Int,
        val anchorX: Int,
        val anchorY: Int,
        val imageWidthInPixel: Int,
        val imageHeightInPixel: Int
    )
}
