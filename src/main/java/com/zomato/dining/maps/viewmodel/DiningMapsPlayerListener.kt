/*
 * Declares extension functions on DiningMapsViewModel whose names and parameter types mirror the
 * media3 Player.Listener callbacks, each with an empty body, so every playback event passed to
 * them is dropped. Extensions are resolved statically and cannot override anything, so if
 * DiningMapsViewModel declares a member with the same signature, calls on it reach that member
 * instead. Adding behaviour means filling one of these bodies, since nothing else in this file
 * reacts to playback.
 */
package com.zomato.dining.maps.viewmodel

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

/**
 * Any Int is accepted, whether or not it matches a Player suppression constant, and it is ignored.
 */
fun DiningMapsViewModel.onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {
    // NO-OP
}

fun DiningMapsViewModel.onSeekBackIncrementChanged(seekBackIncrementMs: Long) {
    // NO-OP
}

fun DiningMapsViewModel.onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {
    // NO-OP
}

fun DiningMapsViewModel.onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {
    // NO-OP
}

/**
 * Nothing here pauses or resumes other work when playback starts or stops.
 */
fun DiningMapsViewModel.onIsPlayingChanged(isPlaying: Boolean) {
    // NO-OP
}

fun DiningMapsViewModel.onSurfaceSizeChanged(width: Int, height: Int) {
    // NO-OP
}

fun DiningMapsViewModel.onTimelineChanged(timeline: Timeline, reason: Int) {
    // NO-OP
}

fun DiningMapsViewModel.onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {
    // NO-OP
}

fun DiningMapsViewModel.onTracksChanged(tracks: Tracks) {
    // NO-OP
}

fun DiningMapsViewModel.onVideoSizeChanged(videoSize: VideoSize) {
    // NO-OP
}

fun DiningMapsViewModel.onVolumeChanged(volume: Float) {
    // NO-OP
}

fun DiningMapsViewModel.onAudioAttributesChanged(audioAttributes: AudioAttributes) {
    // NO-OP
}

fun DiningMapsViewModel.onRepeatModeChanged(repeatMode: Int) {
    // NO-OP
}

fun DiningMapsViewModel.onAvailableCommandsChanged(availableCommands: Player.Commands) {
    // NO-OP
}

/**
 * Cues can arrive both as a CueGroup here and as a plain list in onLegacyCues, and both are
 * ignored, so their order or duplicates do not matter.
 */
fun DiningMapsViewModel.onCues(cueGroup: CueGroup) {
    // NO-OP
}

/**
 * Marked deprecated, so Kotlin callers get a warning, and the mutable list passed in is never
 * touched.
 */
@Deprecated("")
fun DiningMapsViewModel.onLegacyCues(cues: MutableList<Cue>) {
    // NO-OP
}

fun DiningMapsViewModel.onDeviceInfoChanged(deviceInfo: DeviceInfo) {
    // NO-OP
}

fun DiningMapsViewModel.onDeviceVolumeChanged(volume: Int, muted: Boolean) {
    // NO-OP
}

/**
 * Batched events are ignored like the single callbacks, so no event gets handled twice.
 */
fun DiningMapsViewModel.onEvents(player: Player, events: Player.Events) {
    // NO-OP
}

fun DiningMapsViewModel.onIsLoadingChanged(isLoading: Boolean) {
    // NO-OP
}

fun DiningMapsViewModel.onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
    // NO-OP
}

@Deprecated("")
fun DiningMapsViewModel.onIsPlayingLegacy(isPlaying: Boolean) {
    // NO-OP
}

fun DiningMapsViewModel.onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {
    // NO-OP
}

/**
 * A null mediaItem is accepted and ignored just like a non-null one.
 */
fun DiningMapsViewModel.onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
    // NO-OP
}

fun DiningMapsViewModel.onMediaMetadataChanged(metadata: MediaMetadata) {
    // NO-OP
}

fun DiningMapsViewModel.onMetadata(metadata: Metadata) {
    // NO-OP
}

fun DiningMapsViewModel.onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
    // NO-OP
}

fun DiningMapsViewModel.onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
    // NO-OP
}

fun DiningMapsViewModel.onPlaybackStateChanged(playbackState: Int) {
    // NO-OP
}

fun DiningMapsViewModel.onPlayerStateChanged(playbackState: Int) {
    // NO-OP
}

/**
 * Player errors are neither logged nor shown here, unlike the coroutine failures that
 * ExceptionLogHandler logs.
 */
fun DiningMapsViewModel.onPlayerError(error: PlaybackException) {
    // NO-OP
}

fun DiningMapsViewModel.onPlayerErrorChanged(error: PlaybackException?) {
    // NO-OP
}

/**
 * Deprecated pair of playWhenReady and state, ignored just like onPlaybackStateChanged and
 * onPlayWhenReadyChanged.
 */
@Deprecated("")
fun DiningMapsViewModel.onPlayerStateChangedLegacy(playWhenReady: Boolean, playbackState: Int) {
    // NO-OP
}
fun DiningMapsViewModel.onPlaylistMetadataChanged(metadata: MediaMetadata) {
    // NO-OP
}
@Deprecated("")
fun DiningMapsViewModel.onPositionDiscontinuityLegacy(reason: Int) {
    // NO-OP
}
/**
 * The old and new positions are received but are never compared or stored.
 */
fun DiningMapsViewModel.onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
    // NO-OP
}
/**
 * Takes no arguments and, like every function here, has no effect.
 */
fun DiningMapsViewModel.onSeekProcessed() {
    // NO-OP
}
