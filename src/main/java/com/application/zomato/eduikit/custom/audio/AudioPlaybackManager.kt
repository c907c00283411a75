/*
 * Turns ExoPlayer callbacks into AudioState updates for a single stateListener, and ties a stored
 * list-volume preference to whether audio is playing. playerListener passes playback-state,
 * play/pause and error events to notifyAudioState. notifyAudioState first runs updateVolumeLock
 * and only then tells the listener. updateVolumeLock decides between lockAudio and unlockAudio
 * using volumeLockActive. Both of those flip the "is_volume_enabled_for_list" preference and
 * publish an EventBus event. All state lives in this object's mutable fields, so any listener or
 * player set here is shared process-wide.
 */
package com.application.zomato.eduikit.custom.audio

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
import androidx.media3.exoplayer.ExoPlayer
import com.application.zomato.eduikit.videoutils.ClassNameEventKey
import com.application.zomato.gooutandroid.DistrictApp
import com.zomato.commons.events.Event
import com.zomato.commons.events.EventBus
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.district.jumbo.tables.AppDebugEvents

object AudioPlaybackManager {
    /**
     * Read by the listener and by lockAudio/unlockAudio to check isPlaying and to pause. It is
     * null until assigned, and each of those reads is null-tolerant.
     */
    @JvmField
    var player: ExoPlayer? = null
    var mediaSource: androidx.media3.exoplayer.source.MediaSource.Factory? = null
    /**
     * Cleared to null when the player reports an error.
     */
    var currentMediaId: String? = null
    var app: DistrictApp? = null
    /**
     * Single receiver of every AudioState, both from notifyAudioState and from the pause branches
     * in lockAudio/unlockAudio.
     */
    @JvmField
    var stateListener: AudioStateListener? = null

    /**
     * Set to true only in updateVolumeLock just before lockAudio runs. It is cleared when a
     * non-playing state triggers unlockAudio, or when either helper pauses a playing player.
     */
    @JvmField
    var volumeLockActive = false // true while playback has switched the list volume off, so it can be restored later

    /**
     * Only onPlaybackStateChanged, onPlayerError and onIsPlayingChanged do any work; every other
     * callback is an empty override.
     */
    val playerListener =
        object : Player.Listener {

            override fun onPlaybackStateChanged(playbackState: Int) {

                when (playbackState) {
                    Player.STATE_IDLE -> {
                        notifyAudioState(AudioState.AUDIO_STATE_DEFAULT)
                    }

                    Player.STATE_BUFFERING -> {
                        notifyAudioState(AudioState.AUDIO_STATE_DOWNLOADING)
                    }

                    Player.STATE_READY -> {
                        // READY covers both active playback and a ready-but-paused player, so
                        // isPlaying picks between PLAYING and PAUSED.
                        if (player?.isPlaying == true) {
                            notifyAudioState(AudioState.AUDIO_STATE_PLAYING)
                        } else {
                            notifyAudioState(AudioState.AUDIO_STATE_PAUSED)
                        }
                    }

                    Player.STATE_ENDED -> {
                        notifyAudioState(AudioState.AUDIO_STATE_ENDED)
                    }
                }
            }

            // Reporting DEFAULT here also runs the unlock path in notifyAudioState. The debug
            // event sends the error message, or an empty string when the message is null.
            override fun onPlayerError(error: PlaybackException) {
                notifyAudioState(AudioState.AUDIO_STATE_DEFAULT)
                currentMediaId = null

                // Report the playback error as a debug event
                val builder = AppDebugEvents.Companion.Builder()
                builder.eventName = "AUDIO_MANAGER_ON_PLAYER_ERROR"
                builder.putMetadata("error_message", error.message ?: "")
                builder.build().send()
            }

            override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {}

            override fun onAudioSessionIdChanged(audioSessionId: Int) {}
            override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {}

            override fun onCues(cueGroup: CueGroup) {}

            override fun onCues(cues: MutableList<Cue>) {}

            override fun onEvents(
                player: Player,
                events: Player.Events,
            ) {
            }

            override fun onIsLoadingChanged(isLoading: Boolean) {}

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                // Pause and resume while READY do not change the playback state, so report them here.
                if (player?.playbackState == Player.STATE_READY) {
                    if (isPlaying) {
                        notifyAudioState(AudioState.AUDIO_STATE_PLAYING)
                    } else {
                        notifyAudioState(AudioState.AUDIO_STATE_PAUSED)
                    }
                }
            }

