package com.zomato.ui.atomiclib.data

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.gradientconfig.GradientConfig
import com.zomato.ui.atomiclib.data.interfaces.ThemedConfigProvider
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import java.io.Serializable

/**
 * A linear gradient from the server: its colors in order and the direction (a
 * GradientDrawable.Orientation name such as "LEFT_RIGHT"), plus the drawing options the views set.
 */
open class GradientColorData(
    @Expose
    @SerializedName("colors")
    var colors: List<ColorData>? = null,

    @Expose
    @SerializedName("orientation")
    var orientation: String? = null,

    @Expose
    @SerializedName("theme_config")
    override val themedConfig: List<ThemedConfigData>? = null,

    /** How the gradient is drawn: its type ("linear", "radial") and that type's data. */
    @Expose
    @SerializedName("config")
    var config: GradientConfig? = null,

    /** Per-corner radii in px (top-left x,y ... bottom-left x,y); wins over cornerRadius. */
    var cornerRadiusArray: List<Float>? = null
) : ThemedConfigProvider, Serializable {

    /** The gradient for the current theme when the theme config gives one, else this one. */
    val themedGradientData: GradientColorData
        get() = getThemedDataFromConfig()?.themedData as? GradientColorData ?: this

    /** Corner radius in px of the drawable made from this gradient. */
    var cornerRadius: Float = 0f

    var strokeColor: ZColorData? = null

    /** Stroke width in px; 0 draws no stroke. */
    var strokeWidth: Int = 0

    /** The orientation to use: the one from the data when it names one, else LEFT_RIGHT. */
    fun resolveOrientation(default: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT): GradientDrawable.Orientation =
        GradientDrawable.Orientation.entries.firstOrNull { it.name.equals(orientation, ignoreCase = true) } ?: default

    /** The colors resolved for context; colors that don't resolve are left out. */
    fun getColorInts(context: Context): IntArray =
        colors.orEmpty().mapNotNull { ViewUtils2.getColorFromData(context, it) }.toIntArray()

    fun getLinearGradientColorDrawable(
        context: Context,
        orientation: GradientDrawable.Orientation? = null
    ): GradientDrawable {
        val colorInts = getColorInts(context)
        // A GradientDrawable needs two colors; a single color is doubled into a flat fill.
        val drawableColors = when (colorInts.size) {
            0 -> null
            1 -> intArrayOf(colorInts[0], colorInts[0])
            else -> colorInts
        }
        return GradientDrawable(orientation ?: resolveOrientation(), drawableColors).apply {
            val radii = cornerRadiusArray
            if (radii != null && radii.size == 8) {
                cornerRadii = radii.toFloatArray()
            } else {
                cornerRadius = this@GradientColorData.cornerRadius
            }
            strokeColor?.let { setStroke(strokeWidth, it.getColor(context)) }
        }
    }

    /**
     * A horizontal shader spanning the measured width of text at textSize, for gradient text.
     * Null when fewer than two colors resolve.
     */
    fun getGradientForText(context: Context, text: String, textSize: Float, data: ZTextData? = null): Shader? {
        val colorInts = getColorInts(context)
        if (colorInts.size < 2) return null
        val paint = android.text.TextPaint().apply { this.textSize = textSize }
        val width = paint.measureText(text).coerceAtLeast(1f)
        return LinearGradient(0f, 0f, width, 0f, colorInts, null, Shader.TileMode.CLAMP)
    }

    /**
     * The same horizontal shader for a button's label, measured with the button's typeface as
     * well as its text size. Null when fewer than two colors resolve.
     */
    fun getGradientForButton(context: Context, text: String, textSize: Float, typeface: Typeface?): Shader? {
        val colorInts = getColorInts(context)
        if (colorInts.size < 2) return null
        val paint = android.text.TextPaint().apply {
            this.textSize = textSize
            this.typeface = typeface
        }
        val width = paint.measureText(text).coerceAtLeast(1f)
        return LinearGradient(0f, 0f, width, 0f, colorInts, null, Shader.TileMode.CLAMP)
    }
}
