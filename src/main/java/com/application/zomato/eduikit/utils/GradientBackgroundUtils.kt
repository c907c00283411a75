/*
 * Builds view backgrounds from GradientColorData, either as a radial glow with each color's alpha
 * scaled or as the data's own linear gradient drawable. applyGradientBackground reads the type
 * from the themed config first, falls back to its type argument, and sets the result as the view's
 * background. The object's @JvmStatic members wrap the same paths, and createDrawable picks radial
 * whenever the themed data is null or its config type is "radial".
 */
package com.application.zomato.eduikit.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.gradientconfig.RadialGradientConfig
import com.zomato.ui.atomiclib.utils.ViewUtils2
import ticketnew.android.ui.R

/**
 * Maps each color through ViewUtils2.getColorFromData and uses R.color.sushi_white for any that
 * resolve to null. When data or its colors are null, the array passed on is null.
 */
fun createRadialGradientDrawable(
    context: Context,
    data: GradientColorData?,
    alpha: Float
): RadialGlowDrawable {
    val config = data?.config?.data as? RadialGradientConfig
    val colorList = data?.colors?.map {
        ViewUtils2.getColorFromData(context, it)
            ?: context.resources.getColor(R.color.sushi_white)
    }
    // MARK: Modify alpha
    val colorArr =
        colorList?.map {
            val red = Color.red(it)
            val green = Color.green(it)
            val blue = Color.blue(it)
            val alpha255 = Color.alpha(it)
            // Example: alpha 0.5 on an opaque color (alpha 255) gives (0.5 * 255).toInt() = 127,
            // because toInt truncates 127.5. Keep alpha within 0..1 so the result stays within
            // 0..255; the RGB channels are unchanged.
            Color.argb((alpha * alpha255).toInt(), red, green, blue)
        }?.toIntArray()
    // Missing config values default to center x 0.5, center y -0.5 and radius 0.5;
    // radiusHeightFactor wins over radiusWidthFactor when both are set. The dot settings come from
    // resources, not from data.
    return RadialGlowDrawable(
        colorArr,
        cX = config?.centerX ?: 0.5f,
        cY = config?.centerY ?: -0.5f,
        radius = config?.radiusHeightFactor ?: config?.radiusWidthFactor ?: 0.5f,
        dotRadius = context.resources.getDimension(R.dimen.sushi_spacing_femto),
        dotColor = context.resources.getColor(R.color.sushi_grey_600),
        dotPadding = context.resources.getDimension(R.dimen.sushi_spacing_femto),
    )
}

// A radial gradient is drawn over an optional solid color layer; any other type uses a linear gradient.
fun View.applyGradientBackground(
    data: GradientColorData?,
    colorOverlay: Int? = null,
    type: String? = "linear",
    alpha: Float = 1.0f,
) {
    // A null data returns before touching the view, so the existing background stays.
    data ?: return
    val themedGradientData = data.themedGradientData
    // Shadows the type argument: a config type always wins, and the argument, "linear" by default,
    // is used only when the config has no type.
    val type = themedGradientData.config?.type ?: type
    // The comparison is exact and case-sensitive; any other value, including null, takes the
    // linear branch.
    if (type == "radial") {
        val radialDrawable = createRadialGradientDrawable(context, themedGradientData, alpha = alpha)
        val layerDrawable = if (colorOverlay == null) {
            LayerDrawable(arrayOf(radialDrawable))
        } else {
            val solidColorDrawable = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(colorOverlay)
            }
            LayerDrawable(arrayOf(solidColorDrawable, radialDrawable))
        }
        background = layerDrawable
    } else {
        // This branch uses neither alpha nor colorOverlay.
        background = themedGradientData.getLinearGradientColorDrawable(context)
    }
}

/** [applyGradientBackground] under the name its callers use, with the same defaults. */
fun View.applyGradientBackgroundWithDefaults(
    gradientData: GradientColorData?,
    colorOverlay: Int? = null,
    type: String? = "linear",
    alpha: Float = 1.0f,
) = applyGradientBackground(gradientData, colorOverlay, type, alpha)

/** The gradient helpers above for callers that reach them through the object's name. */
object GradientBackgroundUtils {

    // The call is qualified with the package so it reaches the top-level function; unqualified, it
    // would resolve to this member and call itself.
    @JvmStatic
    fun createRadialGradientDrawable(context: Context, data: GradientColorData?, alpha: Float): RadialGlowDrawable =
        com.application.zomato.eduikit.utils.createRadialGradientDrawable(context, data, alpha)

    /** A radial glow for a radial config, else the linear gradient of [data]. */
    @JvmStatic
    fun createDrawable(context: Context, data: GradientColorData?, alpha: Float): android.graphics.drawable.Drawable {
        val themed = data?.themedGradientData
        // Unlike applyGradientBackground, null data does not return early here; it takes the
        // radial branch and yields a glow with null colors and default geometry. A non-null value
        // with no config type goes linear.
        return if (themed?.config?.type == "radial" || themed == null) {
            createRadialGradientDrawable(context, themed, alpha)
        } else {
            themed.getLinearGradientColorDrawable(context)
        }
    }

    @JvmStatic
    fun createGradientDrawable(context: Context, data: GradientColorData?, alpha: Float): android.graphics.drawable.Drawable =
        createDrawable(context, data, alpha)

    @JvmStatic
    @JvmOverloads
    fun applyGradientBackgroundWithDefaults(
        view: View,
        gradientData: GradientColorData?,
        colorOverlay: Int? = null,
        type: String? = "linear",
        alpha: Float = 1.0f,
    ) = view.applyGradientBackground(gradientData, colorOverlay, type, alpha)

    @JvmStatic
    @JvmOverloads
    fun setGradientBackground(
        view: View,
        gradientData: GradientColorData?,
        colorOverlay: Int? = null,
        type: String? = "linear",
        alpha: Float = 1.0f,
    ) = view.applyGradientBackground(gradientData, colorOverlay, type, alpha)

    // A null view is ignored; otherwise the defaults apply, so the type falls back to "linear"
    // when the config has none.
    @JvmStatic
    fun applyGradient(view: View?, gradientData: GradientColorData?) {
        view?.applyGradientBackground(gradientData)
    }
}
