package com.pribenex.base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.content.ContextCompat
import com.pribenex.base.R

/**
 * The sprites of one like overlay. A sprite that has faded out is reused for the next one.
 */
internal class SpriteHolder(private val context: Context) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val alive = mutableListOf<AwesomeLikeSprite>()
    private val dead = mutableListOf<AwesomeLikeSprite>()

    fun generateSprite() {
        val sprite = if (dead.isEmpty()) {
            AwesomeLikeSprite(ContextCompat.getDrawable(context, R.drawable.awesome_like_icon)!!.mutate())
        } else {
            dead.removeAt(0).apply { reset() }
        }
        alive.add(sprite)
    }

    /**
     * Moves every sprite one frame; returns whether any is still moving.
     */
    fun update(): Boolean {
        val iterator = alive.iterator()
        while (iterator.hasNext()) {
            val sprite = iterator.next()
            if (!sprite.update()) {
                iterator.remove()
                dead.add(sprite)
            }
        }
        return alive.isNotEmpty()
    }

    fun render(baseLine: Int, canvas: Canvas) {
        for (sprite in alive) {
            sprite.draw(baseLine, canvas, paint)
        }
    }
}
