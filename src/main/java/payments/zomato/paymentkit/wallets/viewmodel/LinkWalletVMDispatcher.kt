/*
 * Supplies do-nothing static handlers, one per media3 Player.Listener callback, each taking a
 * LinkWalletVM first and then that callback's own arguments. Every body is empty, so calling any
 * of them leaves the view model untouched and returns at once. @JvmStatic makes each one a plain
 * static method when called from Java, with no INSTANCE hop. Overloads share a name where
 * Player.Listener has both a current and a deprecated form.
 */
package payments.zomato.paymentkit.wallets.viewmodel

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

// Empty default handlers for the player listener callbacks of LinkWalletVM.
object LinkWalletVMDispatcher {

    /**
     * Receives the new repeat mode as the player's integer constant and ignores it.
     */
    @JvmStatic
    fun onRepeatModeChanged(vm: LinkWalletVM, repeatMode: Int) {}

    @JvmStatic
    fun onSeekBackIncrementChanged(vm: LinkWalletVM, increment: Long) {}

    @JvmStatic
    fun onSeekForwardIncrementChanged(vm: LinkWalletVM, increment: Long) {}

    @JvmStatic
    fun onShuffleModeEnabledChanged(vm: LinkWalletVM, enabled: Boolean) {}

    @JvmStatic
    fun onSkipSilenceEnabledChanged(vm: LinkWalletVM, enabled: Boolean) {}

    @JvmStatic
    fun onSurfaceSizeChanged(vm: LinkWalletVM, width: Int, height: Int) {}

    @JvmStatic
    fun onTimelineChanged(vm: LinkWalletVM, timeline: Timeline, reason: Int) {}

    @JvmStatic
    fun onTrackSelectionParametersChanged(vm: LinkWalletVM, parameters: TrackSelectionParameters) {}

    @JvmStatic
    fun onTracksChanged(vm: LinkWalletVM, tracks: Tracks) {}

    @JvmStatic
    fun onVideoSizeChanged(vm: LinkWalletVM, videoSize: VideoSize) {}

    @JvmStatic
    fun onVolumeChanged(vm: LinkWalletVM, volume: Float) {}

    @JvmStatic
    fun onAudioAttributesChanged(vm: LinkWalletVM, attributes: AudioAttributes) {}

    @JvmStatic
    fun onAudioSessionIdChanged(vm: LinkWalletVM, audioSessionId: Int) {}

    @JvmStatic
    fun onAvailableCommandsChanged(vm: LinkWalletVM, commands: Player.Commands) {}

    /**
     * Current form of cue delivery, with the cues grouped together; the List<Cue> overload below
     * covers the deprecated form.
     */
    @JvmStatic
    fun onCues(vm: LinkWalletVM, cueGroup: CueGroup) {}

    /**
     * Kept deprecated to match the older listener signature; Kotlin picks the overload by
     * parameter type, so a List<Cue> argument resolves here rather than to the CueGroup version.
     */
    @Deprecated("Deprecated in Java")
    @JvmStatic
    fun onCues(vm: LinkWalletVM, cues: List<Cue>) {}

    @JvmStatic
    fun onDeviceInfoChanged(vm: LinkWalletVM, deviceInfo: DeviceInfo) {}

    @JvmStatic
    fun onDeviceVolumeChanged(vm: LinkWalletVM, volume: Int, muted: Boolean) {}

    /**
     * Receives the batched set of events from one player update; like the single-event handlers,
     * it does nothing.
     */
    @JvmStatic
    fun onEvents(vm: LinkWalletVM, player: Player, events: Player.Events) {}

    @JvmStatic
    fun onIsLoadingChanged(vm: LinkWalletVM, isLoading: Boolean) {}

    @JvmStatic
    fun onIsPlayingChanged(vm: LinkWalletVM, isPlaying: Boolean) {}

    @Deprecated("Deprecated in Java")
    @JvmStatic
    fun onLoadingChanged(vm: LinkWalletVM, isLoading: Boolean) {}

    @JvmStatic
    fun onMaxSeekToPreviousPositionChanged(vm: LinkWalletVM, position: Long) {}

    @JvmStatic
    fun onMediaItemTransition(vm: LinkWalletVM, item: MediaItem, reason: Int) {}

    @JvmStatic
    fun onMediaMetadataChanged(vm: LinkWalletVM, metadata: MediaMetadata) {}

    @JvmStatic
    fun onMetadata(vm: LinkWalletVM, metadata: Metadata) {}

    @JvmStatic
    fun onPlayWhenReadyChanged(vm: LinkWalletVM, playWhenReady: Boolean, reason: Int) {}

    @JvmStatic
    fun onPlaybackParametersChanged(vm: LinkWalletVM, parameters: PlaybackParameters) {}

    @JvmStatic
    fun onPlaybackStateChanged(vm: LinkWalletVM, state: Int) {}

    @JvmStatic
    fun onPlaybackSuppressionReasonChanged(vm: LinkWalletVM, reason: Int) {}

    @JvmStatic
    fun onPlayerError(vm: LinkWalletVM, error: PlaybackException) {}

    @JvmStatic
    fun onPlayerErrorChanged(vm: LinkWalletVM, error: PlaybackException) {}

    /**
     * Older combined form of the play-when-ready and playback state callbacks, which also have
     * separate handlers above.
     */
    @Deprecated("Deprecated in Java")
    @JvmStatic
    fun onPlayerStateChanged(vm: LinkWalletVM, playWhenReady: Boolean, state: Int) {}

    @JvmStatic
    fun onPlaylistMetadataChanged(vm: LinkWalletVM, metadata: MediaMetadata) {}

    /**
     * Deprecated one-argument form; the four-argument overload below also receives the positions
     * before and after the jump.
     */
    @Deprecated("Deprecated in Java")
    @JvmStatic
    fun onPositionDiscontinuity(vm: LinkWalletVM, reason: Int) {}

    @JvmStatic
    fun onPositionDiscontinuity(
        vm: LinkWalletVM,
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {}

    /**
     * Takes no event data beyond the view model, as the matching callback has no arguments.
     */
    @JvmStatic
    fun onRenderedFirstFrame(vm: LinkWalletVM) {}
}
