package com.zomato.ui.atomiclib.atom.staticviews

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.zomato.sushilib.utils.theme.getTypefaceFromAttr
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.ZIconData
import ticketnew.android.ui.R

/**
 * Use this class to display a custom font icon.
 * Uses the theme's icon font, falling back to the bundled wasabicons font.
 */

class StaticIconView @JvmOverloads constructor(
        ctx: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
) : StaticTextView(ctx, attrs, defStyleAttr, defStyleRes) {

        init {
                // The lookup may return null when the theme has no icon font attribute. That case
                // falls back to the bundled font as well.
                val themeTypeface = getTypefaceFromAttr(R.attr.fontFamilyIcon, context)
                // The default typeface means the theme defines no icon font
                val typeface = themeTypeface?.takeIf { it != Typeface.DEFAULT }
                        ?: ResourcesCompat.getFont(context, R.font.wasabicons)
                // This runs once at construction, so it overrides any typeface set through XML
                // attributes handled by StaticTextView.
                setTypeFace(typeface)
        }

        /** Colours the icon with a color resource. */
        fun setIconColorResource(@ColorRes colorRes: Int) {
                setTextColor(ContextCompat.getColor(context, colorRes))
        }

        /** Shows the server's icon; colorValue is a color resource used when the icon brings no color. */
        fun setData(data: IconData?, @ColorRes colorValue: Int = Int.MIN_VALUE) =
                bindZIcon(this, ZIconData.create(data, colorRes = colorValue))
}
