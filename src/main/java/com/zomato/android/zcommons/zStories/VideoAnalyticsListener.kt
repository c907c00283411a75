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

/**
 * Reports story video loads to analytics for the given fragment; a null fragment turns every
 * callback into a no-op.
 */
class VideoAnalyticsListener(private val storyFragment: ZStoryFragmentType3?) : AnalyticsListener {

    /**
     * The only callback with a body; its parameters are a bitrate, total load time and byte count,
     * and only the byte count is sent.
     */
    override fun l(
        eventTime: AnalyticsListener.EventTime,
        bitrateBps: Int,
        totalLoadTimeMs: Long,
        totalBytesLoaded: Long
    ) {
        // Tracks nothing unless the fragment is attached and its activity is neither finishing nor
        // destroyed, so no event is sent for a torn-down screen.
        storyFragment?.takeIf { it.isAdded }?.let { fragment ->
            fragment.activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let {
                // Retrieve the ZStoryType3Data
                fragment.storyData?.takeIf { h_2.b != null }?.let { data ->
                    val eventData = mapOf(
                        "var3" to (totalBytesLoaded / 1000).toString(),
                        "var8" to fragment.sessionId
                    )

                    // mapOf never returns null, so this block always runs once the checks above
                    // pass.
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

    /**
     * Every override from here down has an empty body, so those player events are received but
     * never tracked.
     */
    override fun A(eventTime: AnalyticsListener.EventTime, droppedFrames: Int) {
    }

    override fun B(eventTime: AnalyticsListener.EventTime, audioSinkStats: AudioSink.AudioTrackConfig) {
    }

    override fun C(eventTime: AnalyticsListener.EventTime, mediaItem: androidx.media3.common.o) {
    }

    override fun D(eventTime: AnalyticsListener.EventTime, outputPath: String) {
    }

    override fun E(eventTime: AnalyticsListener.EventTime, outputPath: String) {
    }

    override fun F(eventTime: AnalyticsListener.EventTime, audioSinkStats: AudioSink.AudioTrackConfig) {
    }

    override fun G(eventTime: AnalyticsListener.EventTime, outputPath: String) {
    }

    override fun H(eventTime: AnalyticsListener.EventTime, width: Int) {
    }

    override fun I(eventTime: AnalyticsListener.EventTime) {
    }

    override fun J(eventTime: AnalyticsListener.EventTime, droppedFrames: Int) {
    }

    override fun K(
        eventTime: AnalyticsListener.EventTime,
        width: Int,
        height: Int,
        isEnabled: Boolean
    ) {
    }

    override fun L(eventTime: AnalyticsListener.EventTime) {
    }

    override fun M(eventTime: AnalyticsListener.EventTime) {
    }

    override fun N(eventTime: AnalyticsListener.EventTime, info: androidx.media3.common.w) {
    }

    override fun O(eventTime: AnalyticsListener.EventTime, audioSessionId: Int) {
    }

    override fun P(eventTime: AnalyticsListener.EventTime, playbackParameters: androidx.media3.common.z) {
    }

    override fun Q(eventTime: AnalyticsListener.EventTime, loadEventInfo: androidx.media3.exoplayer.source.v) {
    }

    override fun R(player: Player, events: AnalyticsListener.Events) {
    }

    override fun S(eventTime: AnalyticsListener.EventTime) {
    }

    override fun T(eventTime: AnalyticsListener.EventTime, mimeType: String) {
    }

    override fun a(eventTime: AnalyticsListener.EventTime, isShuffling: Boolean) {
    }

    override fun b(eventTime: AnalyticsListener.EventTime, audioSessionId: Any?) {
    }

    override fun c(eventTime: AnalyticsListener.EventTime) {
    }

    override fun d(eventTime: AnalyticsListener.EventTime, isPlaying: Boolean) {
    }

    override fun e(eventTime: AnalyticsListener.EventTime, metadata: Metadata) {
    }

    override fun f(eventTime: AnalyticsListener.EventTime, isLoading: Boolean) {
    }

    override fun g(eventTime: AnalyticsListener.EventTime, error: PlaybackException) {
    }

    override fun h(eventTime: AnalyticsListener.EventTime, playWhenReady: Boolean, playbackState: Int) {
    }

    override fun i(eventTime: AnalyticsListener.EventTime, format: Format) {
    }

    override fun j(eventTime: AnalyticsListener.EventTime, counters: DecoderCounters) {
    }

    override fun k(eventTime: AnalyticsListener.EventTime) {
    }


    override fun m(eventTime: AnalyticsListener.EventTime) {
    }

    override fun n(eventTime: AnalyticsListener.EventTime, format: Format) {
    }

    override fun o(
        reason: Int,
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        eventTime: AnalyticsListener.EventTime
    ) {

    }

    override fun p(
        eventTime: AnalyticsListener.EventTime,
        loadEventInfo: androidx.media3.exoplayer.source.v,
        error: IOException
    ) {
    }

    override fun q(eventTime: AnalyticsListener.EventTime, audioAttributes: AudioAttributes) {
    }

    override fun r(eventTime: AnalyticsListener.EventTime, shuffleModeEnabled: Int) {
    }

    override fun s(eventTime: AnalyticsListener.EventTime, audioSessionId: Exception) {
    }

    override fun t(eventTime: AnalyticsListener.EventTime, shuffleModeEnabled: Int) {
    }

    override fun u(
        eventTime: AnalyticsListener.EventTime,
        bytesRead: Int,
        elapsedMsSinceLastEvent: Int
    ) {
    }

    override fun v(eventTime: AnalyticsListener.EventTime, pixelWidthHeightRatio: Int) {
    }

    override fun w(eventTime: AnalyticsListener.EventTime, audioVolume: Float) {
    }

    override fun x(eventTime: AnalyticsListener.EventTime, skipSilenceEnabled: Boolean) {
    }

    override fun y(eventTime: AnalyticsListener.EventTime, renderedFirstFrame: Int) {
    }

    override fun z(
        eventTime: AnalyticsListener.EventTime,
        bytesLoaded: Int,
        contentPosition: Long,
        contentDuration: Long
    ) {

    }
}
