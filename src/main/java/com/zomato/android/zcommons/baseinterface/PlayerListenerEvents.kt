/*
 * Collects handlers named after the media3 Player.Listener events, each taking the
 * IBaseCommonSnippetInteractionProvider followed by that event's arguments. Every function here
 * returns Unit without reading its arguments, and the object holds no state. Calling any of them,
 * in any order, has no effect.
 */
package com.zomato.android.zcommons.baseinterface

import androidx.media3.common.AudioAttributes
import androidx.media3.common.DeviceInfo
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

object PlayerListenerEvents {

    /**
     * In media3 the matching callback gets one of Player.STATE_IDLE, STATE_BUFFERING, STATE_READY
     * or STATE_ENDED; the value is ignored here.
     */
    fun onPlaybackStateChanged(
        baseCommonSnippetInteractionProvider: IBaseCommonSnippetInteractionProvider,
        playbackState: Int,
    ) = Unit

    /**
     * Seek increments are in milliseconds, as in media3's seek-back and seek-forward settings;
     * both handlers ignore them.
     */
    fun onSeekBackIncrementChanged(
        baseCommonSnippetInteractionProvider: IBaseCommonSnippetInteractionProvider,
        seekBackIncrementMs: Long,
    ) = Unit

    fun onSeekForwardIncrementChanged(
        baseCommonSnippetInteractionProvider: IBaseCommonSnippetInteractionProvider,
        seekForwardIncrementMs: Long,
    ) = Unit

    /**
     * media3 reports isLoading while the player is loading its source; onLoadingStateChanged
     * further down is the deprecated form of the same event.
     */
    fun onIsLoadingChanged(
        baseCommonSnippetInteractionProvider: IBaseCommonSnippetInteractionProvider,
        isLoading: Boolean,
    ) = Unit

    /**
     * In media3, isPlaying is true only while the state is READY, playWhenReady is set and
     * playback is not suppressed.
     */
    fun onIsPlayingChanged(
        baseCommonSnippetInteractionProvider: IBaseCommonSnippetInteractionProvider,
        isPlaying: Boolean,
    ) = Unit

    /**
     * reason and newPosition are plain Ints here; onPositionChanged below takes the old and new
     * Player.PositionInfo with the reason, matching media3's three-argument
     * onPositionDiscontinuity.
     */
    fun onPositionDiscontinuity(
        baseCommonSnippetInteractionProvider: IBaseCommonSnippetInteractionProvider,
        reason: Int,
        newPosition: Int,
    ) = Unit

    /**
     * In media3 the reason is Player.TIMELINE_CHANGE_REASON_PLAYLIST_CHANGED or
     * TIMELINE_CHANGE_REASON_SOURCE_UPDATE.
     */
    fun onTimelineChanged(
        baseCommonSnippetInteractionProvider: IBaseCommonSnippetInteractionProvider,
        timeline: Timeline,
        reason: Int,
    ) = Unit

    fun onTrackSelectionParametersChanged(
        baseCommonSnippetInteractionProvider: IBaseCommonSnippetInteractionProvider,
        parameters: TrackSelectionParameters,
    ) = Unit

    fun onTracksChanged(
        baseCommonSnippetInteractionProvider: IBaseCommonSnippetInteractionProvider,
        tracks: Tracks,
    ) = Unit

    fun onMediaMetadataChanged(
        baseCommonSnippetInteractionProvider: IBaseCommonSnippetInteractionProvider,
        mediaMetadata: MediaMetadata,
    ) = Unit

    /**
     * media3 reports player volume as a Float from 0 to 1, unlike the Int device volume in
     * onDeviceVolumeChanged.
     */
    fun onVolumeChanged(
        baseCommonSnippetInteractionProvider: IBaseCommonSnippetInteractionProvider,
        volume: Float,
    ) = Unit

    fun onAudioAttributesChanged(
        baseCommonSnippetInteractionProvider: IBaseCommonSnippetInteractionProvider,
        audioAttributes: AudioAttributes,
    ) = Unit

    /**
     * In the matching callback, repeatMode is one of media3's Player.REPEAT_MODE_OFF,
     * REPEAT_MODE_ONE or REPEAT_MODE_ALL values.
     */
    fun onRepeatModeChanged(
        baseCommonSnippetInteractionProvider: IBaseCommonSnippetInteractionProvider,
        repeatMode: Int,
    ) = Unit

    fun onAvailableCommandsChanged(
        baseCommonSnippetInteractionProvider: IBaseCommonSnippetInteractionProvider,
        availableCommands: Player.Commands,
    ) = Unit

    fun onCues(
        baseCommonSnippetInteractionProvider: IBaseCommonSnippetInteractionProvider,
        cueGroup: CueGroup,
    ) = Unit

    /**
     * Deprecated list form of onCues above, which takes a CueGroup instead.
     */
    @Suppress("DEPRECATION")
    @Deprecated("Deprecated in Java")
    fun onCuesList(
        baseCommonSnippetInteractionProvider: IBaseCommonSnippetInteractionProvider,
        cues: List<Cue>,
    ) = Unit

