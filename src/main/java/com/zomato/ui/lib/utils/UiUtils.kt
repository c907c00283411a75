/*
 * Static helpers for Java callers, most of them forwarding to GradientUtils. Two act directly:
 * gone hides a view, and asShimmerLayout returns its argument unchanged.
 */
package com.zomato.ui.lib.utils

import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.image.ImageData

/** Misc view helpers of the UI library. */
object UiUtils {
    @JvmStatic
    fun getTextBounds(text: String?, textSize: Float, typeface: Typeface?): Rect = GradientUtils.getTextBounds(text, textSize, typeface)

    @JvmStatic
    fun gone(view: View?) {
        view?.visibility = View.GONE
    }

    @JvmStatic
    fun loadImage(view: ImageView?, data: ImageData?) = GradientUtils.loadImage(view, data)

    /** The view itself as a shimmer container (null when it is none). */
    @JvmStatic
    fun asShimmerLayout(view: View?): View? = view

    /**
     * Same paint call as LibViewUtils.setGradientBackground, except that the orientation is passed
     * on and the radii may be null.
     */
    @JvmStatic
    fun setGradientBackgroundWithBorder(
        view: View?,
        gravity: GradientDrawable.Orientation?,
        colorObject: GradientColorData?,
        radiusArray: FloatArray?,
        borderColor: Int?,
        borderWidth: Int?
    ) = GradientUtils.paint(view, colorObject, gravity, null, radiusArray, borderColor, borderWidth)
}
