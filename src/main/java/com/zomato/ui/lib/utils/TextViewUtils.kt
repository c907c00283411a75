package com.zomato.ui.lib.utils

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint

/** Text measuring helpers. */
object TextViewUtils {

    /**
     * The most lines any of [texts] takes when drawn with [typeface] at [textSizePx] (px) and
     * [letterSpacing] (ems) in a box [maxWidth] px wide. 0 for no texts or a non-positive width.
     */
    @JvmStatic
    fun getLineCount(
        context: Context?,
        texts: List<String>,
        letterSpacing: Float,
        typeface: Typeface?,
        textSizePx: Float,
        maxWidth: Number
    ): Int {
        val width = maxWidth.toInt()
        if (width <= 0 || texts.isEmpty()) return 0
        val paint = TextPaint(TextPaint.ANTI_ALIAS_FLAG).apply {
            this.typeface = typeface
            textSize = textSizePx
            this.letterSpacing = letterSpacing
        }
        return texts.maxOf { text ->
            val layout = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                StaticLayout.Builder.obtain(text, 0, text.length, paint, width).build()
            } else {
                @Suppress("DEPRECATION")
                StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false)
            }
            layout.lineCount
        }
    }
}
