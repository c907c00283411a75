package com.zomato.ui.lib.snippets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view that draws its text along the upper half of an oval filling the view, so the text
 * bends like a smile turned over (an arch).
 */
open class CurvedTextViewType1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val arcPath = Path()
    private val arcBounds = RectF()

    /** Start angle and sweep (degrees) of the arc the text follows. */
    protected open val startAngle: Float = 180f
    protected open val sweepAngle: Float = 180f

    override fun onDraw(canvas: Canvas) {
        val text = text?.toString().orEmpty()
        if (text.isEmpty()) return
        val inset = textSize
        arcBounds.set(
            paddingLeft + inset, paddingTop + inset,
            width - paddingRight - inset, height - paddingBottom - inset
        )
        arcPath.reset()
        arcPath.addArc(arcBounds, startAngle, sweepAngle)
        paint.color = currentTextColor
        paint.textAlign = Paint.Align.LEFT
        // Centred on the arc: the text starts half the spare length along the path.
        val pathLength = PathMeasure(arcPath, false).length
        if (pathLength <= 0f) return
        val offset = ((pathLength - paint.measureText(text)) / 2).coerceAtLeast(0f)
        canvas.drawTextOnPath(text, arcPath, offset, 0f, paint)
    }
}
