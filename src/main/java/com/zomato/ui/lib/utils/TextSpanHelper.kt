package com.zomato.ui.lib.utils

import android.content.Context
import android.graphics.Typeface
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.text.TextPaint
import com.zomato.ui.atomiclib.data.text.TextData

/** Text measuring for layout estimates. */
object TextSpanHelper {

    /**
     * The most lines any of [texts] takes at [textSize] px in [width] less [padding] px
     * (one line each when there is no width).
     */
    @JvmStatic
    fun getTextHeight(context: Context?, texts: List<CharSequence?>, padding: Number, typeface: Typeface?, textSize: Number, width: Number?): Int {
        val available = ((width?.toFloat() ?: return if (texts.isEmpty()) 0 else 1) - padding.toFloat()).toInt()
        if (available <= 0) return 1
        val paint = TextPaint().apply {
            isAntiAlias = true
            this.typeface = typeface
            this.textSize = textSize.toFloat()
        }
        @Suppress("DEPRECATION")
        return texts.maxOfOrNull { StaticLayout(it ?: "", paint, available, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false).lineCount } ?: 0
    }

    /** The texts of [items] (TextData or plain text) joined by [separator]. */
    @JvmStatic
    fun getSpannableText(context: Context?, items: List<*>?, separator: String): CharSequence {
        val builder = SpannableStringBuilder()
        items.orEmpty().mapNotNull { (it as? TextData)?.text ?: (it as? CharSequence)?.toString() }.forEach {
            if (builder.isNotEmpty()) builder.append(separator)
            builder.append(it)
        }
        return builder
    }
}
