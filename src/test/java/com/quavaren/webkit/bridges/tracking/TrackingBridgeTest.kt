/*
 * Feeds TrackingBridge Gson-read params and a recording TrackingProvider. A tap goes to trackEvent
 * and an impression to trackView, each passing the params' own tracking data object. Other event
 * types and a null payload record nothing, and a bridge with no tracker still returns null.
 */
package com.quavaren.webkit.bridges.tracking

import com.google.gson.Gson
import com.zomato.ui.atomiclib.init.providers.TrackingProvider
import com.zomato.ui.atomiclib.uitracking.UiTrackingEvent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class TrackingBridgeTest {

    /**
     * Keeps only the event data of each call; the props maps are ignored.
     */
    private class RecordingTracker : TrackingProvider {
        val taps = mutableListOf<UiTrackingEvent?>()
        val views = mutableListOf<UiTrackingEvent?>()
        override fun trackEvent(data: UiTrackingEvent?, props: Map<String, Any>?, componentProps: Map<String, Any>?,
                                interactionProps: Map<String, Any>?) { taps += data }
        /**
         * Records nothing; neither test checks named events.
         */
        override fun trackEventWithName(data: UiTrackingEvent, eventName: String, props: Map<String, String>,
                                        componentProps: Map<String, String>, interactionProps: Map<String, String>) {}
        override fun trackView(data: UiTrackingEvent?, props: Map<String, Any>?, componentProps: Map<String, Any>?,
                               interactionProps: Map<String, Any>?) { views += data }
    }

    // What the web bridge deserializer hands the bridge for a "publishTracking" call.
    private fun page(eventType: String) = Gson().fromJson(
        """{"event_type":"$eventType","tracking_data":{"tracking_data":[]}}""", TrackingBridgeParams::class.java)

    @Test
    fun aTapIsTrackedAsAnEventAndAnImpressionAsAView() = runBlocking {
        val tracker = RecordingTracker()
        val bridge = TrackingBridge(tracker)
        // Parsed separately, so each call can be matched to its own tracking data object.
        val tap = page("tap")
        val impression = page("impression")
        assertNull(bridge.execute(tap))
        assertNull(bridge.execute(impression))
        assertEquals(1, tracker.taps.size)
        // Same instance, so the bridge passes the parsed data on without rebuilding it.
        assertSame(tap.trackingData, tracker.taps[0])
        assertEquals(1, tracker.views.size)
        assertSame(impression.trackingData, tracker.views[0])
    }

    @Test
    fun otherEventTypesAndAMissingTrackerRecordNothing() = runBlocking {
        val tracker = RecordingTracker()
        // scroll is neither tap nor impression.
        TrackingBridge(tracker).execute(page("scroll"))
        TrackingBridge(tracker).execute(null)
        // Neither list grew for the unknown type or for the null payload.
        assertEquals(0, tracker.taps.size + tracker.views.size)
        // The fragment passes null when tracking is not set up; the call is then a no-op.
        assertNull(TrackingBridge(null).execute(page("tap")))
    }
}
