package com.zomato.ui.lib.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable

/**
 * A top-to-bottom background: the first colour fills the top [ratio] of the height (0..1), then it
 * fades through the remaining colours to the last one at the bottom edge.
 */
class GradientBackgroundDrawable(
    @Suppress("UNUSED_PARAMETER") context: Context,
    private val colors: IntArray,
    private val ratio: Float
) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        if (colors.size < 2) {
            paint.shader = null
            paint.color = colors.firstOrNull() ?: 0
            return
        }
        val start = ratio.coerceIn(0f, 1f)
        // The first colour holds until start; the rest are spread evenly from there to the bottom.
        val positions = FloatArray(colors.size) { i ->
            if (i == 0) start else start + (1f - start) * i / (colors.size - 1)
        }
        paint.shader = LinearGradient(
            0f, bounds.top.toFloat(), 0f, bounds.bottom.toFloat(),
            colors, positions, Shader.TileMode.CLAMP
        )
    }

    override fun draw(canvas: Canvas) {
        canvas.drawRect(bounds, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
