package com.zomato.ui.lib.utils

import android.graphics.drawable.GradientDrawable
import android.view.View
import com.zomato.ui.atomiclib.data.GradientColorData

/** Background helpers for snippet views. */
object ZViewUtils {

    /** A gradient through [colors] in [orientation] as the view's background. */
    @JvmStatic
    @JvmOverloads
    fun setGradientBackground(
        view: View?,
        colors: IntArray,
        orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.TOP_BOTTOM
    ) {
        view?.background = GradientDrawable(orientation, colors)
    }
}

/**
 * Gradient background from [gradient] with per-corner [radii] (px), in [orientation], with a
 * [borderWidth] px border of [borderColor].
 */
@Suppress("FunctionName")
fun View?.ZViewBgGradient(
    gradient: GradientColorData?,
    radii: FloatArray,
    orientation: GradientDrawable.Orientation?,
    borderColor: Int?,
    borderWidth: Int?
) = GradientUtils.setGradientBackground(this, gradient, radii, orientation, borderColor, borderWidth)
