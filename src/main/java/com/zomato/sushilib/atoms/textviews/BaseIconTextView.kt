package com.zomato.sushilib.atoms.textviews

import android.content.Context
import android.util.AttributeSet
import com.zomato.sushilib.utils.theme.ThemeUtils
import ticketnew.android.ui.R

/** A text view that draws icon-font glyphs: it uses the theme's icon font (fontFamilyIcon). */
open class BaseIconTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : SushiTextView(context, attrs, defStyleAttr, defStyleRes) {

    init {
        ThemeUtils.getTypefaceForAttr(R.attr.fontFamilyIcon, context)?.let { typeface = it }
        includeFontPadding = false
    }
}
