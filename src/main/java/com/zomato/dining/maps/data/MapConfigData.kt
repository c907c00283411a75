package com.zomato.dining.maps.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

/**
 * How the dining map behaves for the loaded page: its zoom bounds, the zoom its markers and hubs
 * open at, the selected map type and the look of the current-location icon.
 */
data class MapConfigData(
    @SerializedName("max_zoom_level") @Expose val maxZoomLevel: Float? = null,
    @SerializedName("min_zoom_level") @Expose val minZoomLevel: Float? = null,
    @SerializedName("marker_zoom_level") @Expose val markerZoomLevel: Float? = null,
    @SerializedName("hub_zoom_level") @Expose val hubZoomLevel: Float? = null,
    @SerializedName("selected_map_type") @Expose val selectedMapType: String? = null,
    @SerializedName("bottom_icon_config") @Expose val bottomIconConfig: BottomIconConfig? = null
) : Serializable {

    /** The fill and border of the current-location icon at the bottom of the map. */
    data class BottomIconConfig(
        @SerializedName("bg_color") @Expose val bgColorData: ColorData? = null,
        @SerializedName("border_color") @Expose val borderColorData: ColorData? = null
    ) : Serializable
}
