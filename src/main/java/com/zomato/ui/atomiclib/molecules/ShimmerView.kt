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
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.atom.Shimmer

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

    /** Set by setShimmer: the base colour painted over the children, and how long a sweep lasts. */
    private var basePaint: Paint? = null
    private var sweepFraction = 1f
    private var bandWidth = 0
    private var bandHeight = 0

    val isShimmerStarted: Boolean
        get() = animator.isStarted

    /**
     * Applies a configured shimmer and starts it. Each cycle is one sweep of shimmer.duration ms
     * followed by shimmer.repeatDelay ms without a band.
     */
    fun setShimmer(shimmer: Shimmer) {
        animator.cancel()
        val cycle = (shimmer.duration + shimmer.repeatDelay).coerceAtLeast(1L)
        animator.duration = cycle
        animator.repeatCount = shimmer.repeatCount
        sweepFraction = shimmer.duration.toFloat() / cycle
        bandWidth = shimmer.fixedWidth
        bandHeight = shimmer.fixedHeight
        basePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP)
            color = withAlpha(shimmer.baseColor, shimmer.baseAlpha)
        }
        highlight = withAlpha(shimmer.highlightColor, shimmer.highlightAlpha)
        updateShader(width)
        startShimmer()
    }

    /** Stops the sweep and drops the configured colours, so the children draw as they are. */
    fun hideShimmer() {
        stopShimmer()
        basePaint = null
    }

    private var highlight: Int? = null

    private fun withAlpha(color: Int, alpha: Float): Int = (color and 0x00FFFFFF) or ((alpha * 255).toInt() shl 24)

    init {
        setWillNotDraw(false)
    }

    /** The view that setShimmerLayout inflated last; null until a layout is set. */
    var inflatedLayout: View? = null
        private set

    /** Inflates [layoutRes] as the shimmer's content, replacing the previous one. */
    fun setShimmerLayout(layoutRes: Int) {
        removeAllViews()
        inflatedLayout = if (layoutRes != 0) LayoutInflater.from(context).inflate(layoutRes, this, false).also { addView(it) } else null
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
        updateShader(w)
    }

    private fun updateShader(w: Int) {
        val band = (if (bandWidth > 0) bandWidth else w).coerceAtLeast(1).toFloat()
        val peak = highlight ?: ((ShimmerColors.getDefaultShimmerColor(context) and 0x00FFFFFF) or 0x99000000.toInt())
        highlightPaint.shader = LinearGradient(
            0f, 0f, band, 0f,
            intArrayOf(peak and 0x00FFFFFF, peak, peak and 0x00FFFFFF),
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
        basePaint?.let { canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), it) }
        // The band travels from fully left of the view to fully right of it during the sweep
        // part of each cycle, and is off screen during the repeat delay.
        val sweep = (progress / sweepFraction).coerceAtMost(1f)
        val band = (if (bandWidth > 0) bandWidth else width).toFloat()
        shaderMatrix.setTranslate(-band + (width + band) * sweep, 0f)
        highlightPaint.shader?.setLocalMatrix(shaderMatrix)
        val bottom = if (bandHeight > 0) minOf(bandHeight, height).toFloat() else height.toFloat()
        if (sweep < 1f) canvas.drawRect(0f, 0f, width.toFloat(), bottom, highlightPaint)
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
