package com.zomato.dining.maps.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/**
 * One marker of the dining map, placed at its coordinates and drawn by its type: "image", "pin"
 * or "dot". The identifier keys the marker in the map's caches; a tap runs its click action.
 */
data class DiningMarkerData(
    @SerializedName("id") @Expose var identifier: String? = null,
    @SerializedName("type") @Expose val type: String? = null,
    @SerializedName("latitude") @Expose val latitude: Double? = null,
    @SerializedName("longitude") @Expose val longitude: Double? = null,
    @SerializedName("rotation") @Expose val rotation: Double? = null,
    @SerializedName("marker_info") @Expose val markerInfo: MarkerInfoData? = null,
    @SerializedName("click_action") @Expose val clickAction: ActionItemData? = null
) : Serializable
