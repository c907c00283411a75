/*
 * Replaces a color's alpha with a 0..1 fraction, e.g. 0.5 gives 127; a null alpha throws.
 */
package com.application.zomato.eduikit.utils

import android.graphics.Color

object ColorAlphaUtils {
    fun withAlpha(color: Int, alpha: Float?): Int {
        val a = (255 * alpha!!).toInt()
        val r = Color.red(color)
        val g = Color.green(color)
        val b = Color.blue(color)
        return Color.argb(a, r, g, b)
    }
}
