package com.zomato.ui.atomiclib.atom.staticviews

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt

/**
 * The icon drawables of a StaticTextView (TextDrawableFactory) under the name some callers use.
 */
object StaticIconDrawableUtils {

    @JvmStatic
    fun getIconDrawable(view: StaticTextView, iconCode: String, sizeDp: Int?, @ColorInt color: Int): Drawable =
        TextDrawableFactory.createTextDrawable(view, iconCode, sizeDp, color)
}
