/*
 * Gson payload for the tracking bridge: event_type picks tap or impression handling, and
 * tracking_data is what reaches the tracker.
 */
package com.quavaren.webkit.bridges.tracking

import com.quavaren.webkit.bridges.WebBridgeParams
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TrackingBridgeParams(
    @Expose @SerializedName("event_type") val eventType: String? = null,
    @Expose @SerializedName("tracking_data") val trackingData: WebTrackingData? = null
) : WebBridgeParams
