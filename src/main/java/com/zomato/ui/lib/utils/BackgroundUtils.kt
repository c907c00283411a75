/*
 * Static entry points for Java callers. The two gradient methods hand their arguments straight to
 * GradientUtils.paint, with null in its fourth position. The ripple method builds its drawable
 * here.
 */
package com.zomato.ui.lib.utils

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.zomato.ui.atomiclib.data.GradientColorData

/** Gradient and ripple backgrounds. */
object BackgroundUtils {
    @JvmStatic
    @JvmOverloads
    fun setGradientBackground(
        view: View?,
        gradient: GradientColorData?,
        radii: FloatArray,
        orientation: GradientDrawable.Orientation? = null,
        strokeColor: Int? = null,
        strokeWidth: Number? = null
    ) = GradientUtils.paint(view, gradient, orientation, null, radii, strokeColor, strokeWidth?.toInt())

    /**
     * Same as setGradientBackground, except radii may be null and Java callers must pass every
     * argument.
     */
    @JvmStatic
    fun setRoundedGradientBackgroundFromToken(
        view: View?,
        gradientData: GradientColorData?,
        radii: FloatArray?,
        orientation: GradientDrawable.Orientation?,
        strokeColor: Int?,
        strokeWidth: Int?
    ) = GradientUtils.paint(view, gradientData, orientation, null, radii, strokeColor, strokeWidth)

    /** A background of the colour resource [bgColor] that ripples in [rippleColor] (or a darker grey) when pressed. */
    @JvmStatic
    fun setRippleBackground(view: View?, @ColorRes bgColor: Int, rippleColor: Int?) {
        view ?: return
        val fill = GradientDrawable().apply { setColor(ContextCompat.getColor(view.context, bgColor)) }
        // 0x33000000 is black at alpha 0x33, about 20% opacity.
        val ripple = rippleColor ?: 0x33000000
        // With no mask, the ripple is clipped to the fill layer, a rectangle with square corners.
        view.background = RippleDrawable(ColorStateList.valueOf(ripple), fill, null)
    }
}
