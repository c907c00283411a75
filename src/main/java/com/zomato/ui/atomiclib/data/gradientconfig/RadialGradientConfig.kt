package com.zomato.ui.atomiclib.data.gradientconfig

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A radial gradient's centre (as fractions of the view, -1..1 around its middle) and its radius
 * as a fraction of the view's larger side.
 */
data class RadialGradientConfig(
    @SerializedName("center_x")
    @Expose
    val centerX: Float? = null,
    @SerializedName("center_y")
    @Expose
    val centerY: Float? = null,
    @SerializedName("radius_scale")
    @Expose
    val radiusScale: Float? = null,
    /** The radius itself, when given instead of factors. */
    @SerializedName("radius")
    @Expose
    val radius: Int? = null,
    /** The radius as a fraction of the drawn height; wins over the width factor. */
    @SerializedName("radius_height_factor")
    @Expose
    val radiusHeightFactor: Float? = null,
    /** The radius as a fraction of the drawn width. */
    @SerializedName("radius_width_factor")
    @Expose
    val radiusWidthFactor: Float? = null
) : Serializable, GradientData
