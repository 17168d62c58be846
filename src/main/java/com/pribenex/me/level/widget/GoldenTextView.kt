/*
 * Paints the text with a vertical gold gradient that runs from light to dark over the text size
 * read in the constructor, then mirrors. For a 48px size, y 0–48 goes light to dark and 48–96 goes
 * back to light. Both shorter constructors delegate here, so every path sets the shader.
 */
package com.pribenex.me.level.widget

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class GoldenTextView : AppCompatTextView {
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {

        paint.setShader(
            LinearGradient(
                0f,
                0f,
                0f,
                textSize, intArrayOf(
                    Color.parseColor("#FFFBE6B4"),
                    Color.parseColor("#FFE0B563")
                ),
                floatArrayOf(
                    0f,
                    1f
                ), Shader.TileMode.MIRROR
            )
        )
    }

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null as AttributeSet?, 0)
}
