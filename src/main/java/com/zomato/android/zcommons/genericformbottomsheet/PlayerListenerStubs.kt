/*
 * Holds empty handlers named after media3 player listener callbacks, each taking a nullable
 * GenericFormBottomSheetVM first and then the callback's own arguments. Every body is empty, so a
 * call changes no state and returns Unit. The view model is accepted but never read. As @JvmStatic
 * members of an object, they can be called from Java as static methods without an instance.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import androidx.media3.common.AudioAttributes
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.TrackSelectionParameters

/**
 * Needed because no handler reads any of its parameters.
 */
@Suppress("UNUSED_PARAMETER")
object PlayerListenerStubs {

    /**
     * Metadata, command, track and media item changes are all ignored here.
     */
    @JvmStatic fun onPlaylistMetadataChanged(vm: GenericFormBottomSheetVM?, mediaMetadata: MediaMetadata?) {}
    @JvmStatic fun onAvailableCommandsChanged(vm: GenericFormBottomSheetVM?, playerCommands: Player.Commands?) {}
    @JvmStatic fun onMediaItemTransition(vm: GenericFormBottomSheetVM?, mediaItem: MediaItem?, reason: Int) {}
    @JvmStatic fun onTracksChanged(vm: GenericFormBottomSheetVM?, tracks: androidx.media3.common.Tracks?) {}
    @JvmStatic fun onRenderedFirstFrame(vm: GenericFormBottomSheetVM?) {}
    @JvmStatic fun onTrackSelectionParametersChanged(vm: GenericFormBottomSheetVM?, parameters: TrackSelectionParameters?) {}
    @JvmStatic fun onVideoSizeChanged(vm: GenericFormBottomSheetVM?, videoSize: androidx.media3.common.VideoSize?) {}
    @JvmStatic fun onRepeatModeChanged(vm: GenericFormBottomSheetVM?, repeatMode: Int) {}
    @JvmStatic fun onSkipSilenceEnabledChanged(vm: GenericFormBottomSheetVM?, skipSilenceEnabled: Boolean) {}
    @JvmStatic fun onTimelineChanged(vm: GenericFormBottomSheetVM?, timeline: Timeline?, reason: Int) {}
    /**
     * Surface sizes are accepted and dropped; width and height are never checked.
     */
    @JvmStatic fun onSurfaceSizeChanged(vm: GenericFormBottomSheetVM?, width: Int, height: Int) {}
    @JvmStatic fun onCues(vm: GenericFormBottomSheetVM?, cueGroup: androidx.media3.common.text.CueGroup?) {}
    @JvmStatic fun onAudioSessionIdChanged(vm: GenericFormBottomSheetVM?, audioSessionId: Int) {}
    @JvmStatic fun onSeekForwardIncrementChanged(vm: GenericFormBottomSheetVM?, seekForwardIncrementMs: Long) {}
    @JvmStatic fun onSeekBackIncrementChanged(vm: GenericFormBottomSheetVM?, seekBackIncrementMs: Long) {}
    @JvmStatic fun onAudioAttributesChanged(vm: GenericFormBottomSheetVM?, audioAttributes: AudioAttributes?) {}
    /**
     * Device volume and mute state are ignored, as is the volume level below.
     */
    @JvmStatic fun onDeviceVolumeChanged(vm: GenericFormBottomSheetVM?, volume: Int, muted: Boolean) {}
    @JvmStatic fun onDeviceInfoChanged(vm: GenericFormBottomSheetVM?, deviceInfo: androidx.media3.common.DeviceInfo?) {}
    @JvmStatic fun onVolumeChanged(vm: GenericFormBottomSheetVM?, volume: Float) {}
    @JvmStatic fun onShuffleModeEnabledChanged(vm: GenericFormBottomSheetVM?, shuffleModeEnabled: Boolean) {}

    /**
     * Kept with a deprecation mark next to its replacement onIsLoadingChanged; both do nothing.
     */
    @Deprecated("Deprecated in Java")
    @JvmStatic fun onLoadingChanged(vm: GenericFormBottomSheetVM?, isLoading: Boolean) {}
    @JvmStatic fun onIsLoadingChanged(vm: GenericFormBottomSheetVM?, isLoading: Boolean) {}
    @JvmStatic fun onIsPlayingChanged(vm: GenericFormBottomSheetVM?, isPlaying: Boolean) {}
    @JvmStatic fun onPlaybackParametersChanged(vm: GenericFormBottomSheetVM?, playbackParameters: androidx.media3.common.PlaybackParameters?) {}
    /**
     * The playback state integer is ignored, so no state is tracked.
     */
    @JvmStatic fun onPlaybackStateChanged(vm: GenericFormBottomSheetVM?, playbackState: Int) {}

    /**
     * A deprecated list-based cues form, beside the CueGroup form above; neither reads its cues.
     */
    @Deprecated("Deprecated in Java")
    @JvmStatic fun onCuesList(vm: GenericFormBottomSheetVM?, cues: MutableList<*>?) {}

    /**
     * The deprecated combined form; its separate replacements, onPlayWhenReadyChanged and
     * onPlaybackStateChanged, are empty too.
     */
    @Deprecated("Deprecated in Java")
    @JvmStatic fun onPlayerStateChanged(vm: GenericFormBottomSheetVM?, playWhenReady: Boolean, playbackState: Int) {}
    @JvmStatic fun onPlaybackSuppressionReasonChanged(vm: GenericFormBottomSheetVM?, playbackSuppressionReason: Int) {}
    @JvmStatic fun onPositionChanged(vm: GenericFormBottomSheetVM?, positionMs: Long) {}
    @JvmStatic fun onMediaMetadataChanged(vm: GenericFormBottomSheetVM?, mediaMetadata: MediaMetadata?) {}
    @JvmStatic fun onMetadata(vm: GenericFormBottomSheetVM?, metadata: Metadata?) {}

    /**
     * The exception is dropped; nothing here records or reports it.
     */
    @JvmStatic fun onPlayerError(vm: GenericFormBottomSheetVM?, exception: PlaybackException?) {}

    @JvmStatic fun onPlayWhenReadyChanged(vm: GenericFormBottomSheetVM?, playWhenReady: Boolean, reason: Int) {}

    /**
     * The legacy form takes only a reason, while the newer form below also gets the old and new
     * positions; both ignore everything.
     */
    @Deprecated("Deprecated in Java")
    @JvmStatic fun onPositionDiscontinuityLegacy(vm: GenericFormBottomSheetVM?, reason: Int) {}
    @JvmStatic fun onPositionDiscontinuity(vm: GenericFormBottomSheetVM?, oldPosition: Player.PositionInfo?, newPosition: Player.PositionInfo?, reason: Int) {}
    @JvmStatic fun onPlayerErrorChanged(vm: GenericFormBottomSheetVM?, error: PlaybackException?) {}
    /**
     * The batched event set is ignored as well, so none of these callbacks takes effect here.
     */
    @JvmStatic fun onEvents(vm: GenericFormBottomSheetVM?, player: Player?, events: Player.Events?) {}

}
