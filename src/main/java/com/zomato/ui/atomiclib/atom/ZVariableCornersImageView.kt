package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.utils.ViewUtils2

/**
 * A ZRoundedImageView whose four corners may have different radii, with an optional border drawn
 * along the rounded outline.
 */
open class ZVariableCornersImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ZRoundedImageView(context, attrs, defStyleAttr) {

    private var radii: FloatArray? = null
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val borderPath = Path()
    private val borderRect = RectF()

    /**
     * Radii in px as eight values, an x and a y radius per corner clockwise from top-left; the x
     * radius of each corner is used.
     */
    fun setCornersFloatArray(corners: FloatArray?) {
        radii = corners?.takeIf { it.size == 8 }
        val r = radii
        if (r == null) cornerRadius = 0f else setCornerRadius(r[0], r[2], r[4], r[6])
    }

    /** Draws border's first color at its width (dp); a null border or no color draws none. */
    fun setBorder(border: Border?) {
        val color = border?.colors?.firstOrNull()?.let { ViewUtils2.getColorFromData(context, it) }
        val width = border?.width ?: 0f
        borderPaint.strokeWidth = if (color != null && width > 0f) ViewUtils2.dpToPx(width).toFloat() else 0f
        color?.let { borderPaint.color = it }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (borderPaint.strokeWidth <= 0f) return
        val half = borderPaint.strokeWidth / 2
        borderRect.set(half, half, width - half, height - half)
        borderPath.reset()
        val r = radii
        if (r != null) borderPath.addRoundRect(borderRect, r, Path.Direction.CW)
        else borderPath.addRoundRect(borderRect, cornerRadius, cornerRadius, Path.Direction.CW)
        canvas.drawPath(borderPath, borderPaint)
    }
}
