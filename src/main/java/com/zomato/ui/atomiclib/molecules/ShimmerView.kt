package com.zomato.ui.atomiclib.molecules

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout

/**
 * Loading placeholder: a layout whose children are drawn with a light band sweeping across them
 * while the shimmer runs.
 */
open class ShimmerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val highlightPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP)
    }
    private val shaderMatrix = Matrix()
    private var progress = 0f

    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = SHIMMER_DURATION_MS
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener {
            progress = it.animatedValue as Float
            invalidate()
        }
    }

    val isShimmerStarted: Boolean
        get() = animator.isStarted

    init {
        setWillNotDraw(false)
    }

    fun startShimmer() {
        if (!animator.isStarted) animator.start()
    }

    fun stopShimmer() {
        animator.cancel()
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val band = w.coerceAtLeast(1).toFloat()
        val shine = ShimmerColors.getDefaultShimmerColor(context)
        highlightPaint.shader = LinearGradient(
            0f, 0f, band, 0f,
            intArrayOf(0x00FFFFFF, (shine and 0x00FFFFFF) or 0x99000000.toInt(), 0x00FFFFFF),
            floatArrayOf(0f, 0.5f, 1f),
            Shader.TileMode.CLAMP
        )
    }

    override fun dispatchDraw(canvas: Canvas) {
        if (!animator.isStarted || width == 0 || height == 0) {
            super.dispatchDraw(canvas)
            return
        }
        val save = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        super.dispatchDraw(canvas)
        // The band travels from fully left of the view to fully right of it.
        shaderMatrix.setTranslate(-width + 2 * width * progress, 0f)
        highlightPaint.shader?.setLocalMatrix(shaderMatrix)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), highlightPaint)
        canvas.restoreToCount(save)
    }

    override fun onDetachedFromWindow() {
        animator.cancel()
        super.onDetachedFromWindow()
    }

    companion object {
        const val SHIMMER_DURATION_MS = 1200L
    }
}
