package com.zomato.ui.atomiclib.data.button

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A button's Google Analytics style event (category, action, label), which the crystal page's bottom buttons send
 * when tapped.
 */
data class GoogleAnalyticsActionData(
    @Expose @SerializedName("google_analytics_tracking")
    val googleAnalyticsTracking: GoogleAnalyticsTracking? = null,
) : Serializable {

    /** The tracking block of the action; [eventTracking] is the event it sends. */
    data class GoogleAnalyticsTracking(
        @Expose @SerializedName("event_tracking")
        val eventTracking: EventTracking? = null,
    ) : Serializable

    data class EventTracking(
        @Expose @SerializedName("event_category")
        val eventCategory: String? = null,
        @Expose @SerializedName("event_action")
        val eventAction: String? = null,
        @Expose @SerializedName("event_label")
        val eventLabel: String? = null,
    ) : Serializable
}
