/*
 * One particle: a tinted bitmap of the drawable that starts ICON_SIZE above the baseline, rises,
 * slows, sways sideways and fades. update advances one frame and returns false once it has faded,
 * draw renders at the current alpha, and reset reuses the instance with fresh random values.
 * Construction and reset both read ICON_SIZE, so the overlay must have set it first.
 */
package com.pribenex.base.widget

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap

internal class AwesomeLikeSprite(private val drawable: Drawable) {

    var alpha: Float = 1f
        private set
    var xSpeed: Float = 0f
        private set
    var ySpeed: Float = 0f
        private set
    var x: Float = 0f
        private set
    var y: Float = 0f
        private set
    var bitmap: Bitmap

    init {
        alpha = 1.0f
        val rand= Math.random()
        // xSpeed is uniform in [-6, 6) and ySpeed in [15, 25).
        xSpeed = (12 * rand - 6).toFloat()
        y = AwesomeLikeButtonOverlay.ICON_SIZE.toFloat()
        ySpeed = (10 * Math.random() + 15).toFloat()
        // The filter is applied to the shared drawable before the snapshot, so the bitmap keeps
        // this colour even if the drawable is tinted again later.
        drawable.colorFilter = SimpleColorFilter(COLOR_PALATE.random())
        bitmap = drawable.toBitmap(AwesomeLikeButtonOverlay.ICON_SIZE, AwesomeLikeButtonOverlay.ICON_SIZE)
    }

    fun update(): Boolean {
        // Alpha drops by 0.02 per frame starting from 1, so a sprite lasts about 49 frames before
        // update returns false.
        if (alpha <= 0.02f) {
            return false
        }
        alpha -= 0.02f
        // y grows by the truncated speed, so 15.7 adds 15. The speed then drops by 0.1 per frame
        // and stops at 0.
        y += ySpeed.toInt()
        x += xSpeed
        ySpeed -= 0.1f
        if (ySpeed < 0) {
            ySpeed = 0f
        }
        // Horizontal motion reverses once x leaves ±0.3 × ICON_SIZE. With ICON_SIZE at 108 px,
        // that limit is ±32.4 px.
        if (x < -AwesomeLikeButtonOverlay.ICON_SIZE * 0.3 ||
                x > AwesomeLikeButtonOverlay.ICON_SIZE * 0.3) {
            xSpeed = (-xSpeed)
        }
        return true
    }

    fun draw(baseLine: Int, canvas: Canvas, paint: Paint) {
        paint.alpha = (alpha * 255).toInt()
        // x is shifted right by 0.3 × ICON_SIZE, and y is measured upward from the baseline.
        canvas.drawBitmap(bitmap, x + AwesomeLikeButtonOverlay.ICON_SIZE * 0.3f, baseLine - y, paint)
    }

    fun reset() {
        alpha = 1.0f
        x = 0f
        val rand= Math.random()
        xSpeed = (12 * rand - 6).toFloat()
        ySpeed = (10 * Math.random() + 15).toFloat()
        y = AwesomeLikeButtonOverlay.ICON_SIZE.toFloat()
        drawable.colorFilter = SimpleColorFilter(COLOR_PALATE.random())
        bitmap = drawable.toBitmap(AwesomeLikeButtonOverlay.ICON_SIZE, AwesomeLikeButtonOverlay.ICON_SIZE)
    }

    companion object {
        private val COLOR_PALATE = arrayOf(Color.parseColor("#F411BD"), Color.parseColor("#F41F11"), Color.parseColor("#1133F4"), Color.parseColor("#F4F311"), Color.parseColor("#11F469"))
    }
}
