package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Animates the map camera to [zoomLevel] (the map uses 15 when it is missing). */
data class AnimateMapToZoomLevelData(
    @SerializedName("zoom_level") @Expose val zoomLevel: Float? = null
) : Serializable
