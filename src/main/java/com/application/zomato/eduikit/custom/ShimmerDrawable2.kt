/*
 * Paints a rounded placeholder with a radial base fill. While running is true, a horizontal
 * highlight band sweeps across it. onBoundsChange rebuilds both shaders for the new size. run
 * advances offset, invalidates, and reposts itself on the main looper every delay milliseconds.
 * Starting requires setting running and posting run through handler; once running is false, the
 * next tick stops rescheduling.
 */
package com.application.zomato.eduikit.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RadialGradient
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.ColorTokenUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2

class ShimmerDrawable2(
    private val context: Context,
    private val cornerRadius: Float = 0f,
) : Drawable(), Runnable {
    private val shimmerPaint: Paint = Paint()
    private val basePaint: Paint
    /**
     * Sweep position in pixels, ranging from 0 to twice the width before it resets.
     */
    private var offset = 0f
    private var width = 0
    private val speed = 0.05f
    private val bounds = RectF()
    private val shimmerMatrix = Matrix()
    internal val handler: Handler = Handler(Looper.getMainLooper())
    internal var running = false

    private var gradient: LinearGradient? = null
    internal val delay = 16
    private val highlightColor =
        ViewUtils2.getColorFromToken(context, ColorToken.COLOR_SURFACE_SELECTION)

    init {
        basePaint = Paint()
        basePaint.setAntiAlias(true)
        basePaint.setDither(true)

        shimmerPaint.setAntiAlias(true)
    }

    override fun draw(canvas: Canvas) {
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, basePaint)
        if (running) {
            // Translating by offset - width moves the band fully off the left edge at offset 0
            // (span -width..0) and fully past the right edge at offset 2*width. This lets the band
            // enter and leave smoothly.
            shimmerMatrix.setTranslate(offset - width, 0f)
            gradient?.run {
                setLocalMatrix(shimmerMatrix)
            }
            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, shimmerPaint)
        }
    }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        width = bounds.width()
        val height = bounds.height()
        // This calls RectF.set(0, 0, width, height), so drawing happens at the canvas origin
        // rather than at bounds.left/top.
        this.bounds[0f, 0f, width.toFloat()] = height.toFloat()
        // The colours run transparent, highlight, transparent, with the highlight at the midpoint.
        // CLAMP keeps everything outside the span transparent, so only the moving band is visible.
        gradient =
            LinearGradient(0f, 0f, bounds.width().toFloat(), 0f,
                intArrayOf(0, highlightColor, 0),
                floatArrayOf(0f, 0.5f, 1f),
                Shader.TileMode.CLAMP)
        shimmerPaint.shader = gradient

        // This is a radial fill with a 2000px radius between two colours resolved for the same
        // token by two different helpers.
        val baseGradient =
            RadialGradient(
                bounds.centerX().toFloat(),
                bounds.centerY().toFloat(),
                2000f,
                intArrayOf(
                    ViewUtils2.getColorFromToken(
                        context,
                        ColorToken.COLOR_SURFACE_SECONDARY,
                    ),
                    ColorTokenUtils.getColor(
                        context,
                        ColorToken.COLOR_SURFACE_SECONDARY,
                    ),
                ),
                null,
                Shader.TileMode.CLAMP,
            )
        basePaint.shader = baseGradient
    }

    override fun run() {
        if (running) {
            // Each tick moves 5% of the width. At width 200 that is 10px per 16ms; offset passes
            // 400 on tick 41 and resets, giving a cycle of about 656ms.
            offset += speed * width
            if (offset > width * 2) {
                offset = 0f
            }
            invalidateSelf()
            handler.postDelayed(this, delay.toLong())
        }
    }

    /**
     * Alpha and colour filter apply to the highlight paint only. The base fill is unaffected.
     */
    override fun setAlpha(alpha: Int) {
        shimmerPaint.setAlpha(alpha)
    }

    override fun setColorFilter(cf: ColorFilter?) {
        shimmerPaint.setColorFilter(cf)
    }
}
