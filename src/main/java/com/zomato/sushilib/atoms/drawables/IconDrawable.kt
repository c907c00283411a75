/*
 * Builds drawables that each draw one icon-font glyph. A Builder collects the glyph text, the
 * colour and the pixel size, and every read of drawable or call to build() makes a new
 * IconFontDrawable with the theme's icon typeface.
 */
package com.zomato.sushilib.atoms.drawables

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.sushilib.utils.widgets.IconFontDrawable
import ticketnew.android.ui.R

/** Builds icon-font glyph drawables (see [IconFontDrawable]). */
object IconDrawable {

    class Builder(private val context: Context) {
        private var icon: String = ""
        private var color: Int = Color.BLACK
        /**
         * Defaults to the sushi_textsize_400 dimension, read once when the builder is created.
         */
        private var size: Int = context.resources.getDimensionPixelSize(R.dimen.sushi_textsize_400)

        /**
         * A null icon is stored as an empty string.
         */
        fun setIcon(icon: String?): Builder = apply { this.icon = icon.orEmpty() }
        fun setColor(color: Int): Builder = apply { this.color = color }
        fun setSize(size: Int): Builder = apply { this.size = size }

        /** A new drawable with the current settings. */
        val drawable: Drawable
            get() = IconFontDrawable(
                icon,
                ThemeUtils.getTypefaceForAttr(R.attr.fontFamilyIcon, context),
                size,
                color
            )

        /**
         * Same as reading drawable, so each call returns a new drawable.
         */
        fun build(): Drawable = drawable
    }
}
