package com.application.zomato.eduikit.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.ViewUtils2

/**
 * Container whose bottom edge is scooped: a half-circle is cut into the middle of the bottom
 * edge. The background drawable is drawn inside that shape and [strokePaint] outlines it.
 */
class BottomScoopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** Outline width used when the data gives none, in px. */
    val strokeWidth: Float = ViewUtils2.dpToPxFloat(1f, context)

    /** Outline colour used when the data gives none. */
    val borderColor: Int = ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BORDER_SUBTLE)

    var strokePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@BottomScoopView.strokeWidth
        color = borderColor
    }
        set(value) {
            field = value
            invalidate()
        }

    private var bgDrawable: Drawable? = null
    private val scoopRadius = ViewUtils2.dpToPxFloat(12f, context)
    private val shape = Path()
    private val scoop = RectF()

    init {
        setWillNotDraw(false)
    }

    /** A null drawable leaves the shape unfilled; the outline is still drawn. */
    fun setBgDrawable(drawable: Drawable?) {
        bgDrawable = drawable
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (width > 0 && height > 0) {
            val w = width.toFloat()
            val h = height.toFloat()
            val radius = minOf(scoopRadius, w / 2f, h)
            scoop.set(w / 2f - radius, h - radius, w / 2f + radius, h + radius)
            shape.reset()
            shape.moveTo(0f, 0f)
            shape.lineTo(w, 0f)
            shape.lineTo(w, h)
            shape.lineTo(w / 2f + radius, h)
            // The arc runs from the right end of the cut, up through its top, to the left end.
            shape.arcTo(scoop, 0f, -180f, false)
            shape.lineTo(0f, h)
            shape.close()
            bgDrawable?.let {
                canvas.save()
                canvas.clipPath(shape)
                it.setBounds(0, 0, width, height)
                it.draw(canvas)
                canvas.restore()
            }
            canvas.drawPath(shape, strokePaint)
        }
        super.onDraw(canvas)
    }
}
