/*
 * Supplies static, empty bodies that mirror the callbacks of Media3's Player.Listener, each taking
 * a nullable IDiningSnippetInteractionProvider first and then that callback's own parameters.
 * Every function returns without reading its arguments, so a call has no effect whatever values
 * are passed, including nulls. @JvmStatic lets Java call each one as a static method on
 * PlayerListenerStubs rather than through the INSTANCE field. Every object parameter is nullable
 * and the rest are primitives, so Java callers can pass null for any object argument without a
 * Kotlin null check failing.
 */
package com.zomato.dining.commons

import androidx.media3.common.AudioAttributes
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.DeviceInfo
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.text.CueGroup
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize

/**
 * Default no-op implementations of the player listener callbacks for [IDiningSnippetInteractionProvider].
 */
object PlayerListenerStubs {

    @JvmStatic
    fun onAudioAttributesChanged(provider: IDiningSnippetInteractionProvider?, audioAttributes: AudioAttributes?) {}

    @JvmStatic
    fun onAudioSessionIdChanged(provider: IDiningSnippetInteractionProvider?, audioSessionId: Int) {}

    @JvmStatic
    fun onAvailableCommandsChanged(provider: IDiningSnippetInteractionProvider?, availableCommands: Player.Commands?) {}

    @JvmStatic
    fun onCueGroupChanged(provider: IDiningSnippetInteractionProvider?, cueGroup: CueGroup?) {}

    /**
     * This sits alongside onCueGroupChanged for the deprecated list-of-cues callback. The list is
     * typed List<*>, so a list of any element type is accepted, and it is ignored.
     */
    @JvmStatic
    @Deprecated("Deprecated in Java")
    fun onCuesListChanged(provider: IDiningSnippetInteractionProvider?, cues: List<*>?) {}

    @JvmStatic
    fun onDeviceInfoChanged(provider: IDiningSnippetInteractionProvider?, deviceInfo: DeviceInfo?) {}

    @JvmStatic
    fun onDeviceVolumeChanged(provider: IDiningSnippetInteractionProvider?, volume: Int, muted: Boolean) {}

    /**
     * This receives the player and the batched event set together. Because the body is empty, it
     * does not pass those events on to any other stub here.
     */
    @JvmStatic
    fun onEvents(provider: IDiningSnippetInteractionProvider?, player: Player?, events: Player.Events?) {}

    @JvmStatic
    fun onIsLoadingChanged(provider: IDiningSnippetInteractionProvider?, isLoading: Boolean) {}

    @JvmStatic
    fun onIsPlayingChanged(provider: IDiningSnippetInteractionProvider?, isPlaying: Boolean) {}

    /**
     * This is the deprecated twin of onIsLoadingChanged and takes the same Boolean; both ignore
     * it.
     */
    @JvmStatic
    @Deprecated("Deprecated in Java")
    fun onLoadingChanged(provider: IDiningSnippetInteractionProvider?, isLoading: Boolean) {}

    @JvmStatic
    fun onMaxSeekToPreviousPositionChanged(provider: IDiningSnippetInteractionProvider?, maxSeekToPreviousPositionMs: Long) {}

    @JvmStatic
    fun onMediaItemTransition(provider: IDiningSnippetInteractionProvider?, mediaItem: MediaItem?, reason: Int) {}

    @JvmStatic
    fun onMediaMetadataChanged(provider: IDiningSnippetInteractionProvider?, mediaMetadata: MediaMetadata?) {}

    @JvmStatic
    fun onMetadata(provider: IDiningSnippetInteractionProvider?, metadata: Metadata?) {}

    @JvmStatic
    fun onPlayWhenReadyChanged(provider: IDiningSnippetInteractionProvider?, playWhenReady: Boolean, reason: Int) {}

    @JvmStatic
    fun onPlaybackParametersChanged(provider: IDiningSnippetInteractionProvider?, playbackParameters: PlaybackParameters?) {}

