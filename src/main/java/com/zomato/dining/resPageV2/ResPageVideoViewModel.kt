/*
 * Drives an inline video on a fragment's page by switching between a thumbnail image and a
 * PlayerView as playback moves forward. createPlayerViewHelper builds a player config with a
 * shared video cache, a preset load control and an analytics collector wired to
 * PlayerAnalyticsListener. It then builds a ZExoPlayerViewHelper for the current toroPlayer and
 * video URL. Playback callbacks show the PlayerView once the player is ready or its first frame
 * renders, and hide the thumbnail shortly after. Playback errors are counted on the fragment's
 * pendingScrollIndex, which limits retries across calls.
 */
package com.zomato.dining.resPageV2

import android.net.Uri
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.AudioAttributes
import androidx.media3.common.Format
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.util.Clock
import androidx.media3.exoplayer.DecoderCounters
import androidx.media3.exoplayer.DecoderReuseEvaluation
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.ui.PlayerView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.utils.video.toro.widget.Common
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.BaseVideoViewModel
import com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer.PlayerDefaults
import com.zomato.ui.lib.organisms.snippets.video.ztorohelper.ZExoPlayerViewHelper
import com.zomato.ui.lib.organisms.snippets.video.ztorohelper.ZTorohelperFactory
import com.zomato.ui.lib.utils.ExoPlayerVideoCaching
import java.io.IOException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Holds the two views this class toggles and the fragment that owns the retry counter and the
 * coroutine scope, and passes null to BaseVideoViewModel.
 */
