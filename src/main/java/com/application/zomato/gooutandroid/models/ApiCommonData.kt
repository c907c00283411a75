/*
 * Wraps a response's tracking_data object, and trackingData defaults to null when that key is
 * missing.
 */
package com.application.zomato.gooutandroid.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ApiCommonData(
    @Expose
    @SerializedName("tracking_data")
    var trackingData: TrackingData? = null
) : Serializable
