/*
 * Replacement span that draws its text range itself and then strokes a dashed line under it,
 * styled from a DashedUnderlineConfig. getSize reports the plain width of the range, so layout
 * reserves the same room as unstyled text. draw paints the text, measures it once to set the
 * line's length, and draws the line offsetY below the baseline. The measured width is written back
 * into the config object, so spans sharing one config use whichever width was measured most
 * recently.
 */
package com.zomato.ui.atomiclib.utils

import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.text.style.ReplacementSpan

class DashedUnderlineSpan
constructor(
    mSpan: String,
    dashedUnderlineConfig: DashedUnderlineConfig
) : ReplacementSpan() {
    private val config: DashedUnderlineConfig = dashedUnderlineConfig
    private val underlinePaint: Paint
    private var measured = false

    init {

        val p = Paint()
        this.underlinePaint = p
        p.color = config.color
        p.style = Paint.Style.STROKE
        // Dash and gap both take dashGap, giving equal on and off segments; dashLength sets the
        // length of the whole line, not of one dash.
        p.pathEffect = DashPathEffect(floatArrayOf(config.dashGap, config.dashGap), 0f)
        p.strokeWidth = config.strokeWidth
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {

        // The config's textPaint wins over the layout's paint, and a textColor is set on whichever
        // paint was picked.
        var paintToUse = config.textPaint ?: paint
        config.textColor?.let { value ->
            paintToUse = paintToUse.also { it.color = value}
        }

        canvas.drawText(text ?: "", start, end, x, y.toFloat(), paintToUse)
        // Measured only on the first draw; later draws keep that width even if the text in the
        // range changes.
        if (!measured) {
            config.dashLength = paintToUse.measureText(text?.subSequence(start, end)?.toString() ?: "")
            measured = true
        }
        val path = Path()
        // The line runs from x for dashLength, offsetY below baseline y; e.g. x 10, y 40, offsetY
        // 4, width 60 draws from (10,44) to (70,44).
        path.moveTo(x, y + config.offsetY)
        path.lineTo(x + config.dashLength, y + config.offsetY)
        canvas.drawPath(path, underlinePaint)
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        return paint.measureText(text, start, end).toInt()
    }
}
