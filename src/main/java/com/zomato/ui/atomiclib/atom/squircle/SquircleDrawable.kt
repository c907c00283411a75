package com.zomato.ui.atomiclib.atom.squircle

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable

/**
 * A rectangle whose rounded corners run smoothly into the sides (a squircle): the more smoothing,
 * the further a corner's curve reaches along the sides. Fill, stroke and shadow come from [data].
 */
class SquircleDrawable(val data: SquircleData) : Drawable() {

    private val path = Path()

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = data.backgroundColor
        data.shadow?.let { setShadowLayer(it.elevation, 0f, it.elevation, it.shadowColor) }
    }

    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = data.strokeWidth.toFloat()
        data.strokeColor?.let { color = it }
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        // The stroke is drawn inside the bounds, so half its width is taken off each side.
        val half = data.strokeWidth / 2f
        buildPath(RectF(bounds).apply { inset(half, half) })
    }

    private fun buildPath(rect: RectF) {
        path.reset()
        val corners = data.corners
        val smoothing = corners.cornerSmootheningPercentage.coerceIn(0, 100) / 100f
        val limit = minOf(rect.width(), rect.height()) / 2f
        // Smoothing lengthens the curve along the sides; it is cut to fit unless the radius is forced.
        val reach = corners.cornerRadius * (1f + smoothing * 0.5f)
        val length = if (corners.forceCornerRadius) minOf(corners.cornerRadius, limit) else minOf(reach, limit)
        // Control points 0.5523 of the length from the ends give a circular arc; smoothing moves
        // them on towards the corner.
        val handle = length * (0.5523f + 0.2f * smoothing)
        val tl = if (corners.shouldRoundTopLeft) length else 0f
        val tr = if (corners.shouldRoundTopRight) length else 0f
        val br = if (corners.shouldRoundBottomRight) length else 0f
        val bl = if (corners.shouldRoundBottomLeft) length else 0f
        fun h(l: Float) = if (l == 0f) 0f else handle

        path.moveTo(rect.left + tl, rect.top)
        path.lineTo(rect.right - tr, rect.top)
        path.cubicTo(rect.right - tr + h(tr), rect.top, rect.right, rect.top + tr - h(tr), rect.right, rect.top + tr)
        path.lineTo(rect.right, rect.bottom - br)
        path.cubicTo(rect.right, rect.bottom - br + h(br), rect.right - br + h(br), rect.bottom, rect.right - br, rect.bottom)
        path.lineTo(rect.left + bl, rect.bottom)
        path.cubicTo(rect.left + bl - h(bl), rect.bottom, rect.left, rect.bottom - bl + h(bl), rect.left, rect.bottom - bl)
        path.lineTo(rect.left, rect.top + tl)
        path.cubicTo(rect.left, rect.top + tl - h(tl), rect.left + tl - h(tl), rect.top, rect.left + tl, rect.top)
        path.close()
    }

    override fun draw(canvas: Canvas) {
        canvas.drawPath(path, fillPaint)
        if (data.strokeWidth > 0 && data.strokeColor != null) canvas.drawPath(path, strokePaint)
    }

    override fun setAlpha(alpha: Int) {
        fillPaint.alpha = alpha
        strokePaint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        fillPaint.colorFilter = colorFilter
        strokePaint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
