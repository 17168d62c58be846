/*
 * Clips the card's drawing to a rounded rectangle with a separate radius per corner. Each radius
 * setter posts a rebuild of the path from the current drawing rect. `onDraw` clips with whatever
 * path was built last, and draws unclipped while it is null.
 */
package com.pribenex.base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet

import androidx.cardview.widget.CardView

import com.pribenex.base.R

class RadiusCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : CardView(context, attrs, defStyle) {

    /**
     * Radius in pixels; each assignment posts a rebuild.
     */
    var topLeftRadius: Float = 0f
        set(value) {
            field = value
            computeRoundedPath()
        }
    var topRightRadius: Float = 0f
        set(value) {
            field = value
            computeRoundedPath()
        }
    var bottomLeftRadius: Float = 0f
        set(value) {
            field = value
            computeRoundedPath()
        }
    var bottomRightRadius: Float = 0f
        set(value) {
            field = value
            computeRoundedPath()
        }
    /**
     * Stays null until a posted rebuild runs, for example when no attrs are given and no setter is
     * called.
     */
    private var roundedPath: Path? = null

    // 为 true 时，下一次投递的圆角路径计算会被跳过
    private var requestCancelComputeRoundedPathFlag: Boolean = false

    init {
        attrs?.also {
            val array = context.obtainStyledAttributes(it, R.styleable.RadiusCardView)
            // The flag is one boolean, so the repeated sets collapse. All four posts run after
            // init: the first sees true, clears it and returns, and the other three each build the
            // path with all four final radii.
            requestCancelComputeRoundedPathFlag = true
            topLeftRadius = array.getDimension(R.styleable.RadiusCardView_topLeftRadius, 0f)
            requestCancelComputeRoundedPathFlag = true
            topRightRadius = array.getDimension(R.styleable.RadiusCardView_topRightRadius, 0f)
            requestCancelComputeRoundedPathFlag = true
            bottomLeftRadius = array.getDimension(R.styleable.RadiusCardView_bottomLeftRadius, 0f)
            bottomRightRadius = array.getDimension(R.styleable.RadiusCardView_bottomRightRadius, 0f)
            array.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        roundedPath?.also {
            // Applied after super.onDraw, so what super.onDraw drew is not clipped.
            canvas.clipPath(it)
        }
    }

    private fun computeRoundedPath() {
        // Posted so getDrawingRect sees the laid-out size rather than zero.
        post {
            if (requestCancelComputeRoundedPathFlag) {
                requestCancelComputeRoundedPathFlag = false
                return@post
            }
            val path = Path()
            val rect = Rect()
            getDrawingRect(rect)
            // The array holds x,y pairs clockwise from top-left: TL, TR, BR, BL. For example,
            // topLeftRadius 16 fills the first two slots with 16, giving a circular corner.
            path.addRoundRect(
                RectF(rect),
                floatArrayOf(
                    topLeftRadius,
                    topLeftRadius,
                    topRightRadius,
                    topRightRadius,
                    bottomRightRadius,
                    bottomRightRadius,
                    bottomLeftRadius,
                    bottomLeftRadius
                ),
                Path.Direction.CW
            )
            roundedPath = path
            // Redraws so onDraw applies the new clip.
            invalidate()
        }
    }
}
