package com.zomato.dining.maps.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

/**
 * The heat map laid over the dining map: its weighted points, the colour gradient they are drawn
 * with, and the overlay's opacity, maximum intensity and point radius.
 */
data class HeatMapData(
    @SerializedName("geo_points") @Expose val geoPoints: List<GeoPoint>? = null,
    @SerializedName("gradient") @Expose val gradient: List<GradientStop>? = null,
    @SerializedName("opacity") @Expose val opacity: Double? = null,
    @SerializedName("max_intensity") @Expose val maxIntensity: Double? = null,
    @SerializedName("radius") @Expose val radius: Int? = null
) : Serializable {

    /** One weighted place of the heat map. */
    data class GeoPoint(
        @SerializedName("latitude") @Expose val latitude: Double? = null,
        @SerializedName("longitude") @Expose val longitude: Double? = null,
        @SerializedName("intensity") @Expose val intensity: Double? = null
    ) : Serializable

    /** One colour of the gradient and the intensity fraction (0 to 1) it starts at. */
    data class GradientStop(
        @SerializedName("color") @Expose val color: ColorData? = null,
        @SerializedName("start_point") @Expose val startPoint: Float? = null
    ) : Serializable
}
