package com.application.zomato.eduikit.utils

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RadialGradient
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable

/**
 * A radial glow: [colors] spread from the centre (cX, cY), given as fractions of the bounds'
 * width and height, out to [radius] times the larger side, under a grid of dots of [dotRadius]
 * and [dotColor] spaced [dotPadding] apart. With no colours only the dots are drawn; a single
 * colour fills the glow evenly.
 */
class RadialGlowDrawable(
    private val colors: IntArray?,
    private val cX: Float = 0.5f,
    private val cY: Float = 0.5f,
    private val radius: Float = 0.5f,
    private val dotRadius: Float = 0f,
    private val dotColor: Int = 0,
    private val dotPadding: Float = 0f,
) : Drawable() {

    private val glowPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = dotColor }
    private var alphaValue = 255

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        val gradientColors = colors?.takeIf { it.isNotEmpty() }
        val r = radius * maxOf(bounds.width(), bounds.height())
        glowPaint.shader = if (gradientColors == null || r <= 0f) {
            null
        } else {
            val stops = if (gradientColors.size == 1) intArrayOf(gradientColors[0], gradientColors[0]) else gradientColors
            RadialGradient(
                bounds.left + cX * bounds.width(),
                bounds.top + cY * bounds.height(),
                r,
                stops,
                null,
                Shader.TileMode.CLAMP
            )
        }
    }

    override fun draw(canvas: Canvas) {
        val b = bounds
        if (glowPaint.shader != null) canvas.drawRect(b, glowPaint)
        if (dotRadius > 0f) {
            val step = 2 * dotRadius + dotPadding
            var y = b.top + dotRadius
            while (y < b.bottom) {
                var x = b.left + dotRadius
                while (x < b.right) {
                    canvas.drawCircle(x, y, dotRadius, dotPaint)
                    x += step
                }
                y += step
            }
        }
    }

    override fun setAlpha(alpha: Int) {
        alphaValue = alpha
        glowPaint.alpha = alpha
        dotPaint.alpha = Math.round(android.graphics.Color.alpha(dotColor) * alpha / 255f)
        invalidateSelf()
    }

    override fun getAlpha(): Int = alphaValue

    override fun setColorFilter(colorFilter: ColorFilter?) {
        glowPaint.colorFilter = colorFilter
        dotPaint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
