package com.zomato.ui.lib.utils

import android.content.Context
import android.text.SpannableStringBuilder
import com.zomato.ui.atomiclib.utils.TextIconSupportUtils

/** Builds texts that carry an icon-font glyph next to them. */
object SpannableUtils {

    /**
     * [text] with the glyph [iconCode] before it ([isPrefix]) or after it, separated by a space when
     * [addSpace]; the text is drawn in [textColor] and the glyph in [iconColor] at [iconSize] px
     * (else [textSize] px). A blank icon code gives the text alone.
     */
    @JvmStatic
    fun toTypeFaceSpannable(
        context: Context?,
        isPrefix: Boolean,
        iconCode: String,
        text: CharSequence,
        textSize: Float,
        textColor: Int,
        addSpace: Boolean,
        iconColor: Int?,
        iconSize: Int?
    ): CharSequence {
        if (iconCode.isBlank()) return text
        val space = if (addSpace) " " else ""
        val builder = SpannableStringBuilder()
        if (isPrefix) builder.append("$").append(space).append(text) else builder.append(text).append(space).append("$")
        return TextIconSupportUtils.applyIconSpansDefault(
            context,
            builder,
            arrayOf(iconCode),
            iconColor?.let { intArrayOf(it) },
            iconSize?.let { intArrayOf(it) },
            textSize,
            textColor
        )
    }
}
