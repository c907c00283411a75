package com.zomato.ui.atomiclib.uitracking

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One tracking record sent by the server with a UI component: the event's table and payload.
 */
open class TrackingData(
    @Expose
    @SerializedName("table")
    var tableName: String? = null,

    @Expose
    @SerializedName("payload")
    var payload: String? = null,

    @Expose
    @SerializedName("event_names")
    var eventNames: Map<String, String>? = null
) : Serializable
