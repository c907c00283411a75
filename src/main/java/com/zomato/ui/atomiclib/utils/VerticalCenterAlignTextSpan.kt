package com.zomato.ui.atomiclib.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

/** Draws its text (an icon glyph, say) centred vertically on the line instead of on the baseline. */
class VerticalCenterAlignTextSpan : ReplacementSpan() {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        text ?: return 0
        return kotlin.math.ceil(paint.measureText(text, start, end)).toInt()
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
        text ?: return
        val metrics = paint.fontMetrics
        // The baseline that puts the middle of the glyph box on the middle of the line.
        val baseline = (top + bottom) / 2f - (metrics.ascent + metrics.descent) / 2f
        canvas.drawText(text, start, end, x, baseline, paint)
    }
}
