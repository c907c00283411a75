/*
 * Draws one string centred on a rounded rectangle, as a square whose side gives the intrinsic
 * width, the intrinsic height and the text size. The private constructor leaves creation to the
 * nested Builder. The Builder's init applies theme typeface, theme colours, padding and corner
 * radius, and its setters then override them on the same instance that build or getDrawable
 * returns. Alpha reaches only the text paint, and opacity is judged from that paint alone.
 */
package com.zomato.ui.atomiclib.molecules

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.annotation.DimenRes
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.utils.FontWrapper
import ticketnew.android.ui.R

class RoundedTextDrawable private constructor() : Drawable() {
    private val textPaint = Paint()
    private val backgroundPaint = Paint()
    /**
     * Stays -1 until textSize is called, and Drawable treats a negative intrinsic size as having
     * none, so the host's bounds decide the size.
     */
    private var intrinsicSize = -1
    var text: String = ""
    private var padding = 0F
    private var cornerRadius = 0F

    override fun draw(canvas: Canvas) {
        // set TextSize to the text size is the height of this view
        textPaint.textSize = bounds.height().toFloat()
        // This local shadows the drawable's bounds: it receives the measured text rectangle, while
        // this.bounds stays the drawable's own area.
        val bounds = Rect()
        text.let {
            textPaint.getTextBounds(it, 0, it.length, bounds)
            // The background reaches padding past the right and bottom edges and starts at
            // -padding on the left and top, so it can spill outside the bounds.
            canvas.drawRoundRect(
                -padding,
                -padding,
                padding + this.bounds.right,
                padding + this.bounds.bottom,
                cornerRadius,
                cornerRadius,
                backgroundPaint
            )

            // x is the centre because textAlign is CENTER. The baseline is textHeight -
            // (textHeight - boxHeight) / 2 - textBottom; a 30px-high text rect with bottom 6 in a
            // 40px box gives 30 + 5 - 6 = 29.
            canvas.drawText(
                it,
                this.bounds.width() / 2f,
                (bounds.height() - (bounds.height() - this.bounds.height()) / 2f) - bounds.bottom,
                textPaint
            )
        }
    }

    override fun setAlpha(alpha: Int) {
        textPaint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        // Unused. See getOpacity
    }

    /**
     * Only the text paint's alpha counts here: 0 gives TRANSPARENT, 255 gives OPAQUE and any other
     * value TRANSLUCENT.
     */
    override fun getOpacity() = when (textPaint.alpha) {
        0 -> PixelFormat.TRANSPARENT
        255 -> PixelFormat.OPAQUE
        else -> PixelFormat.TRANSLUCENT
    }

    override fun getIntrinsicHeight(): Int = intrinsicSize

    override fun getIntrinsicWidth(): Int = intrinsicSize

    class Builder(private val context: Context) {
        private val drawable: RoundedTextDrawable = RoundedTextDrawable()

        /**
         * Returns the same instance as build, so later setter calls still change a drawable that
         * was already handed out.
         */
        fun getDrawable(): RoundedTextDrawable {
            return drawable
        }

        /** The text drawn (for example an icon-font glyph). */
        fun text(text: String): Builder {
            drawable.text = text
            return this
        }

        /** Colour of the rounded background behind the text. */
        fun patternColor(color: Int): Builder {
            drawable.backgroundPaint.color = color
            return this
        }

        /** The drawable's size (and so its text size), from a dimension resource. */
        fun textSize(@DimenRes textSize: Int): Builder {
            // Sets both intrinsic width and height. draw takes its text size from the current
            // bounds height, not from this value.
            drawable.intrinsicSize = context.resources.getDimensionPixelSize(textSize)
            return this
        }

        /** The text's typeface. */
        fun font(font: FontWrapper.Fonts): Builder {
            drawable.textPaint.typeface = FontWrapper.getTypeface(font)
            return this
        }

        fun build(): RoundedTextDrawable = drawable

        /**
         * Runs when the Builder is created, so these are defaults that the setters override.
         */
        init {
            drawable.textPaint.typeface =
                ThemeUtils.getTypefaceFromAttr(R.attr.fontFamily, context)
            drawable.textPaint.textAlign = Paint.Align.CENTER
            drawable.textPaint.isUnderlineText = false
            drawable.textPaint.color = ThemeUtils.getColorFromAttr(R.attr.color_text_default, context)
            drawable.textPaint.isAntiAlias = true


            drawable.backgroundPaint.textAlign = Paint.Align.CENTER
            drawable.backgroundPaint.isUnderlineText = false
            drawable.backgroundPaint.color =
                ThemeUtils.getColorFromAttr(android.R.attr.textColorSecondary, context)
            drawable.backgroundPaint.isAntiAlias = true

            // Padding and corner radius come from the same dimension, and no setter changes either
            // one.
            drawable.padding =
                context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_nano).toFloat()
            drawable.cornerRadius =
                context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_nano).toFloat()
        }
    }
}
