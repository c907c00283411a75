package com.zomato.ui.atomiclib.atom

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.view.animation.LinearInterpolator
import androidx.annotation.ColorInt

/**
 * Loading placeholder drawable: fills its bounds with [baseColor] and, once the shimmer is started,
 * sweeps a [highlightColor] band across them from left to right every [durationMs]. The sweep stops
 * by itself once the drawable is no longer shown anywhere.
 */
open class ShimmerDrawable(
    @ColorInt baseColor: Int,
    @ColorInt private val highlightColor: Int,
    durationMs: Long,
) : Drawable() {

    private val basePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = baseColor }
    private val highlightPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val shaderMatrix = Matrix()
    private var progress = 0f

    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = durationMs
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener {
            if (callback == null) {
                it.cancel()
            } else {
                progress = it.animatedValue as Float
                invalidateSelf()
            }
        }
    }

    fun startShimmer() {
        if (!animator.isStarted) animator.start()
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        val band = bounds.width().coerceAtLeast(1).toFloat()
        highlightPaint.shader = LinearGradient(
            0f, 0f, band, 0f,
            intArrayOf(highlightColor and 0x00FFFFFF, highlightColor, highlightColor and 0x00FFFFFF),
            floatArrayOf(0f, 0.5f, 1f),
            Shader.TileMode.CLAMP
        )
    }

    override fun draw(canvas: Canvas) {
        val rect = bounds
        canvas.drawRect(rect, basePaint)
        if (!animator.isStarted) return
        // The band travels from one width left of the bounds to one width right of them.
        val band = rect.width().toFloat()
        shaderMatrix.setTranslate(rect.left - band + 2 * band * progress, 0f)
        highlightPaint.shader?.setLocalMatrix(shaderMatrix)
        canvas.drawRect(rect, highlightPaint)
    }

    override fun setAlpha(alpha: Int) {
        basePaint.alpha = alpha
        highlightPaint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        basePaint.colorFilter = colorFilter
        highlightPaint.colorFilter = colorFilter
        invalidateSelf()
    }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
