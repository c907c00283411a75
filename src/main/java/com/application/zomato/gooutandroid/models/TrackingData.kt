/*
 * Gson model holding tracking payloads from four JSON keys: three optional TrackingEvent lists and
 * one TrackingDataEvent list, each left null when its key is missing, and Serializable as a whole.
 */
package com.application.zomato.gooutandroid.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TrackingData(
        @SerializedName("apps_flyer_tracking")
        @Expose
        var appsFlyerTracking: List<TrackingEvent>? = null,
        @SerializedName("clever_tap_tracking")
        @Expose
        var cleverTapTracking: List<TrackingEvent>? = null,
        @SerializedName("firebase_tracking")
        @Expose
        var firebaseTracking: List<TrackingEvent>? = null,
        @SerializedName("tracking_data")
        @Expose
        var trackingData: List<TrackingDataEvent>? = null
) : Serializable
