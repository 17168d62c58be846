/*
 * An overlay that shows tutorial images one at a time from a TutorialImageProvider. Each image is
 * either shown over a dimmed background at its layout size, or resized and shifted so that an
 * anchor point on it lands on the centre of a target view. startTutorial stores the provider and
 * posts the first step. Each later step comes from a touch release on the overlay or, when
 * useSkipButton is on, from the next button. When the provider returns null, the container removes
 * itself from its parent.
 */
package com.pribenex.base.tutorial

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.FrameLayout

import com.pribenex.base.databinding.ViewTutorialImageContainerBinding

class TutorialImageContainer : FrameLayout {

    /**
     * Setting this also shows or hides the next button. While it is true, touches on the overlay
     * no longer advance and only the button does. The button does nothing until startTutorial has
     * supplied a provider.
     */
    var useSkipButton = false
        set(value) {
            field = value
            binding.btnNext.visibility = if (value) View.VISIBLE else View.GONE
            binding.btnNext.setOnClickListener {
                if (!::imageProvider.isInitialized) return@setOnClickListener
                stepIn()
            }
        }

    private val binding: ViewTutorialImageContainerBinding =
        ViewTutorialImageContainerBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Sizes from the inflated layout, restored for full-screen images after an anchored image has
     * resized the view.
     */
    private val defaultImageWidth = binding.imageView.layoutParams.width
    private val defaultImageHeight = binding.imageView.layoutParams.height

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attributeSet: AttributeSet) : this(context, attributeSet, 0)
    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    )

    /**
     * Dim backdrop for full-screen images; anchored images get the transparent drawable instead,
     * so the target stays visible.
     */
    private val maskColorDrawable = ColorDrawable(Color.parseColor("#88000000"))
    private val transparentColorDrawable = ColorDrawable(Color.TRANSPARENT)
    private lateinit var imageProvider: TutorialImageProvider
    /**
     * A 500 ms fade-in, played only when an anchored image is shown.
     */
    private val animation = AlphaAnimation(0f, 1f).also {
        it.duration = 500L
    }

    /**
     * This must be called before any step can run. The first step is posted, not run inside this
     * call.
     */
    fun startTutorial(imageProvider: TutorialImageProvider) {
        this.imageProvider = imageProvider
        post {
            stepIn()
        }
    }

    /**
     * Advances one step. A null from the provider ends the tutorial by detaching this view, so the
     * container cannot be reused afterwards.
     */
    private fun stepIn() {
        val image = imageProvider.next()
        if (image == null) {
            (parent as? ViewGroup)?.removeView(this)
            return
        }

        when (image) {
            is TutorialImage.FullScreenTutorialImage -> {
                binding.imageView.setImageResource(image.imageId)
                binding.imageView.layoutParams.also {
                    it.width = defaultImageWidth
                    it.height = defaultImageHeight
                    binding.imageView.layoutParams = it
                }
                binding.imageView.translationX = 0f
                binding.imageView.translationY = 0f
                background = maskColorDrawable
            }

            is TutorialImage.AnchoredTutorialImage -> {
                background = transparentColorDrawable
                binding.imageView.setImageResource(image.meta.imageId)
                binding.imageView.translationX = 0f
                binding.imageView.translationY = 0f
                // hide until positioned next to the target
                binding.imageView.visibility = View.INVISIBLE
                binding.imageView.layoutParams.also {
                    it.width = image.meta.imageWidthInPixel
                    it.height = image.meta.imageHeightInPixel
                    binding.imageView.layoutParams = it
                }
                // Positioning is posted so the new layout params take effect before the window
                // location is read. Translation was reset to 0 above, so the measured location is
                // the untranslated one.
                binding.imageView.post {
                    val imageLocation = intArrayOf(0, 0)
                    binding.imageView.getLocationInWindow(imageLocation)
                    // Example: image at window (100, 200) with anchor (30, 40) gives point (130,
                    // 240). A target at (300, 500) sized 80x60 has its centre at (340, 530). The
                    // translation becomes (210, 290).
                    imageLocation[0] = imageLocation[0] + image.meta.anchorX
                    imageLocation[1] = imageLocation[1] + image.meta.anchorY

                    val targetLocation = intArrayOf(0, 0)
                    image.target.getLocationInWindow(targetLocation)
                    targetLocation[0] = targetLocation[0] + image.target.width / 2
                    targetLocation[1] = targetLocation[1] + image.target.height / 2

                    binding.imageView.visibility = View.VISIBLE
                    binding.imageView.translationX =
                        targetLocation[0].toFloat() - imageLocation[0].toFloat()
                    binding.imageView.translationY =
                        targetLocation[1].toFloat() - imageLocation[1].toFloat()
                }
                startAnimation(animation)
            }
        }
    }

    /**
     * Returns true for every event, so the overlay consumes all touches it receives. Only
     * ACTION_UP advances, and only when the skip button is off and a provider has been set.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // stop touch event transition
        if (event?.action == MotionEvent.ACTION_UP && !useSkipButton && ::imageProvider.isInitialized) {
            stepIn()
        }
        return true
    }
}
