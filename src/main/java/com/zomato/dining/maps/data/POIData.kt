package com.zomato.dining.maps.data

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A point of interest on the dining map; an expanded one with polygon coordinates is drawn as an
 * area with its marker.
 */
data class POIData(
    @SerializedName("id") @Expose val identifier: String? = null,
    @SerializedName("latitude") @Expose val latitude: Double? = null,
    @SerializedName("longitude") @Expose val longitude: Double? = null,
    @SerializedName("is_expanded") @Expose val isExpanded: Boolean? = null,
    @SerializedName("polygon_coordinates") @Expose val polygonCoordinates: List<LatLng>? = null,
    @SerializedName("marker_info") @Expose val markerInfo: MarkerInfoData? = null
) : Serializable