class ResPageVideoViewModel(
    val playerView: PlayerView,
    val fragment: ResPageV2Fragment,
    val thumbnailView: ZRoundedImageView,
) : BaseVideoViewModel(null) {

    /**
     * INVISIBLE rather than GONE keeps the thumbnail's space in the layout while it is hidden.
     */
    override fun onThumbnailVisibilityChanged(isVisible: Boolean) {
        thumbnailView.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    // Gives up after three attempts; otherwise re-attaches the host if it may still play.
    override fun handlePlaybackError(error: PlaybackException): Boolean {
        // The counter lives on the fragment and nothing in this class resets it, so it keeps
        // counting across every error this view model handles. Starting from 0, the first three
        // errors raise it to 1, 2 and 3 and return true; the fourth makes it 4, which exceeds 3,
        // so false is returned.
        fragment.pendingScrollIndex += 1
        if (fragment.pendingScrollIndex > 3)
            return false
        // Re-attaching happens only when toroPlayer is non-null and Common.allowsToPlay accepts
        // it; otherwise true is still returned with no re-attach.
        toroPlayer?.takeIf { Common.allowsToPlay(it) }?.let { attachToroPlayer(it) }
        return true
    }

    override fun createPlayerViewHelper(view : PlayerView?): ZExoPlayerViewHelper? {

        // context is null when view is null, and that null is passed on to
        // ZTorohelperFactory.getInstance.
        val context = view?.context

        // Starts from the factory's existing config copied through toBuilder, so only the cache
        // source, load control and analytics collector differ from it.
        val config = ZTorohelperFactory.getInstance(context)
            .getConfig().toBuilder()
            .apply { cacheDataSourceFactory = ExoPlayerVideoCaching.simpleCache }
            .apply {
                // A new collector and listener are created on each call, and the collector uses
                // the default clock for event timestamps.
                val aggregator = DefaultAnalyticsCollector(Clock.DEFAULT)
                aggregator.addListener(PlayerAnalyticsListener())
                loadControl = PlayerDefaults.loadControl
                analyticsCollector = aggregator
            }.build()

        // getPool receives the customized config, so the player it provides uses these settings;
        // the helper binds it to the current toroPlayer and to the video URL, falling back to an
        // empty string when videoData or its url is null.
        return ZTorohelperFactory.getInstance(context)
            .getPool(config).let { configuredPlayerProvider ->

                ZExoPlayerViewHelper.Builder().apply {
                                        host = toroPlayer
                                        uri = Uri.parse(videoData?.url ?: "")
                                        }.build(configuredPlayerProvider)

            }
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        super.onPlayerStateChanged(playWhenReady, playbackState)
        // Only STATE_READY shows the PlayerView here; this method does not hide it for any other
        // state.
        if (playbackState == Player.STATE_READY)
            playerView.visibility = View.VISIBLE
    }

    override fun onRenderedFirstFrame() {
        super.onRenderedFirstFrame()
        playerView.visibility = View.VISIBLE
        // The thumbnail is hidden 100 ms after the PlayerView is made visible, so the two overlap
        // briefly. The coroutine runs in the fragment's lifecycleScope, so it is cancelled if the
        // fragment's lifecycle is destroyed before the delay ends.
        fragment.lifecycleScope.launch {
            delay(100)
            thumbnailView.visibility = View.INVISIBLE
        }
    }

    /**
     * Registered with the analytics collector built in createPlayerViewHelper; every override has
     * an empty body, so the events it receives change nothing.
     */
    class PlayerAnalyticsListener : AnalyticsListener {
        override fun onIsPlayingChanged(eventTime: AnalyticsListener.EventTime, isPlaying: Boolean) {
        }

        override fun onRenderedFirstFrame(eventTime: AnalyticsListener.EventTime, output: Any, renderTimeMs: Long) {
        }

        override fun onDrmKeysLoaded(eventTime: AnalyticsListener.EventTime) {
        }

        override fun onIsLoadingChanged(eventTime: AnalyticsListener.EventTime, enabled: Boolean) {
        }

        override fun onMetadata(eventTime: AnalyticsListener.EventTime, metadata: Metadata) {
        }

        override fun onShuffleModeChanged(eventTime: AnalyticsListener.EventTime, shuffleModeEnabled: Boolean) {
        }

        override fun onPlayerError(eventTime: AnalyticsListener.EventTime, error: PlaybackException) {
        }

        override fun onPlayerStateChanged(eventTime: AnalyticsListener.EventTime, playWhenReady: Boolean, playbackState: Int) {
        }

        override fun onAudioInputFormatChanged(eventTime: AnalyticsListener.EventTime, format: Format, decoderReuseEvaluation: DecoderReuseEvaluation?) {
        }

        override fun onAudioEnabled(eventTime: AnalyticsListener.EventTime, decoderCounters: DecoderCounters) {
        }

        override fun onDrmKeysRemoved(eventTime: AnalyticsListener.EventTime) {
        }

        override fun onBandwidthEstimate(eventTime: AnalyticsListener.EventTime, value: Int, firstTime: Long, secondTime: Long) {
        }

        override fun onDrmKeysRestored(eventTime: AnalyticsListener.EventTime) {
        }

        override fun onVideoInputFormatChanged(eventTime: AnalyticsListener.EventTime, format: Format, decoderReuseEvaluation: DecoderReuseEvaluation?) {
        }

        override fun onPositionDiscontinuity(
            eventTime: AnalyticsListener.EventTime,
            oldPosition: Player.PositionInfo,
            newPosition: Player.PositionInfo,
            reason: Int,
        ) {
        }

        override fun onLoadError(
            eventTime: AnalyticsListener.EventTime,
            loadEventInfo: LoadEventInfo,
            mediaLoadData: MediaLoadData,
            error: IOException,
            wasCanceled: Boolean,
        ) {
        }

        override fun onAudioAttributesChanged(eventTime: AnalyticsListener.EventTime, audioAttributes: AudioAttributes) {
        }

        override fun onPlaybackStateChanged(eventTime: AnalyticsListener.EventTime, state: Int) {
        }

        override fun onAudioSinkError(eventTime: AnalyticsListener.EventTime, error: Exception) {
        }

        override fun onPlaybackSuppressionReasonChanged(eventTime: AnalyticsListener.EventTime, value: Int) {
        }

        override fun onSurfaceSizeChanged(eventTime: AnalyticsListener.EventTime, first: Int, second: Int) {
        }

        override fun onTimelineChanged(eventTime: AnalyticsListener.EventTime, value: Int) {
        }

        override fun onVolumeChanged(eventTime: AnalyticsListener.EventTime, volume: Float) {
        }

        override fun onSkipSilenceEnabledChanged(eventTime: AnalyticsListener.EventTime, enabled: Boolean) {
        }

        override fun onRepeatModeChanged(eventTime: AnalyticsListener.EventTime, value: Int) {
        }

        override fun onAudioUnderrun(
            eventTime: AnalyticsListener.EventTime,
            value: Int,
            firstTime: Long,
            secondTime: Long,
        ) {
        }

        override fun onAudioSessionIdChanged(
            eventTime: AnalyticsListener.EventTime,
            value: Int,
        ) {
        }

        override fun onAudioTrackInitialized(eventTime: AnalyticsListener.EventTime, audioTrackConfig: AudioSink.AudioTrackConfig) {
        }

        override fun onPlaybackParametersChanged(
            eventTime: AnalyticsListener.EventTime,
            playbackParameters: PlaybackParameters,
        ) {
        }

        override fun onAudioDecoderReleased(eventTime: AnalyticsListener.EventTime, decoderName: String) {
        }

        override fun onVideoDecoderReleased(eventTime: AnalyticsListener.EventTime, decoderName: String) {
        }

        override fun onAudioTrackReleased(eventTime: AnalyticsListener.EventTime, audioTrackConfig: AudioSink.AudioTrackConfig) {
        }

        override fun onPositionDiscontinuity(eventTime: AnalyticsListener.EventTime, value: Int) {
        }

        override fun onDrmSessionAcquired(eventTime: AnalyticsListener.EventTime) {
        }

        override fun onDrmSessionAcquired(eventTime: AnalyticsListener.EventTime, state: Int) {
        }

        override fun onRendererReadyChanged(eventTime: AnalyticsListener.EventTime, first: Int, second: Int, flag: Boolean) {
        }

        override fun onDrmSessionReleased(eventTime: AnalyticsListener.EventTime) {
        }

        override fun onPlayerReleased(eventTime: AnalyticsListener.EventTime) {
        }

        override fun onTracksChanged(eventTime: AnalyticsListener.EventTime, tracks: Tracks) {
        }

        override fun onVideoSizeChanged(eventTime: AnalyticsListener.EventTime, videoSize: VideoSize) {
        }

        override fun onDownstreamFormatChanged(eventTime: AnalyticsListener.EventTime, mediaLoadData: MediaLoadData) {
        }

        override fun onEvents(player: Player, events: AnalyticsListener.Events) {
        }

        override fun onSeekStarted(eventTime: AnalyticsListener.EventTime) {
        }
    }
}
