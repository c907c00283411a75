package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.interfaces.ThemedConfigProvider
import java.io.Serializable

/**
 * All JSON parsing goes through ColorDataDeserializer, so field annotations here only name the
 * keys it must match.
 */
@JsonAdapter(ColorDataDeserializer::class)
open class ColorData(
    @Expose
    @SerializedName("type")
    var type: String? = null,

    @Expose
    @SerializedName("tint")
    var tint: String? = null,

    @Expose
    @SerializedName("dark_type")
    var darkType: String? = null,

    @Expose
    @SerializedName("dark_tint")
    var darkTint: String? = null,

    @Expose
    @SerializedName(TRANSPARENCY)
    var transparency: Double? = 0.0,

    @Expose
    @SerializedName(ALPHA)
    var alpha: Double? = 1.0,

    @Expose
    @SerializedName(THEME_BUCKET)
    val bucketData: BucketData? = null,

    @Expose
    @SerializedName(HEX)
    val hex: String? = null,

    @Expose
    @SerializedName(THEME_CONFIG)
    override val themedConfig: List<ThemedConfigData>? = null,

    @Expose
    @SerializedName(value = PATH)
    val path: String? = null

) : Serializable,
    ThemedConfigProvider {

    @Expose
    @SerializedName(SHOULD_INVERT_FOR_THEME)
    var shouldInvertForTheme: Boolean? = null

    /**
     * Builds a color carried only by a theme bucket token, which isValid accepts.
     */
    constructor(colorToken: ColorToken) : this (bucketData = BucketData(colorToken))

    /**
     * A color carried by a theme bucket, under the name part of the callers pass it by, with an
     * optional alpha (alpha or colorAlpha) and palette name and shade (color, shade).
     */
    constructor(
        bucket: BucketData?,
        alpha: Double? = null,
        colorAlpha: Double? = null,
        color: String? = null,
        shade: String? = null,
    ) : this(type = color, tint = shade, alpha = alpha ?: colorAlpha ?: 1.0, bucketData = bucket)

    /**
     * A palette color by name (colorName or colorType) and shade, as part of the callers write it;
     * colorShade has no default, so only calls that name it reach this constructor.
     */
    constructor(
        colorName: String? = null,
        colorType: String? = null,
        colorShade: String?,
        alpha: Double? = null,
    ) : this(type = colorName ?: colorType, tint = colorShade, alpha = alpha ?: 1.0)

    /** A palette color by type and shade code, with opacity as the alpha (none: opaque). */
    constructor(colorType: String?, shadeCode: String?, opacity: Double? = null) :
        this(type = colorType, tint = shadeCode, alpha = opacity ?: 1.0)

    /** A palette color by its name and shade (the type and tint). */
    constructor(color: String?, shade: String?) : this(type = color, tint = shade)

    constructor(color: String?, shade: String?, bucketData: BucketData?) : this(type = color, tint = shade, bucketData = bucketData)

    fun getThemedColorData(): ColorData? {
        val themeData = getThemedDataFromConfig()?.themedData

        // Themed data of another type, or a color that fails isValid, yields null so callers keep
        // this color.
        return (themeData as? ColorData)?.takeIf { it.isValid() }
    }

    fun isValid(): Boolean {
        // A color counts as usable when any one source is set: type, hex, or a resolved bucket
        // token; tint alone is not enough.
        return (!type.isNullOrBlank() || !hex.isNullOrBlank() || bucketData?.colorToken != null)
    }

    companion object {
        const val TYPE = "type"
        const val TINT = "tint"
        const val DARK_TYPE = "dark_type"
        const val DARK_TINT = "dark_tint"
        const val TRANSPARENCY = "transparency"
        const val ALPHA = "alpha"
        const val THEME_BUCKET = "theme_bucket"
        const val HEX = "hex"
        const val PATH = "custom_color_path"
        const val SHOULD_INVERT_FOR_THEME = "should_invert_for_theme"
        const val THEME_CONFIG = "theme_config"
    }
}
