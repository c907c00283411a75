package com.application.zomato.eduikit.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import com.zomato.ui.atomiclib.data.GradientColorData

/**
 * Ticket-shaped background: the gradient is drawn inside the ticket outline and the border is
 * drawn along it. With corner type 1 the corners are scooped inward (the ticket cut), any other
 * type gives plain rounded corners.
 */
class EdTicketBackground @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.TRANSPARENT
    }
    private var bgDrawable: GradientDrawable? = null
    private var cornerRadius = 0f
    private var cornerType = 0
    private val shape = Path()
    private val corner = RectF()

    /** A null or colourless gradient leaves the ticket unfilled; the border is still drawn. */
    fun setBgGradient(gradient: GradientColorData?) {
        val colors = gradient?.getColorInts(context)
        bgDrawable = when {
            gradient == null || colors == null || colors.isEmpty() -> null
            colors.size == 1 -> GradientDrawable().apply { setColor(colors[0]) }
            else -> GradientDrawable(gradient.resolveOrientation(), colors)
        }
        invalidate()
    }

    fun setBorderColor(color: Int) {
        borderPaint.color = color
        invalidate()
    }

    fun setBorderWidth(width: Int) {
        borderPaint.strokeWidth = width.toFloat()
        invalidate()
    }

    fun setCornerRadius(radius: Int) {
        cornerRadius = radius.toFloat()
        invalidate()
    }

    fun setCornerType(type: Int) {
        cornerType = type
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (width <= 0 || height <= 0) return
        // The outline sits half a stroke inside the bounds so the whole border stays visible.
        val inset = borderPaint.strokeWidth / 2f
        val left = inset
        val top = inset
        val right = width - inset
        val bottom = height - inset
        val radius = minOf(cornerRadius, (right - left) / 2f, (bottom - top) / 2f)
        shape.reset()
        if (cornerType == 1) {
            // Each corner is a quarter circle centred on the corner itself, cut into the ticket.
            shape.moveTo(left + radius, top)
            shape.lineTo(right - radius, top)
            corner.set(right - radius, top - radius, right + radius, top + radius)
            shape.arcTo(corner, 180f, -90f, false)
            shape.lineTo(right, bottom - radius)
            corner.set(right - radius, bottom - radius, right + radius, bottom + radius)
            shape.arcTo(corner, 270f, -90f, false)
            shape.lineTo(left + radius, bottom)
            corner.set(left - radius, bottom - radius, left + radius, bottom + radius)
            shape.arcTo(corner, 0f, -90f, false)
            shape.lineTo(left, top + radius)
            corner.set(left - radius, top - radius, left + radius, top + radius)
            shape.arcTo(corner, 90f, -90f, false)
            shape.close()
        } else {
            shape.addRoundRect(RectF(left, top, right, bottom), radius, radius, Path.Direction.CW)
        }
        bgDrawable?.let {
            canvas.save()
            canvas.clipPath(shape)
            it.setBounds(0, 0, width, height)
            it.draw(canvas)
            canvas.restore()
        }
        if (borderPaint.strokeWidth > 0f) {
            canvas.drawPath(shape, borderPaint)
        }
    }
}
