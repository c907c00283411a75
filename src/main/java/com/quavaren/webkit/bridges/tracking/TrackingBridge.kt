/*
 * Bridge named publishTracking that forwards tracking data from the page to the TrackingProvider.
 * A tap goes to trackEvent and an impression goes to trackView, and execute always returns null.
 */
package com.quavaren.webkit.bridges.tracking

import com.quavaren.webkit.bridges.WebBridge
import com.quavaren.webkit.bridges.WebBridgeParams
import com.google.gson.JsonObject
import com.zomato.ui.atomiclib.init.providers.TrackingProvider

class TrackingBridge(
    private val tracker: TrackingProvider?,
) : WebBridge<WebBridgeParams> {

    override fun getName(): String = "publishTracking"

    override suspend fun execute(params: WebBridgeParams?): JsonObject? {
        val trackingParams: TrackingBridgeParams? = params as TrackingBridgeParams?
        when {
            trackingParams?.eventType == "tap" -> with(tracker) { this?.trackEvent(trackingParams?.trackingData) }
            trackingParams?.eventType == "impression" -> with(tracker) { this?.trackView(trackingParams?.trackingData) }
        }
        return null
    }

    companion object {
        const val TRACKING_EVENT_TYPE_TAP = "tap"
        const val TRACKING_EVENT_TYPE_IMPRESSION = "impression"
    }
}
