package com.zomato.sushilib.atoms.textviews

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.TextView

/**
 * The design system's text view. Subclasses say how large their start and end icons are
 * (null keeps the text size).
 */
open class SushiTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
    defStyleRes: Int = 0
) : TextView(context, attrs, defStyleAttr, defStyleRes) {

    /** Size (px) of the icon drawn at the end of the text; null uses the text size. */
    open fun getIconEndSize(): Int? = null

    /** Size (px) of the icon drawn at the start of the text; null uses the text size. */
    open fun getIconStartSize(): Int? = null

    /** Sets the font family by name (for example "sans-serif-medium"), keeping the current style. */
    fun setTextFontFamily(fontFamily: String?) {
        if (fontFamily.isNullOrEmpty()) return
        typeface = Typeface.create(fontFamily, typeface?.style ?: Typeface.NORMAL)
    }

    /** Tints the icons beside the text (the compound drawables) with color; null leaves them as they are. */
    fun setCompoundDrawableColor(color: Int?) {
        color ?: return
        compoundDrawableTintList = ColorStateList.valueOf(color)
    }
}