    fun onDeviceInfoChanged(
        baseCommonSnippetInteractionProvider: IBaseCommonSnippetInteractionProvider,
        deviceInfo: DeviceInfo,
    ) = Unit

    fun onDeviceVolumeChanged(
        baseCommonSnippetInteractionProvider: IBaseCommonSnippetInteractionProvider,
        volume: Int,
        muted: Boolean,
    ) = Unit

    /**
     * In media3, onEvents fires after the individual callbacks, with Player.Events naming every
     * event raised in the same loop iteration.
     */
    fun onEvents(
        baseCommonSnippetInteractionProvider: IBaseCommonSnippetInteractionProvider,
        player: Player,
        events: Player.Events,
    ) = Unit

    fun onSkipSilenceEnabledChanged(
        baseCommonSnippetInteractionProvider: IBaseCommonSnippetInteractionProvider,
        skipSilenceEnabled: Boolean,
    ) = Unit

    fun onShuffleModeEnabledChanged(
        baseCommonSnippetInteractionProvider: IBaseCommonSnippetInteractionProvider,
        shuffleModeEnabled: Boolean,
    ) = Unit

    @Suppress("DEPRECATION")
    @Deprecated("Deprecated in Java")
    fun onLoadingStateChanged(
        baseCommonSnippetInteractionProvider: IBaseCommonSnippetInteractionProvider,
        isLoading: Boolean,
    ) = Unit

    /**
     * In media3 this limit, in milliseconds, decides whether seekToPrevious restarts the current
     * item or moves to the previous one.
     */
    fun onMaxSeekToPreviousPositionChanged(
        baseCommonSnippetInteractionProvider: IBaseCommonSnippetInteractionProvider,
        maxSeekToPreviousPositionMs: Long,
    ) = Unit

    /**
     * mediaItem is nullable because media3 passes null when the timeline becomes empty.
     */
    fun onMediaItemTransition(
        baseCommonSnippetInteractionProvider: IBaseCommonSnippetInteractionProvider,
        mediaItem: MediaItem?,
        reason: Int,
    ) = Unit

    fun onPlaylistMetadataChanged(
        baseCommonSnippetInteractionProvider: IBaseCommonSnippetInteractionProvider,
        playlistMetadata: MediaMetadata,
    ) = Unit

    fun onMetadata(
        baseCommonSnippetInteractionProvider: IBaseCommonSnippetInteractionProvider,
        metadata: Metadata,
    ) = Unit

    /**
     * reason carries media3's Player.PLAY_WHEN_READY_CHANGE_REASON_* values.
     */
    fun onPlayWhenReadyChanged(
        baseCommonSnippetInteractionProvider: IBaseCommonSnippetInteractionProvider,
        playWhenReady: Boolean,
        reason: Int,
    ) = Unit

    fun onPlaybackParametersChanged(
        baseCommonSnippetInteractionProvider: IBaseCommonSnippetInteractionProvider,
        playbackParameters: PlaybackParameters,
    ) = Unit

    fun onVideoSizeChanged(
        baseCommonSnippetInteractionProvider: IBaseCommonSnippetInteractionProvider,
        videoSize: VideoSize,
    ) = Unit

    /**
     * The Int is one of media3's Player.PLAYBACK_SUPPRESSION_REASON_* values; NONE means playback
     * is not suppressed.
     */
    fun onPlaybackSuppressionReasonChanged(
        baseCommonSnippetInteractionProvider: IBaseCommonSnippetInteractionProvider,
        playbackSuppressionReason: Int,
    ) = Unit

    fun onPlayerErrorReset(
        baseCommonSnippetInteractionProvider: IBaseCommonSnippetInteractionProvider,
        playerError: Int,
    ) = Unit

    /**
     * In media3, onPlayerError fires once an error has moved the player to STATE_IDLE.
     */
    fun onPlayerError(
        baseCommonSnippetInteractionProvider: IBaseCommonSnippetInteractionProvider,
        error: PlaybackException,
    ) = Unit

    fun onPlayerErrorChanged(
        baseCommonSnippetInteractionProvider: IBaseCommonSnippetInteractionProvider,
        error: PlaybackException,
    ) = Unit

    /**
     * Deprecated pairing of playWhenReady with playbackState, superseded by onPlayWhenReadyChanged
     * and onPlaybackStateChanged.
     */
    @Suppress("DEPRECATION")
    @Deprecated("Deprecated in Java")
    fun onPlayerStateChanged(
        baseCommonSnippetInteractionProvider: IBaseCommonSnippetInteractionProvider,
        playWhenReady: Boolean,
        playbackState: Int,
    ) = Unit

    @Suppress("DEPRECATION")
    @Deprecated("Deprecated in Java")
    fun onRenderedFirstFrame(
        baseCommonSnippetInteractionProvider: IBaseCommonSnippetInteractionProvider,
        value: Int,
    ) = Unit

    fun onPositionChanged(
        baseCommonSnippetInteractionProvider: IBaseCommonSnippetInteractionProvider,
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int,
    ) = Unit

    fun onPlayerReady(
        baseCommonSnippetInteractionProvider: IBaseCommonSnippetInteractionProvider
    ) = Unit
}