    @JvmStatic
    fun onPlaybackStateChanged(provider: IDiningSnippetInteractionProvider?, playbackState: Int) {}

    @JvmStatic
    fun onPlaybackSuppressionReasonChanged(provider: IDiningSnippetInteractionProvider?, playbackSuppressionReason: Int) {}

    /**
     * Both this and onPlayerErrorChanged below accept a null PlaybackException and discard it.
     */
    @JvmStatic
    fun onPlayerError(provider: IDiningSnippetInteractionProvider?, error: PlaybackException?) {}

    @JvmStatic
    fun onPlayerErrorChanged(provider: IDiningSnippetInteractionProvider?, error: PlaybackException?) {}

    /**
     * This is the deprecated combined form that carries playWhenReady and playbackState in one
     * call. onPlayWhenReadyChanged and onPlaybackStateChanged take the same values separately and
     * are equally empty.
     */
    @JvmStatic
    @Deprecated("Deprecated in Java")
    fun onPlayerStateChanged(provider: IDiningSnippetInteractionProvider?, playWhenReady: Boolean, playbackState: Int) {}

    @JvmStatic
    fun onPlaylistMetadataChanged(provider: IDiningSnippetInteractionProvider?, mediaMetadata: MediaMetadata?) {}

    /**
     * Two overloads share this name. A call with just a provider and an Int reason resolves to
     * this one, and a call that also passes old and new PositionInfo resolves to the one below.
     */
    @JvmStatic
    @Deprecated("Deprecated in Java")
    fun onPositionDiscontinuity(provider: IDiningSnippetInteractionProvider?, reason: Int) {}

    /**
     * This overload takes the positions before and after the jump; neither PositionInfo is read.
     */
    @JvmStatic
    fun onPositionDiscontinuity(provider: IDiningSnippetInteractionProvider?, oldPosition: Player.PositionInfo?, newPosition: Player.PositionInfo?, reason: Int) {}

    /**
     * This takes only the provider, because the mirrored callback carries no data.
     */
    @JvmStatic
    fun onRenderedFirstFrame(provider: IDiningSnippetInteractionProvider?) {}

    @JvmStatic
    fun onRepeatModeChanged(provider: IDiningSnippetInteractionProvider?, repeatMode: Int) {}

    @JvmStatic
    fun onSeekBackIncrementChanged(provider: IDiningSnippetInteractionProvider?, seekBackIncrementMs: Long) {}

    @JvmStatic
    fun onSeekForwardIncrementChanged(provider: IDiningSnippetInteractionProvider?, seekForwardIncrementMs: Long) {}

    @JvmStatic
    fun onShuffleModeEnabledChanged(provider: IDiningSnippetInteractionProvider?, shuffleModeEnabled: Boolean) {}

    @JvmStatic
    fun onSkipSilenceEnabledChanged(provider: IDiningSnippetInteractionProvider?, skipSilenceEnabled: Boolean) {}

    @JvmStatic
    fun onSurfaceSizeChanged(provider: IDiningSnippetInteractionProvider?, width: Int, height: Int) {}

    @JvmStatic
    fun onTimelineChanged(provider: IDiningSnippetInteractionProvider?, timeline: Timeline?, reason: Int) {}

    @JvmStatic
    fun onTrackSelectionParametersChanged(
        provider: IDiningSnippetInteractionProvider?,
        parameters: TrackSelectionParameters?,
    ) {}

    @JvmStatic
    fun onTracksChanged(provider: IDiningSnippetInteractionProvider?, tracks: Tracks?) {}

    @JvmStatic
    fun onVideoSizeChanged(provider: IDiningSnippetInteractionProvider?, videoSize: VideoSize?) {}

    /**
     * Volume here is a Float, unlike the Int volume of onDeviceVolumeChanged, and it is ignored
     * all the same.
     */
    @JvmStatic
    fun onVolumeChanged(provider: IDiningSnippetInteractionProvider?, volume: Float) {}
}
