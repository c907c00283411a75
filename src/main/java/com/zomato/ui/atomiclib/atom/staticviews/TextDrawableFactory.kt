/*
 * Turns an icon-font glyph code into a Drawable sized for a StaticTextView. createTextDrawable
 * works out the size in px and the typeface, then passes both, with the color, to GlyphDrawable.
 * GlyphDrawable sets up one anti-aliased, center-aligned Paint when it is built and measures its
 * intrinsic size from that Paint once. On each draw it centers the glyph in whatever bounds it is
 * given.
 */
package com.zomato.ui.atomiclib.atom.staticviews

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.ColorInt
import androidx.core.content.res.ResourcesCompat
import ticketnew.android.ui.R

/**
 * Builds drawables that show one icon-font glyph, for the start and end drawables of a
 * StaticTextView.
 */
object TextDrawableFactory {

    /**
     * sizeDp null uses the view's text size. The glyph is drawn with the bundled icon font.
     */
    @JvmStatic
    fun createTextDrawable(view: StaticTextView, iconCode: String, sizeDp: Int?, @ColorInt color: Int): Drawable {
        // A dp size is converted through the display metrics, so 16 dp at density 2.0 becomes 32
        // px. A null size falls back to view.textSize, which is already in px.
        val sizePx = sizeDp?.let {
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, it.toFloat(), view.resources.displayMetrics)
        } ?: view.textSize
        // getFont can return null, so Typeface.DEFAULT stands in and a drawable is still returned.
        val typeface = ResourcesCompat.getFont(view.context, R.font.wasabicons) ?: Typeface.DEFAULT
        return GlyphDrawable(iconCode, sizePx, color, typeface)
    }

    private class GlyphDrawable(
        private val glyph: String,
        sizePx: Float,
        @ColorInt color: Int,
        typeface: Typeface
    ) : Drawable() {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.textSize = sizePx
            this.color = color
            this.typeface = typeface
            this.textAlign = Paint.Align.CENTER
        }
        /**
         * Size is measured once, when the drawable is built. The 1 px floor keeps the intrinsic
         * size positive even for an empty glyph.
         */
        private val width = paint.measureText(glyph).toInt().coerceAtLeast(1)
        private val height = (paint.fontMetrics.descent - paint.fontMetrics.ascent).toInt().coerceAtLeast(1)

        override fun draw(canvas: Canvas) {
            val b = bounds
            // Ascent is negative and descent positive. With ascent -20 and descent 6, the baseline
            // sits 7 px below the center, which puts the glyph's vertical middle on the center of
            // the bounds.
            val baseline = b.exactCenterY() - (paint.fontMetrics.ascent + paint.fontMetrics.descent) / 2
            // Because textAlign is CENTER, the x coordinate is the glyph's horizontal middle.
            canvas.drawText(glyph, b.exactCenterX(), baseline, paint)
        }

        override fun getIntrinsicWidth(): Int = width
        override fun getIntrinsicHeight(): Int = height
        override fun setAlpha(alpha: Int) { paint.alpha = alpha }
        override fun setColorFilter(colorFilter: ColorFilter?) { paint.colorFilter = colorFilter }
        /**
         * The drawable reports TRANSLUCENT because anti-aliased edges and the empty area around
         * the glyph are not opaque.
         */
        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }
}