            override fun onLoadingChanged(isLoading: Boolean) {}

            override fun onMediaItemTransition(
                mediaItem: MediaItem?,
                reason: Int,
            ) {
            }

            override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {}

            override fun onMetadata(metadata: Metadata) {}

            override fun onPlayWhenReadyChanged(
                playWhenReady: Boolean,
                reason: Int,
            ) {}

            override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}

            override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {}

            override fun onPlayerErrorChanged(error: PlaybackException?) {}

            override fun onPlayerStateChanged(
                playWhenReady: Boolean,
                playbackState: Int,
            ) {}

            override fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) {}

            override fun onPositionDiscontinuity(
                oldPosition: Player.PositionInfo,
                newPosition: Player.PositionInfo,
                reason: Int,
            ) {}

            override fun onPositionDiscontinuity(reason: Int) {}

            override fun onRenderedFirstFrame() {}

            override fun onRepeatModeChanged(repeatMode: Int) {}

            override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}

            override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {}

            override fun onSurfaceSizeChanged(
                width: Int,
                height: Int,
            ) {}

            override fun onTimelineChanged(
                timeline: Timeline,
                reason: Int,
            ) {}

            override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {}

            override fun onTracksChanged(tracks: Tracks) {}

            override fun onVideoSizeChanged(videoSize: VideoSize) {}

            override fun onVolumeChanged(volume: Float) {}
        }

    /**
     * PLAYING is the only state that takes the lock path; every other state, including DOWNLOADING
     * and ENDED, takes the unlock path. The volume lock changes before the listener hears the
     * state, so a PAUSED sent from unlockAudio reaches the listener ahead of the triggering state.
     */
    fun notifyAudioState(state: AudioState) {
        if (AudioState.AUDIO_STATE_PLAYING == state) {
            updateVolumeLock(false)
        } else {
            updateVolumeLock(true)
        }
        stateListener?.onAudioStateChanged(state)
    }

    /**
     * Example: with the preference stored true, PLAYING sets volumeLockActive and lockAudio stores
     * false. A later PAUSED then finds the flag set, clears it, and unlockAudio stores true again.
     * A second PAUSED does nothing, because the flag is already false.
     */
    fun updateVolumeLock(isComplete: Boolean) {
        if (isComplete) {
            if (volumeLockActive) {
                volumeLockActive = false // reset
                unlockAudio()
            }
        } else {
            if (isAudioLocked()) {
                volumeLockActive = true
                lockAudio()
            }
        }
    }

    /**
     * Reached from updateVolumeLock only when the preference reads true, so enabled is false here
     * and the stored value becomes false.
     */
    private fun lockAudio() {
        // inverse of the stored preference
        val enabled = !BasePreferencesManager.getBoolean("is_volume_enabled_for_list", false)

        // The player is paused and the listener told PAUSED only when the inverted value is true
        // and the player is currently playing.
        if (enabled && player != null && player?.isPlaying == true) {
            player?.pause()
            stateListener?.onAudioStateChanged(AudioState.AUDIO_STATE_PAUSED)
            volumeLockActive = false
        }
        // Writing the inverse means each call toggles the stored preference rather than setting a
        // fixed value.
        BasePreferencesManager.putBoolean("is_volume_enabled_for_list", enabled)

        // Announces the preference change on the EventBus under ClassNameEventKey after the write.
        EventBus.publish(
            Event(ClassNameEventKey),
        )
    }

    /**
     * Performs the same steps as lockAudio. Reached only when volumeLockActive was set, and it
     * stores the inverse of the current preference.
     */
    private fun unlockAudio() {
        // inverse of the stored preference
        val enabled = !BasePreferencesManager.getBoolean("is_volume_enabled_for_list", false)

        if (enabled && player != null && player?.isPlaying == true) {
            player?.pause()
            stateListener?.onAudioStateChanged(AudioState.AUDIO_STATE_PAUSED)
            volumeLockActive = false
        }
        BasePreferencesManager.putBoolean("is_volume_enabled_for_list", enabled)
        EventBus.publish(
            Event(ClassNameEventKey),
        )
    }

    /**
     * Treats a missing preference as false, so nothing is locked until the preference has been
     * stored as true.
     */
    private fun isAudioLocked(): Boolean = BasePreferencesManager.getBoolean("is_volume_enabled_for_list", false)
}
