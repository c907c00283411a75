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
    val radiusScale: Float? = null
) : Serializable, GradientData
