package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A half disc that fills the view's width: its curved edge faces down, or up when isFlipped. Used
 * in a row as the scalloped edge of a separator. Draws nothing until paint is set.
 */
class CurvedEdgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    var paint: Paint? = null
        set(value) {
            field = value
            invalidate()
        }

    var isFlipped: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    private val oval = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val p = paint ?: return
        val w = width.toFloat()
        val h = height.toFloat()
        if (isFlipped) {
            // Curve bulges upward from the bottom edge.
            oval.set(0f, 0f, w, 2 * h)
            canvas.drawArc(oval, 180f, 180f, true, p)
        } else {
            // Curve bulges downward from the top edge.
            oval.set(0f, -h, w, h)
            canvas.drawArc(oval, 0f, 180f, true, p)
        }
    }
}
