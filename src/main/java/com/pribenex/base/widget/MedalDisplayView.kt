/*
 * Shows a medal image over a background that rotates without end once the view is attached, and
 * pops the medal up on request. The property setters push their values straight into the inflated
 * views. `onAttachedToWindow` turns off clipping and posts the rotation start.
 * `playBoomUpAnimation` cancels any running pop-up, then posts the build so the pivot uses the
 * measured size.
 */
package com.pribenex.base.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.view.animation.RotateAnimation
import android.widget.FrameLayout

import com.pribenex.base.databinding.ViewMedalDisplayBinding
import com.pribenex.base.extensions.inflater
import com.pribenex.base.manager.GlideImageLoadManager
import com.pribenex.base.player.im.uikit.utils.ScreenUtil

/**
 * 勋章展示控件：旋转的光芒背景及勋章弹出动画
 */
class MedalDisplayView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    private val binding: ViewMedalDisplayBinding =
        ViewMedalDisplayBinding.inflate(context.inflater, this, true)

    /**
     * Lazy, so the pivot comes from the measured size at first use; later size changes do not move
     * it.
     */
    private val shinning by lazy {
        RotateAnimation(
            0f,
            360f,
            binding.background.measuredWidth / 2f,
            binding.background.measuredHeight / 2f
        ).apply {
            repeatCount = Animation.INFINITE
            // One full turn every 8000 ms.
            duration = 8000
            interpolator = LinearInterpolator()
        }
    }

    private var boomUpAnimator: Animator? = null


    var imageUrl: String = ""
        set(value) {
            field = value
            GlideImageLoadManager.originImage(context, value, binding.medal)
        }

    var sunshineVisible: Boolean = true
        set(value) {
            field = value
            // INVISIBLE keeps the layout space. The rotation is started only in
            // onAttachedToWindow, so this setter only changes visibility.
            binding.background.visibility = if (value) View.VISIBLE else View.INVISIBLE
        }

    // 未激活时勋章显示为灰度且半透明
    var medalActive: Boolean = true
        set(value) {
            field = value
            if (value) {
                binding.medal.colorFilter = null
                binding.medal.alpha = 1.0f
            } else {
                // Saturation 0 turns the medal grey.
                binding.medal.colorFilter = ColorMatrix().also { it.setSaturation(0.0f) }.let { ColorMatrixColorFilter(it) }
                binding.medal.alpha = 0.6f
            }
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Unclipped here and in the direct parent, so the overshooting scale and the 3D flip can
        // draw outside the bounds.
        clipChildren = false
        clipToPadding = false
        (parent as? ViewGroup)?.also {
            it.clipChildren = false
            it.clipToPadding = false
        }
        if (sunshineVisible) {
            // Posted so the background is measured before the lazy pivot is read.
            binding.background.post {
                binding.background.startAnimation(shinning)
            }
        }
    }

    private fun buildBoomUpAnimator(): Animator {
        // 缩放动画
        binding.medalContainer.pivotX = binding.medalContainer.measuredWidth / 2f
        binding.medalContainer.pivotY = binding.medalContainer.measuredHeight / 2f
        // Scale and rotation follow the same interpolated fraction f: scale = 0.5 + 0.5f and
        // rotationY = 360f. So f = 0.5 gives 0.75 and 180°, and overshoot pushes both past 1 and
        // 360 for a moment.
        return ValueAnimator.ofFloat(0.5f, 1f).apply {
            duration = 1500
            addUpdateListener {
                binding.medalContainer.scaleX = it.animatedValue as Float
                binding.medalContainer.scaleY = it.animatedValue as Float
                binding.medalContainer.rotationY = (it.animatedFraction * 360).toFloat()
            }
            interpolator = OvershootInterpolator() // 回弹插值器
        }
    }

    fun playBoomUpAnimation() {
        // Stops a running pop-up before the reference is replaced.
        boomUpAnimator?.cancel()

        val scale = context.resources.displayMetrics.density
        // A far camera limits perspective stretch during rotationY; for example, density 3 and
        // width 1080 give 12960.
        binding.medalContainer.cameraDistance = scale * ScreenUtil.getScreenWidth(context) * 4
        binding.medalContainer.post {
            boomUpAnimator = buildBoomUpAnimator()
            boomUpAnimator?.start()
        }
    }
}
