/*
 * Draws a horizontal level scale: a thick track, a thinner filled segment up to currentStep, and
 * one icon plus caption per level, with level 0 placed at the horizontal centre of the view.
 * Nothing is drawn until setUp supplies the spacing between levels and the level count.
 * attachToRecycler then hooks a scroll listener that maps the RecyclerView's horizontal scroll
 * fraction onto this view's own scrollTo, so the scale slides in step with the list. setUp must
 * therefore run before attachToRecycler.
 */
package com.pribenex.me.level.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.recyclerview.widget.RecyclerView
import com.pribenex.base.player.util.DensityUtils
import com.pribenex.me.R

/**
 * 等级刻度（圈圈，线）
 * 调用setUp时展示此View
 * */
class LevelLineIndicator(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int
) : View(context, attrs, defStyle) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    /**
     * Pixel sizes are computed once from the context's density. dp6 is both the track thickness
     * and the y of the track's centre line, dp2 is the progress line thickness, and dp12 feeds the
     * caption baseline.
     */
    private val dp2 = DensityUtils.dip2px(context, 2f)
    private val dp6 = DensityUtils.dip2px(context, 6f)
    private val dp12 = DensityUtils.dip2px(context, 12f)

    // 文字 size
    private val textSize = DensityUtils.sp2px(context, 12f).toFloat()

    // 文字渐变色
    private val shader = LinearGradient(
        0f,
        0f,
        0f,
        textSize,
        intArrayOf(Color.parseColor("#FFFBE6B4"), Color.parseColor("#FFE0B563")),
        floatArrayOf(0f, 1f),
        Shader.TileMode.MIRROR
    )

    // 激活图标
    private val activeI: Bitmap =
        ContextCompat.getDrawable(context, R.mipmap.ic_indicator_active)!!.toBitmap()

    // 未激活图标
    private val inactiveI: Bitmap =
        ContextCompat.getDrawable(context, R.mipmap.ic_indicator_inactive)!!.toBitmap()

    // 刻度宽度
    // 刻度数
    private var unitWidth: Int? = null
    /**
     * Number of level markers; indices run from 0 until levelStep, so 5 gives markers 0 to 4 and a
     * track (levelStep - 1) * unitWidth long.
     */
    private var levelStep = 0

    // 当前步骤
    var currentStep = 0f

    /**
     * A single Paint serves every primitive; each section calls reset before configuring it, so no
     * setting carries over between sections.
     */
    private val paint: Paint = Paint()

    /**
     * Ensures attachToRecycler adds the listener at most once per view.
     */
    private var attached = false

    /**
     * The listener is created on first access and reads unitWidth at that moment, so accessing it
     * before setUp throws. A later setUp that changes unitWidth does not change the captured
     * value, while levelStep is read again on every scroll.
     */
    private val attacheListener: RecyclerView.OnScrollListener by lazy {
        val curUnitWidth = unitWidth ?: run {
            throw IllegalStateException("No unitWidth provided")
        }
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Fraction of the list scrolled, e.g. offset 300 of range 1200 gives 0.25; with
                // levelStep 5 and unitWidth 100 the content scrolls 0.25 * 5 * 100 = 125 px.
                val scrollRate =
                    recyclerView.computeHorizontalScrollOffset().toFloat() / recyclerView.computeHorizontalScrollRange().toFloat()
                val offset = scrollRate * levelStep * curUnitWidth
                scrollTo(offset.toInt(), 0)
            }
        }
    }

    /**
     * Stores the spacing in px and the level count, then requests a redraw, which may be done from
     * any thread.
     */
    fun setUp(unitWidth: Int, levelStep: Int) {
        this.unitWidth = unitWidth
        this.levelStep = levelStep
        postInvalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height is forced to exactly 40 dp whatever the parent asks; width follows the normal
        // spec.
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(DensityUtils.dip2px(context,40f), MeasureSpec.EXACTLY)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is drawn until setUp has given a width, nor when that width is negative or there
        // are no levels.
        val curUnitWidth = unitWidth ?: return
        if (curUnitWidth < 0 || levelStep < 1) return

        paint.reset()
        // background line
        paint.color = Color.parseColor("#FF323244")
        // 线条样式
        paint.style = Paint.Style.FILL
        // cap 样式
        paint.strokeCap = Paint.Cap.ROUND
        // 拐角样式
        paint.strokeJoin = Paint.Join.MITER
        paint.strokeWidth = dp6.toFloat()
        // The track runs from level 0 at the centre to the last level, e.g. levelStep 5 and
        // unitWidth 100 give a 400 px line at y dp6.
        canvas.drawLine(
            measuredWidth / 2f,
            dp6.toFloat(),
            measuredWidth / 2f + (levelStep - 1) * curUnitWidth.toFloat(),
            dp6.toFloat(),
            paint
        )

        paint.reset()
        // active indicator line
        paint.color = Color.parseColor("#FF9297A6")
        // 线条样式
        paint.style = Paint.Style.FILL
        // cap 样式
        paint.strokeCap = Paint.Cap.ROUND
        // 拐角样式
        paint.strokeJoin = Paint.Join.MITER
        paint.strokeWidth = dp2.toFloat()
        // currentStep may be fractional, so 2.5 ends the segment halfway between level 2 and level
        // 3.
        canvas.drawLine(
            measuredWidth / 2f,
            dp6.toFloat(),
            measuredWidth / 2f + currentStep * curUnitWidth,
            dp6.toFloat(),
            paint
        )
        // draw indicators
        for (i in 0 until levelStep) {
            paint.reset()
            // 字体
            paint.textSize = textSize
            val text = if (i == 0) "初始等级" else "Lv.$i"
            val left = measuredWidth / 2f + curUnitWidth * i
            // A level counts as reached when its index is at most currentStep, so 2.5 marks levels
            // 0, 1 and 2 active.
            if (i <= currentStep) {
                // active indicator
                paint.shader = shader
                canvas.drawBitmap(
                    activeI,
                    left - activeI.width / 2,
                    dp6.toFloat() - activeI.height / 2,
                    paint
                )
                // While a shader is set, the gradient rather than this colour fills the active
                // caption.
                paint.color = Color.RED
            } else {
                paint.shader = null
                // draw inactive indicator
                canvas.drawBitmap(
                    inactiveI,
                    left - inactiveI.width / 2f,
                    dp6 - inactiveI.height / 2f,
                    paint
                )
                paint.color = Color.parseColor("#FF9297A6")
            }
            // The caption is centred under its icon using half its measured width, and the
            // baseline 2 * dp12 + dp6 puts it below the icons within the fixed 40 dp height.
            val rectWidth = paint.measureText(text)
            paint.isFakeBoldText = true
            canvas.drawText(text, left - rectWidth / 2, 2f * dp12 + dp6, paint)
        }

    }

    /**
     * Call this after setUp; the first call creates the lazy listener, which throws if no
     * unitWidth has been set.
     */
    fun attachToRecycler(recycler: RecyclerView) {
        if (!attached) {
            recycler.addOnScrollListener(attacheListener)
            attached = true
        }
    }
}
