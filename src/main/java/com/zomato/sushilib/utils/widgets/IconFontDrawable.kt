/*
 * Draws one text glyph centred in a square of size px, using a single paint built once from the
 * constructor arguments; setAlpha and setColorFilter change that same paint. Bounds start at 0, 0,
 * size, size, and both intrinsic sizes equal size.
 */
package com.zomato.sushilib.utils.widgets

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Typeface
import android.graphics.drawable.Drawable

/** One icon-font glyph ([code]) drawn in [color] at [size] px, for use as a compound drawable. */
class IconFontDrawable(
    private val code: String,
    typeface: Typeface?,
    private val size: Int,
    color: Int
) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.typeface = typeface
        this.textSize = size.toFloat()
        this.color = color
        textAlign = Paint.Align.CENTER
    }

    init {
        setBounds(0, 0, size, size)
    }

    override fun draw(canvas: Canvas) {
        val b = bounds
        // The baseline sits half of ascent plus descent below the centre, e.g. ascent -30 and
        // descent 8 give centre + 11, so the glyph's middle lands on the centre.
        val y = b.exactCenterY() - (paint.descent() + paint.ascent()) / 2
        canvas.drawText(code, b.exactCenterX(), y, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Drawable")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun getIntrinsicWidth(): Int = size

    override fun getIntrinsicHeight(): Int = size
}
