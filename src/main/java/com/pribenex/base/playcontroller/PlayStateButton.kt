/*
 * Draws a circular play/pause button as a FrameLayout: it inflates a layout holding a loading
 * spinner and a play/pause icon, and paints progress rings behind them. setState is the single
 * entry point: it picks spinner or icon from the loading flag, sets the icon's play or pause look,
 * stores the progress values and schedules a redraw. dispatchDraw then draws the rings from those
 * stored values before the children, so the icon sits on top. The prefetch ring is drawn only when
 * the state is a Video state.
 */
package com.pribenex.base.playcontroller

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible

import com.pribenex.base.databinding.WidgetPlayStateButtonBinding
import com.pribenex.base.player.util.DensityUtils
import com.pribenex.base.player.widget.PlayPauseView

class PlayStateButton(
    context: Context, attrs: AttributeSet?,
    defStyle: Int
) : FrameLayout(context, attrs, defStyle) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    /**
     * Stroke width and inset for every ring, 1.4 dp converted to pixels; the paint reads it during
     * construction, so the lazy value is computed then.
     */
    private val dp1 by lazy { DensityUtils.dip2px(context, 1.4f).toFloat() }
    private val paint = Paint().apply {
        strokeWidth = dp1
        strokeCap = Paint.Cap.ROUND
        style = Paint.Style.STROKE
        isAntiAlias = true
    }
    /**
     * The inflation attaches the layout to this view, so pbLoading and ivPlay are its children.
     */
    private val binding: WidgetPlayStateButtonBinding

    init {
        binding = WidgetPlayStateButtonBinding.inflate(
            LayoutInflater.from(context),
            this, true
        )
    }

    /**
     * Percent 0..100 of the played arc; it is only changed by setState.
     */
    private var progress = 0
    /**
     * Null for any state other than Video, which stops the prefetch arc from being drawn.
     */
    private var prefetchProgress: Int? = 0
    /**
     * postInvalidate queues the redraw, so this may be called from a thread other than the UI
     * thread.
     */
    fun setState(state: PlayControlManager.State) {
        binding.pbLoading.isVisible = state.playState.isLoading
        binding.ivPlay.isVisible = !state.playState.isLoading
        if (state.playState is PlayControlManager.PlayState.Playing) {
            binding.ivPlay.state = PlayPauseView.State.PLAYING
        } else {
            binding.ivPlay.state = PlayPauseView.State.PAUSED
        }
        progress = state.playState.progress
        prefetchProgress = (state as? PlayControlManager.State.Video)?.prefetchProgress
        postInvalidate()
    }

    /**
     * Rings are painted before super.dispatchDraw so the child views are drawn over them.
     */
    override fun dispatchDraw(canvas: Canvas) {
        drawProgress(canvas, progress, prefetchProgress)
        super.dispatchDraw(canvas)
    }

    // Progress arcs start at 12 o'clock; each percent is 3.6 degrees
    private fun drawProgress(canvas: Canvas, progress: Int, prefetchProgress: Int?) {
        // The single paint is shared, so its colour is reset before each shape. Layers go from
        // back to front: full track circle, prefetch arc, played arc.
        canvas.save()
        paint.color = Color.parseColor("#FFDCDEE0")
        // The radius is inset by the stroke width so the stroke stays inside the view's edge.
        canvas.drawCircle(
            measuredWidth / 2f,
            measuredWidth / 2f,
            measuredWidth / 2f - dp1,
            paint
        )
        paint.color = Color.parseColor("#FFC3C8CC")
        if (prefetchProgress != null)
            canvas.drawArc(
                dp1,
                dp1,
                measuredWidth - dp1,
                measuredHeight - dp1,
                -90f,
                prefetchProgress * 3.6f,
                false,
                paint
            )
        paint.color = Color.parseColor("#FF9297A6")
        // A progress of 25 sweeps 90 degrees, from 12 o'clock to 3 o'clock.
        canvas.drawArc(
            dp1,
            dp1,
            measuredWidth - dp1,
            measuredHeight - dp1,
            -90f,
            progress * 3.6f,
            false,
            paint
        )
        canvas.restore()
    }
}
