/*
 * Draws a rating star as a ten-vertex path rebuilt on each draw. The path is painted twice through
 * side-by-side clip rectangles, so the fill and empty colours split at a vertical line, and then
 * it is outlined. setRatingWithColors stores the rating, updates the three paints with one shared
 * corner effect, and invalidates. Until it is called, the paints keep the default paint colour and
 * zero stroke width, and the rating is 100.
 */
package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * A five-point star filled from the left up to a rating percentage: fillColor on the filled part,
 * emptyColor on the rest, outlined in strokeColor. cornerRadius rounds the star's points (0 keeps
 * them sharp).
 */
class StarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private var ratingPercent = 100.0
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val emptyPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val starPath = Path()

    /** ratingPercent runs from 0 (empty) to 100 (full); values outside are clamped. */
    fun setRatingWithColors(
        ratingPercent: Double,
        @ColorInt fillColor: Int,
        @ColorInt emptyColor: Int,
        @ColorInt strokeColor: Int,
        strokeWidth: Float,
        cornerRadius: Float,
    ) {
        this.ratingPercent = ratingPercent.coerceIn(0.0, 100.0)
        fillPaint.color = fillColor
        emptyPaint.color = emptyColor
        strokePaint.color = strokeColor
        strokePaint.strokeWidth = strokeWidth
        val effect = if (cornerRadius > 0f) CornerPathEffect(cornerRadius) else null
        fillPaint.pathEffect = effect
        emptyPaint.pathEffect = effect
        strokePaint.pathEffect = effect
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Insetting by half the stroke width keeps the outline, which is centred on the path,
        // inside the padded area.
        val inset = strokePaint.strokeWidth / 2
        val left = paddingLeft + inset
        val top = paddingTop + inset
        val w = width - paddingLeft - paddingRight - 2 * inset
        val h = height - paddingTop - paddingBottom - 2 * inset
        if (w <= 0f || h <= 0f) return
        buildStar(left + w / 2, top + h / 2, min(w, h) / 2)

        // The split x grows linearly with the rating across w, e.g. 60 percent of w = 200 puts it
        // 120 px right of left; it is measured over w, not over the star's own width of min(w, h).
        val splitX = left + (w * ratingPercent / 100.0).toFloat()
        canvas.save()
        canvas.clipRect(left, top, splitX, top + h)
        canvas.drawPath(starPath, fillPaint)
        canvas.restore()
        canvas.save()
        canvas.clipRect(splitX, top, left + w, top + h)
        canvas.drawPath(starPath, emptyPaint)
        canvas.restore()
        // Width 0 would draw a hairline, so the outline is skipped instead.
        if (strokePaint.strokeWidth > 0f) canvas.drawPath(starPath, strokePaint)
    }

    private fun buildStar(cx: Float, cy: Float, outerRadius: Float) {
        // Inner vertices sit at half the outer radius, and the path alternates outer and inner,
        // e.g. i = 1 is an inner vertex at -54 degrees.
        val innerRadius = outerRadius * 0.5f
        starPath.reset()
        for (i in 0 until 10) {
            val radius = if (i % 2 == 0) outerRadius else innerRadius
            // Starts at the top point and goes clockwise, 36 degrees per vertex.
            val angle = Math.toRadians(-90.0 + i * 36.0)
            val x = cx + (radius * cos(angle)).toFloat()
            val y = cy + (radius * sin(angle)).toFloat()
            if (i == 0) starPath.moveTo(x, y) else starPath.lineTo(x, y)
        }
        starPath.close()
    }
}
