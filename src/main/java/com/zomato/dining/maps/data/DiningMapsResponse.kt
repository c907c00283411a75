package com.zomato.dining.maps.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/**
 * The dining map page: its header, map settings and types, the markers, points of interest and
 * heat map drawn on it, the snippets and filter pills under it, and the toast and icon at its
 * bottom. A status other than "success" means the page cannot be shown.
 */
data class DiningMapsResponse(
    @SerializedName("status") @Expose val status: String? = null,
    @SerializedName("header") @Expose val headerData: DiningMapHeaderData? = null,
    @SerializedName("map_config") @Expose val mapConfig: MapConfigData? = null,
    @SerializedName("map_types") @Expose val mapTypes: List<MapTypeConfig>? = null,
    @SerializedName("markers") @Expose val markers: List<DiningMarkerData>? = null,
    @SerializedName("pois") @Expose val pois: List<POIData>? = null,
    @SerializedName("collapsed_pois") @Expose val collapsedPois: List<POIData>? = null,
    @SerializedName("expanded_pois") @Expose val expandedPois: List<POIData>? = null,
    @SerializedName("heat_map") @Expose val heatMap: HeatMapData? = null,
    @SerializedName("results") @Expose val results: List<SnippetResponseData>? = null,
    @SerializedName("pills") @Expose val pills: List<SnippetResponseData>? = null,
    @SerializedName("bottom_toast") @Expose val bottomToast: TagData? = null,
    @SerializedName("bottom_icon") @Expose val bottomIcon: IconData? = null
) : Serializable
