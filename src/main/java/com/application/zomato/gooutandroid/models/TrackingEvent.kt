/*
 * Gson model for one tracking event: a string-to-string map from event_names plus a payload kept
 * as an unparsed string, both nullable.
 */
package com.application.zomato.gooutandroid.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TrackingEvent(
        @SerializedName("event_names")
        @Expose
        var eventNames: Map<String, String>? = null,
        @SerializedName("payload")
        @Expose
        var payload: String? = null
):Serializable
