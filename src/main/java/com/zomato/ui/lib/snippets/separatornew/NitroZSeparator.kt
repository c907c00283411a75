package com.zomato.ui.lib.snippets.separatornew

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A horizontal line separator. Normally indented by the page's side spacing on both sides;
 * [setBothSideIntented] false draws it edge to edge.
 */
open class NitroZSeparator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFE8E8E8.toInt() }
    private var indented = true
    private val sideIndent = 16f * resources.displayMetrics.density

    fun setSeparatorColor(color: Int) {
        paint.color = color
        invalidate()
    }

    /** Separator style as ZSeparator numbers it: 4 draws the line dashed, any other a solid line. */
    fun setZSeparatorType(type: Int) {
        val dash = 4f * resources.displayMetrics.density
        paint.pathEffect = if (type == 4) DashPathEffect(floatArrayOf(dash, dash), 0f) else null
        invalidate()
    }

    /** True indents the line on both sides. */
    fun setBothSideIntented(indent: Boolean) {
        indented = indent
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val inset = if (indented) sideIndent else 0f
        if (paint.pathEffect != null) {
            paint.strokeWidth = height.toFloat()
            canvas.drawLine(inset, height / 2f, width - inset, height / 2f, paint)
        } else {
            canvas.drawRect(inset, 0f, width - inset, height.toFloat(), paint)
        }
    }
}
