/*
 * Plays one video through ExoPlayer for a video host and keeps Android audio focus in step with
 * playback and volume. The Builder gets a media source factory from the shared helper factory and
 * constructs the helper. startPlayback resets the shared saved-position state when the URI
 * changes, prepares the media source once, starts playback, and may request transient focus.
 * Pause, mute and unmute then stop playback or change the volume and abandon or request focus to
 * match.
 */
package com.zomato.ui.lib.organisms.snippets.video.ztorohelper

import android.media.AudioManager
import android.net.Uri
import androidx.media3.common.C
import com.zomato.ui.atomiclib.utils.video.toro.PlayerNullChecks
import com.zomato.ui.atomiclib.utils.video.toro.VideoHost
import com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer.BasePlayableHelper
import com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer.ConfigurableMediaSourceFactory
import com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer.CustomBandwidthMeter
import com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer.ExoPlayerConstants
import com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer.MediaSourceFactory
import com.zomato.ui.lib.organisms.snippets.video.ztorohelper.audiohelper.AudioFocusHelper
import com.zomato.ui.lib.organisms.snippets.video.ztorohelper.audiohelper.AudioFocusListener
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPreferences

/**
 * Focus changes arrive through AudioFocusListener. audioFocusEnabled gates each focus request, but
 * the abandon calls in pausePlayback and muteAudio run regardless.
 */
class ZExoPlayerViewHelper(host: VideoHost,
                           uri: Uri,
                           mediaSourceFactory: MediaSourceFactory,
                           playWhenReady: Boolean,
                           val audioFocusEnabled: Boolean) :
        BasePlayableHelper(host, uri, null, mediaSourceFactory, playWhenReady), AudioFocusListener {

    /**
     * Created on the first startPlayback from the player view's context and set back to null by
     * pausePlayback, so each play after a pause builds a new one.
     */
    var audioFocusHelper: AudioFocusHelper? = null
    var audioAllowed: Boolean = true


    open class Builder {
        var host: VideoHost? = null
        lateinit var uri: Uri
        var playWhenReady = true
        var audioFocusEnabled = true

        /**
         * Returns null when host is unset. Otherwise the lateinit uri must already be assigned, or
         * reading it throws.
         */
        fun build(): ZExoPlayerViewHelper? {
            return if (host == null) null else {
                val helperFactory = ZTorohelperFactory.getInstance2(host!!.getPlayerView().context)
                val mediaSourceFactory = helperFactory.getPool(helperFactory.getConfig())
                build(mediaSourceFactory)
            }
        }

        fun build(mediaSourceFactory: MediaSourceFactory): ZExoPlayerViewHelper? {
            return if (host == null) null else
                ZExoPlayerViewHelper(host!!, uri, mediaSourceFactory, playWhenReady, audioFocusEnabled)
        }

    }


    override fun startPlayback() {
        val playbackState = playbackState
        val uri = playbackState.uri
        val mediaSourceFactory = playbackState.mediaSourceFactory
        // A URI that differs from lastUri counts as new. The shared last position and that URI's
        // saved position are set to 0, and a CustomBandwidthMeter found in the factory config is
        // reset. Playing the same URI again keeps them.
        if (uri.toString() != ExoPlayerConstants.lastUri) {
            // new uri. reset state
            ExoPlayerConstants.lastUri = uri.toString()
            ExoPlayerConstants.lastPosition = 0L
            ExoPlayerConstants.positions[uri.toString()] = 0L
            (mediaSourceFactory as? ConfigurableMediaSourceFactory)?.config?.meter
                    ?.bandwidthMeter?.let { bandwidthMeter ->
                            (bandwidthMeter as? CustomBandwidthMeter)?.reset()
                    }
        }
        PlayerNullChecks.checkPlayerNotNull(playbackState.player, "Playable#play(): Player is null!")
        // The source is built only once per playback state. prepare resets the position only when
        // resumeWindow is C.INDEX_UNSET.
        if (playbackState.mediaSource == null) {
            val ext = playbackState.extension
            val source = mediaSourceFactory.createMediaSource(uri, ext)
            playbackState.mediaSource = source
            playbackState.player.prepare(source,
                    playbackState.playbackInfo.resumeWindow == C.INDEX_UNSET, false)
        }
        playbackState.player.playWhenReady = true // start immediately

        if (audioFocusHelper == null) {
            audioFocusHelper = host.getPlayerView().context?.let { AudioFocusHelper(it,this) }
        }
        // For example, after muteAudio the volume is 0, so nothing is requested here even with
        // autoplay on, and focus waits for unmuteAudio.
        if (audioFocusEnabled) {
            // request audio focus only while audible and autoplay is on
            if (PlayerNullChecks.checkPlayerNotNull(playbackState.player , "Playable#getVolume(): Player is null!")!!.volume > 0) {
                if (VideoPreferences.globalAutoplay) audioFocusHelper?.audioManager?.requestAudioFocus(
                    audioFocusHelper!!, AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
                )
            }
        }

    }

    override fun pausePlayback() {
        if (isPlaying) {
            PlayerNullChecks.checkPlayerNotNull(playbackState.player, "Playable#pause(): Player is null!")!!.playWhenReady =
                false
        }
        // Clearing the listener stops focus callbacks from reaching this helper after pause; focus
        // is abandoned first so other apps regain it.
        if (audioFocusHelper != null) {
            audioFocusHelper?.audioManager?.abandonAudioFocus(audioFocusHelper)
            audioFocusHelper?.listener = null
            audioFocusHelper = null
        }
    }

    /**
     * Volume is written only when it is not already 0. The focus helper is kept, so unmuteAudio
     * can request focus again.
     */
    override fun muteAudio() {
        if (PlayerNullChecks.checkPlayerNotNull(playbackState.player, "Playable#getVolume(): Player is null!")!!.volume != 0f) {
            PlayerNullChecks.checkPlayerNotNull(playbackState.player , "Playable#setVolume(): Player is null!")!!.volume = 0f
        }
        // abandon audio focus
        audioFocusHelper?.audioManager?.abandonAudioFocus(audioFocusHelper)
    }

    /**
     * If pausePlayback already cleared the helper, the safe-call chain skips the focus request
     * until startPlayback recreates it.
     */
    override fun unmuteAudio() {
        if (PlayerNullChecks.checkPlayerNotNull(playbackState.player, "Playable#getVolume(): Player is null!")!!.volume != 1.0f) {
            PlayerNullChecks.checkPlayerNotNull(playbackState.player , "Playable#setVolume(): Player is null!")!!.volume = 1.0f
        }
        // take audio focus if enabled
        if (audioFocusEnabled) {
            audioFocusHelper?.audioManager?.requestAudioFocus(audioFocusHelper, AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
        }
    }
}
