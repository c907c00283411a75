/*
 * Like TrackingEvent, maps an event_names map and a raw payload string from JSON, and adds a
 * table_name; all three fields may be null.
 */
package com.application.zomato.gooutandroid.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TrackingDataEvent(
        @SerializedName("event_names")
        @Expose
        var eventNames: Map<String, String>? = null,
        @SerializedName("payload")
        @Expose
        var payload: String? = null,
        @SerializedName("table_name")
        @Expose
        var tableName: String? = null
):Serializable
