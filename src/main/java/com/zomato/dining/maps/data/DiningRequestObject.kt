package com.zomato.dining.maps.data

import com.google.android.gms.maps.model.LatLngBounds
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The body of a dining map page request: the camera's zoom, the part of the map on screen and the
 * place the search is for.
 */
data class DiningRequestObject(
    @SerializedName("zoom_level") @Expose val zoomLevel: Float,
    @SerializedName("visible_region") @Expose val visibleZones: LatLngBounds?,
    @SerializedName("latitude") @Expose val latitude: Double,
    @SerializedName("longitude") @Expose val longitude: Double
) : Serializable
