package com.application.zomato.eduikit.tooltip

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.utils.ViewUtils2

/**
 * Backdrop of a tooltip-shaped snippet: a rounded box filled with the snippet colour and stroked
 * with its border, with a small tip on the top edge placed at a fraction of the width.
 */
class TooltipBackgroundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val tipSize = ViewUtils2.dpToPxFloat(6f, context)
    private var cornerRadius = ViewUtils2.dpToPxFloat(8f, context)
    private var tipPosition = 0.15f
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.TRANSPARENT
    }
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val shape = Path()
    private val tip = Path()
    private val box = RectF()

    /** Where the tip sits along the top edge, as a fraction of the width (0 start, 1 end). */
    fun setTipPosition(position: Float) {
        tipPosition = position.coerceIn(0f, 1f)
        invalidate()
    }

    /** A null or unresolvable colour leaves the box unfilled. */
    fun setBgColor(color: ColorData?) {
        fillPaint.color = ViewUtils2.getColorFromData(context, color) ?: Color.TRANSPARENT
        invalidate()
    }

    /** Width and radius are in dp; a null border draws no stroke and keeps the default radius. */
    fun setBorder(border: Border?) {
        strokePaint.strokeWidth = ViewUtils2.dpToPxFloat(border?.width ?: 0f, context)
        strokePaint.color = ViewUtils2.getColorFromData(context, border?.colors?.firstOrNull()) ?: Color.TRANSPARENT
        border?.radius?.let { cornerRadius = ViewUtils2.dpToPxFloat(it, context) }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (width == 0 || height <= tipSize) return
        box.set(0f, tipSize, width.toFloat(), height.toFloat())
        // The tip stays clear of the rounded corners.
        val margin = cornerRadius + tipSize
        val tipX = if (width > 2 * margin) (width * tipPosition).coerceIn(margin, width - margin) else width / 2f
        shape.reset()
        shape.addRoundRect(box, cornerRadius, cornerRadius, Path.Direction.CW)
        tip.reset()
        tip.moveTo(tipX - tipSize, tipSize)
        tip.lineTo(tipX, 0f)
        tip.lineTo(tipX + tipSize, tipSize)
        tip.close()
        shape.op(tip, Path.Op.UNION)
        canvas.drawPath(shape, fillPaint)
        if (strokePaint.strokeWidth > 0f) canvas.drawPath(shape, strokePaint)
    }
}
