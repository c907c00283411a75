package com.zomato.sushilib.utils.widgets

import android.widget.TextView
import com.zomato.sushilib.utils.theme.ThemeUtils
import ticketnew.android.ui.R

/**
 * Puts icon-font glyphs before (prefix) or after (suffix) a text view's text as compound
 * drawables, drawn in the theme's icon font. A null or empty code removes that icon.
 */
object TextViewIconUtils {

    private fun icon(view: TextView, code: String?, size: Int?, color: Int?): IconFontDrawable? {
        if (code.isNullOrEmpty()) return null
        val typeface = ThemeUtils.getTypefaceForAttr(R.attr.fontFamilyIcon, view.context)
        return IconFontDrawable(code, typeface, size ?: view.textSize.toInt(), color ?: view.currentTextColor)
    }

    private fun set(view: TextView?, start: Boolean, code: String?, size: Int?, color: Int?) {
        view ?: return
        val current = view.compoundDrawablesRelative
        val drawable = icon(view, code, size, color)
        if (start) view.setCompoundDrawablesRelative(drawable, current[1], current[2], current[3])
        else view.setCompoundDrawablesRelative(current[0], current[1], drawable, current[3])
    }

    /** Prefix icon on [view], sized and coloured like [reference]'s text. */
    @JvmStatic
    fun setPrefixIcon(view: TextView?, reference: TextView?, code: String?) =
        set(view, true, code, reference?.textSize?.toInt(), reference?.currentTextColor)

    @JvmStatic
    fun setSuffixIcon(view: TextView?, reference: TextView?, code: String?) =
        set(view, false, code, reference?.textSize?.toInt(), reference?.currentTextColor)

    @JvmStatic
    @JvmOverloads
    fun setPrefixIcon(view: TextView?, code: String?, size: Int, color: Int? = null) = set(view, true, code, size, color)

    @JvmStatic
    @JvmOverloads
    fun setSuffixIcon(view: TextView?, code: String?, size: Int, color: Int? = null) = set(view, false, code, size, color)
}

/** The same icon helpers under the names other callers use. */
object DrawableIconUtils {
    @JvmStatic
    fun setPrefixIcon(view: TextView?, reference: TextView?, code: String?) = TextViewIconUtils.setPrefixIcon(view, reference, code)

    @JvmStatic
    fun setSuffixIcon(view: TextView?, reference: TextView?, code: String?) = TextViewIconUtils.setSuffixIcon(view, reference, code)
}

object IconDrawableUtils {
    @JvmStatic
    @JvmOverloads
    fun setSuffixIcon(view: TextView?, code: String?, size: Int, color: Int? = null) = TextViewIconUtils.setSuffixIcon(view, code, size, color)

    @JvmStatic
    @JvmOverloads
    fun setPrefixIcon(view: TextView?, code: String?, size: Int, color: Int? = null) = TextViewIconUtils.setPrefixIcon(view, code, size, color)
}
