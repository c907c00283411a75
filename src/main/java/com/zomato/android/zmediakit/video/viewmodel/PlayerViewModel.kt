/*
 * Owns one ExoPlayer at a time and reports its state to a PlayerInteraction callback.
 * preparePlayer releases any previous player and builds a new one that reads the video URL through
 * a cache-backed data source factory shared via CacheUtils, then attaches playerListener.
 * playerListener turns media3 events into interaction calls and starts or stops positionUpdater,
 * which reports the current position every 1000 ms on a lazily obtained handler while playback
 * runs. play() prepares on demand and sets playWhenReady, which the listener reflects back as
 * onPlaying.
 */
package com.zomato.android.zmediakit.video.viewmodel

import android.content.Context
import android.net.Uri
import android.os.Handler
import androidx.media3.common.AudioAttributes
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.CacheDataSink
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import com.application.zomato.eduikit.imagetext.type31.ProviderFunction
import com.zomato.android.zmediakit.utils.CacheUtils
import com.zomato.android.zmediakit.video.model.ZBaseVideoData

open class PlayerViewModel(
        private val context: Context,
        private val interaction: PlayerInteraction
) {

    /**
     * Callbacks raised by the model; onHostPaused and onHostResumed are not called from this
     * class.
     */
    interface PlayerInteraction {
        fun onDurationChanged(duration: Long?)
        fun onPlaying()
        fun onPositionChanged(position: Long)
        fun onPaused()
        fun onError()
        fun onHostPaused()
        fun onHostResumed()
        fun onVolumeChanged2(volume: Float)
    }

    var videoData: ZBaseVideoData? = null
    var player: ExoPlayer? = null
    /**
     * Desired auto-start state, applied to each newly prepared player and cleared when playback
     * ends.
     */
    var playWhenReady = false
    /**
     * Passed as the start position when play() has to prepare a player itself.
     */
    private var startPosition: Long = 0
    /**
     * Handler obtained on first use from the provider call; the cast throws if the provided object
     * is not a Handler.
     */
    private val handlerDelegate: Lazy<Handler> = lazy { ProviderFunction(3).invoke() as Handler }

    private val positionUpdater: Runnable = object : Runnable {
        // Reports the position, then reposts itself, so it ticks every 1000 ms (about 0, 1000,
        // 2000 ms from a start at 0) until a removeCallbacksAndMessages(null) on the handler
        // clears it.
        override fun run() {
            interaction.onPositionChanged(player?.currentPosition ?: 0)
            handlerDelegate.value.postDelayed(this, 1000)
        }
    }

    private val playerListener = object : Player.Listener {
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            if (isPlaying) {
                interaction.onPlaying()
                handlerDelegate.value.apply {
                    // Any earlier updater is cleared before posting, so only one polling loop runs
                    // after repeated play events.
                    removeCallbacksAndMessages(null)
                    post(positionUpdater)
                }
            } else {
                interaction.onPaused()
                // Stopping playback also stops position polling.
                handlerDelegate.value.removeCallbacksAndMessages(null)
            }
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                Player.STATE_READY -> {
                    // On ready, position, duration and volume are pushed together, and the
                    // duration call is what lets the view attach the player. A missing player
                    // reports volume 0f, which shows as muted.
                    interaction.onPositionChanged(player?.currentPosition ?: 0)
                    interaction.onDurationChanged(player?.duration)
                    interaction.onVolumeChanged2(player?.volume ?: 0f)
                }
                Player.STATE_ENDED -> {
                    // At the end both the local flag and the player flag are cleared and the
                    // player rewinds to 0, so the next play() starts from the beginning.
                    playWhenReady = false
                    player?.playWhenReady = false
                    player?.seekTo(0)
                }
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            interaction.onError()
            // Errors also stop position polling.
            handlerDelegate.value.removeCallbacksAndMessages(null)
        }

        // The remaining callbacks are left empty; only volume changes are forwarded below.
        override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {}
        override fun onAudioSessionIdChanged(audioSessionId: Int) {}
        override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {}
        override fun onCues(cueGroup: CueGroup) {}
        override fun onEvents(player: Player, events: Player.Events) {}
        override fun onIsLoadingChanged(isLoading: Boolean) {}
        override fun onLoadingChanged(isLoading: Boolean) {}
        override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {}
        override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {}
        override fun onMetadata(metadata: Metadata) {}
        override fun onPlayWhenReadyChanged(playWhenReady: Boolean,
                                            reason: Int) {
        }

        override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}
        override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {}
        override fun onPlayerErrorChanged(error: PlaybackException?) {}
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {}
        override fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) {}
        override fun onPositionDiscontinuity(reason: Int) {}
        override fun onRenderedFirstFrame() {}
        override fun onRepeatModeChanged(repeatMode: Int) {}
        override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}
        override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {}
        override fun onSurfaceSizeChanged(width: Int, height: Int) {}
        override fun onTimelineChanged(timeline: Timeline, reason: Int) {}
        override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {}
        override fun onTracksChanged(tracks: Tracks) {}
        override fun onVideoSizeChanged(videoSize: VideoSize) {}

        override fun onVolumeChanged(volume: Float) {
            // Relayed unchanged, so the view picks muted or unmuted from the exact value.
            interaction.onVolumeChanged2(volume)
        }

        override fun onCues(cues: List<Cue>) {}
        override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo,
                                             newPosition: Player.PositionInfo,
                                             reason: Int) {
        }
    }


    
    fun preparePlayer(startPosition: Long = 0L) {
        // Nothing happens without data and a URL, and any existing player is then kept as it is.
        videoData ?: return
        videoData?.url ?: return
        player?.apply {
            // The old player is stopped and released before a new one replaces it, so at most one
            // instance is held.
            stop()
            release()
            removeListener(playerListener)
        }
        player = null
        player = ExoPlayer.Builder(context)
            .build()
        player?.run {
            // The cache data-source factory is built once under a lock on CacheUtils' class, so
            // concurrent callers share one instance.
            val cache = synchronized(CacheUtils::class.java) {
                if (CacheUtils.cacheFactory == null) {
                    val upstreamFactory = CacheUtils.upstreamFactory()
                            ?.let { DefaultDataSource.Factory(context, it) }
                    val cache = CacheUtils.cache(context)
                    val cacheDataSourceFactory = CacheDataSource.Factory()
                    val cacheSinkFactory = CacheDataSink.Factory()
                    // Without a cache no factory is stored, so a later call tries again.
                    if (cache != null) {
                        cacheDataSourceFactory.apply {
                            setCache(cache)
                            cacheSinkFactory.setCache(cache)
                        }
                    }
                    if (cache != null) CacheUtils.cacheFactory = cacheDataSourceFactory.apply {
                        setUpstreamDataSourceFactory(upstreamFactory)
                        setCacheWriteDataSinkFactory(cacheSinkFactory)
                        // With FLAG_IGNORE_CACHE_ON_ERROR, reads bypass the cache after a cache
                        // error instead of failing.
                        setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
                    }
                }
                return@synchronized CacheUtils.cacheFactory
            }

            val url = videoData?.url ?: return@run
            // Without a URL or cache factory the media source step is skipped; the player is still
            // prepared below and gets the listener.
            val finalCache = cache ?: return@run
            val cacheFactory = ProgressiveMediaSource.Factory(finalCache)
            val mediaItem = MediaItem.Builder().apply {
                setUri(Uri.parse(url))
                // The cache entry is keyed by cacheKey when given, else by the URL, so two URLs
                // with the same cacheKey share cached data.
                setCustomCacheKey(videoData?.cacheKey ?: url)
            }.build()
            // startPosition here is the parameter, in milliseconds, defaulting to 0.
            setMediaSource(cacheFactory.createMediaSource(mediaItem), startPosition)
        }
        player?.prepare()
        // The stored flag decides whether the new player starts on its own once ready.
        player?.playWhenReady = playWhenReady
        player?.addListener(playerListener)
    }

    fun play() {
        // The flag is set first so a player created in preparePlayer starts as soon as it is
        // ready.
        playWhenReady = true
        if (player == null) {
            preparePlayer(startPosition)
        }
        // An idle player, for example after an error, must be prepared again before playWhenReady
        // can take effect.
        if (player?.playbackState == Player.STATE_IDLE) {
            player?.prepare()
        }

        player?.playWhenReady = true

    }

    /**
     * False when no player exists.
     */
    fun isPlaying() = player?.isPlaying == true

}
