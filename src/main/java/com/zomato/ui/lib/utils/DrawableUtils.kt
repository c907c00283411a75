package com.zomato.ui.lib.utils

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import com.zomato.ui.atomiclib.atom.ShimmerDrawable

/** Drawables that the library's screens build by kind. */
object DrawableUtils {
    /** A loading placeholder in [baseColor] with a [highlightColor] band sweeping across it every [durationMs]. */
    fun getShimmerDrawable(@ColorInt baseColor: Int, @ColorInt highlightColor: Int, durationMs: Long): Drawable =
        ShimmerDrawable(baseColor, highlightColor, durationMs)
}
