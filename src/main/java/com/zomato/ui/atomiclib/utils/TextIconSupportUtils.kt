/*
 * Turns each "$" placeholder in the text, from left to right, into the next icon code, and styles
 * that run with the icon typeface, a colour and an absolute size. createIconSpannable,
 * buildIconText and applyIconSpans pass their arguments unchanged to applyIconSpansDefault, so all
 * four give the same result. IconTypefaceSpan swaps the paint's typeface for that run.
 */
package com.zomato.ui.atomiclib.utils

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.MetricAffectingSpan

/**
 * Puts icon-font glyphs into text: each "$" in the text is replaced, in order, by the next icon
 * code, drawn in the icon font at textSize (pixels) and in its colour.
 */
object TextIconSupportUtils {

    /**
     * iconColors and iconSizes, when given, set the colour and size of each icon by index;
     * otherwise every icon takes fontColor and textSize.
     */
    @JvmStatic
    @JvmOverloads
    fun applyIconSpansDefault(
        context: Context?,
        text: CharSequence,
        icons: Array<String>,
        iconColors: IntArray? = null,
        iconSizes: IntArray? = null,
        textSize: Number,
        fontColor: Int,
        @Suppress("UNUSED_PARAMETER") isBold: Boolean = false,
    ): CharSequence {
        val builder = SpannableStringBuilder(text)
        val iconFont = FontWrapper.getTypeface(FontWrapper.Fonts.IconFont)
        // The search resumes after the code just inserted, so a "$" inside an icon code is never
        // taken as a placeholder.
        var searchFrom = 0
        icons.forEachIndexed { index, code ->
            val at = builder.indexOf("$", searchFrom)
            // When placeholders run out first, the icons left over are dropped. When icons run out
            // first, the extra "$" characters stay as they are.
            if (at < 0) return builder
            builder.replace(at, at + 1, code)
            // Example: in "a $ b" with a two-character code, at = 2, the code fills indices 2 and
            // 3, end = 4, and the next search starts at index 4.
            val end = at + code.length
            builder.setSpan(IconTypefaceSpan(iconFont), at, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // getOrNull lets a shorter colour or size array fall back to fontColor or textSize for
            // the later icons. textSize is truncated by toInt, so 14.7 becomes 14 pixels.
            builder.setSpan(ForegroundColorSpan(iconColors?.getOrNull(index) ?: fontColor), at, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(AbsoluteSizeSpan(iconSizes?.getOrNull(index) ?: textSize.toInt()), at, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            searchFrom = end
        }
        return builder
    }

    @JvmStatic
    @JvmOverloads
    fun createIconSpannable(
        context: Context?,
        text: CharSequence,
        icons: Array<String>,
        iconColors: IntArray? = null,
        iconSizes: IntArray? = null,
        textSize: Number,
        fontColor: Int,
        isBold: Boolean = false,
    ): CharSequence = applyIconSpansDefault(context, text, icons, iconColors, iconSizes, textSize, fontColor, isBold)

    @JvmStatic
    @JvmOverloads
    fun buildIconText(
        context: Context?,
        text: CharSequence,
        icons: Array<String>,
        iconColors: IntArray? = null,
        iconSizes: IntArray? = null,
        textSize: Number,
        fontColor: Int,
        isBold: Boolean = false,
    ): CharSequence = applyIconSpansDefault(context, text, icons, iconColors, iconSizes, textSize, fontColor, isBold)

    @JvmStatic
    @JvmOverloads
    fun applyIconSpans(
        context: Context?,
        text: CharSequence,
        icons: Array<String>,
        iconColors: IntArray? = null,
        iconSizes: IntArray? = null,
        textSize: Number,
        fontColor: Int,
        isBold: Boolean = false,
    ): CharSequence = applyIconSpansDefault(context, text, icons, iconColors, iconSizes, textSize, fontColor, isBold)

    /**
     * A MetricAffectingSpan applies the typeface both when measuring and when drawing. Without
     * updateMeasureState, the run's width would be measured in the surrounding font.
     */
    internal class IconTypefaceSpan(private val typeface: Typeface) : MetricAffectingSpan() {
        override fun updateDrawState(paint: TextPaint) = apply(paint)

        override fun updateMeasureState(paint: TextPaint) = apply(paint)

        private fun apply(paint: Paint) {
            paint.typeface = typeface
        }
    }
}
