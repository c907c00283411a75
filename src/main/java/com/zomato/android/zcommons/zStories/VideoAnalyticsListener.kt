/*
 * Turns media3 bandwidth estimates into an analytics event for a ZStoryFragmentType3. On each
 * estimate, the listener checks that the fragment is added and that its activity is neither
 * finishing nor destroyed. It then builds a map of kilobytes loaded and the fragment's sessionId,
 * and passes that map with storyData to AtomicInitConfig.instance.trackEvent as "event2".
 */
package com.zomato.android.zcommons.zStories

import androidx.media3.common.AudioAttributes
import androidx.media3.common.Format
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.DecoderCounters
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.audio.AudioSink
import co.touchlab.kermit.h_2
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import java.io.IOException

class VideoAnalyticsListener(private val storyFragment: ZStoryFragmentType3?) : AnalyticsListener {

    /**
     * Only totalBytesLoaded is reported, and it is integer-divided by 1000, so 1,536,999 bytes is
     * sent as "1536". bitrateBps and totalLoadTimeMs are ignored.
     */
    override fun onBandwidthEstimate(
        eventTime: AnalyticsListener.EventTime,
        bitrateBps: Int,
        totalLoadTimeMs: Long,
        totalBytesLoaded: Long
    ) {
        // A null fragment, a fragment that is not added, or a finishing or destroyed activity
        // drops the event without tracking it.
        storyFragment?.takeIf { it.isAdded }?.let { fragment ->
            fragment.activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let {
                // Retrieve the ZStoryType3Data
                fragment.storyData?.takeIf { h_2.b != null }?.let { data ->
                    val eventData = mapOf(
                        "var3" to (totalBytesLoaded / 1000).toString(),
                        "var8" to fragment.sessionId
                    )

                    eventData?.let {
                        // Track the event
                        AtomicInitConfig.instance.trackEvent(
                            data,
                            "event2",
                            data = it
                        )
                    }
                }
            }
        }
    }

    // Every other player event keeps AnalyticsListener's empty default, so those events are
    // received but never tracked.
}
