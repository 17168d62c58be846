/*
 * Toggles between a playing and a paused icon from the inflated binding using a cross animation.
 * Assigning state picks the icon to bring in and the one to take out, starts both animations and
 * then switches their visibility. buildAnimation gives each icon a 200 ms fade and, once the icon
 * has been measured, a quarter turn around its centre.
 */
package com.pribenex.base.player.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import project.tqyb.com.library_res.databinding.ViewPlayPauseBinding

class PlayPauseView(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int
) : FrameLayout(context, attrs, defStyle) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    private val binding = ViewPlayPauseBinding.inflate(LayoutInflater.from(context), this)

    enum class State {
        PLAYING, PAUSED
    }

    var state: State = State.PAUSED
        set(value) {
            // Setting the same state again returns early, so no animation replays.
            if (field == value) {
                return
            }
            field = value

            val newState = if (value == State.PLAYING) binding.playing else binding.paused
            // This test is the opposite of the one above, so oldState is always the other icon:
            // PLAYING takes out paused, and PAUSED takes out playing.
            val oldState = if (value == State.PAUSED) binding.playing else binding.paused
            animateState(newState, oldState)

            newState.visibility = View.VISIBLE
            oldState.visibility = View.GONE
        }

    private fun buildAnimation(v: View, appear: Boolean): AnimationSet {
        val builder = AnimationSet(true)
        builder.interpolator = AccelerateDecelerateInterpolator()
        
        // 透明度
        val alphaAnim = if (appear) {
            AlphaAnimation(0f, 1f)
        } else {
            AlphaAnimation(1f, 0f)
        }
        builder.addAnimation(alphaAnim)

        // 旋转
        if (v.measuredHeight > 0) {
            // The incoming icon turns from -90 to 0 degrees and the outgoing one from 0 to 90, so
            // both turn the same way.
            val rotateAnim = if (appear) {
                RotateAnimation(
                    -90f, 0f, 
                    v.measuredWidth / 2f, v.measuredHeight / 2f
                )
            } else {
                RotateAnimation(
                    0f, 90f,
                    v.measuredWidth / 2f, v.measuredHeight / 2f
                )
            }
            builder.addAnimation(rotateAnim)
        }

        if (appear) {
            // The incoming icon waits 200 ms, the length of the outgoing animation, so the swap
            // takes 400 ms in total.
            builder.startOffset = 200L
        }
        builder.duration = 200L
        
        return builder
    }

    private fun animateState(stateToAnimateIn: View, stateToAnimateOut: View) {
        stateToAnimateOut.startAnimation(buildAnimation(stateToAnimateOut, false))
        stateToAnimateIn.startAnimation(buildAnimation(stateToAnimateIn, true))
    }
}
