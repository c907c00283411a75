package com.zomato.ui.lib.organisms.snippets.video.baseViewModels

import android.net.Uri
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.C
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.Util
import androidx.media3.ui.PlayerView
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.video.toro.VideoHost
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.lib.data.video.VideoConfig
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.VideoDataProvider
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.VideoViewVMInteraction
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPreferences
import com.zomato.ui.lib.organisms.snippets.video.ztorohelper.ZExoPlayerViewHelper
import java.lang.ref.WeakReference
import java.util.Formatter

/**
 * Base of the view models that drive one PlayerView directly, outside a scrolling Container: the
 * player helper is built for the bound view on first play, and the player's events reach the
 * subclasses through the open callbacks below. As a lifecycle observer it pauses with its screen
 * and releases the player when the screen is destroyed.
 *
 * @param playerView the view the video is rendered into; null until [bindPlayer] is called
 * @param videoData the video to play
 * @param playbackInfo where playback starts (null: from the start)
 * @param listenerRef the screen told when the video ends
 */
abstract class BaseVideoViewModel @JvmOverloads constructor(
    playerView: PlayerView?,
    videoData: BaseVideoData? = null,
    playbackInfo: PlaybackInfo? = null,
    private val listenerRef: WeakReference<out VideoDataProvider?>? = null,
) : DefaultLifecycleObserver {

    private var boundPlayerView: PlayerView? = playerView
    private var savedPlaybackInfo: PlaybackInfo = playbackInfo ?: PlaybackInfo()
    private var autoPlay: Boolean = true
    private var playableState: Boolean = true
    private var looping: Boolean = false
    private var audioEnabled: Boolean = VideoPreferences.isSoundEnabled
    private var currentTimeText: String = "00:00"

    var videoData: BaseVideoData? = videoData
    var playerHelper: ZExoPlayerViewHelper? = null

    /** The host the helper plays in: the bound PlayerView. */
    var toroPlayer: VideoHost? = playerView?.let { PlayerViewHost(it) }

    var viewListener: VideoViewVMInteraction? = null

    /** Playback position as "mm:ss", kept by [updateTimeText]. */
    val timeText: String
        get() = currentTimeText

    /** A tap on the controls overlay toggles playback. */
    val touchListener = View.OnTouchListener { _, event ->
        if (event.action == MotionEvent.ACTION_UP) {
            if (isPlaying()) pause() else bindExplicitPlay()
        }
        true
    }

    private val playerListener = object : Player.Listener {
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            this@BaseVideoViewModel.onPlayerStateChanged(playWhenReady, playbackState)
        }

        override fun onRenderedFirstFrame() {
            this@BaseVideoViewModel.onRenderedFirstFrame()
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            onPlayingChanged(isPlaying)
        }

        override fun onPlayerError(error: PlaybackException) {
            // A subclass that handles the error (for example by re-attaching the player) answers
            // true; anything else is logged and the loader hidden.
            if (!this@BaseVideoViewModel.onPlayerError(error)) {
                AtomicContextHolder.logException(error)
                setLoaderVisibility(false)
            }
        }
    }

    /** Renders into playerView from now on; a player bound to another view is released first. */
    fun attachPlayerView(playerView: PlayerView) {
        release()
        boundPlayerView = playerView
        toroPlayer = PlayerViewHost(playerView)
    }

    /** Binds a (new) player view and video, and plays it from playbackInfo. */
    fun bindPlayer(playerView: PlayerView, data: BaseVideoData?, playbackInfo: PlaybackInfo?) {
        attachPlayerView(playerView)
        setItem(data)
        savedPlaybackInfo = playbackInfo ?: PlaybackInfo()
        onThumbnailVisibilityChanged(true)
        if (isPlayable()) playInternal()
    }

    open fun setItem(data: BaseVideoData?) {
        videoData = data
    }

    /**
     * Builds the helper for the current host and video; null while no host is bound. Audio focus
     * and start-when-ready follow the video's data.
     */
    open fun createPlayerViewHelper(playerView: PlayerView?): ZExoPlayerViewHelper? {
        val host = toroPlayer ?: playerView?.let { PlayerViewHost(it) } ?: return null
        return ZExoPlayerViewHelper.Builder().apply {
            this.host = host
            uri = Uri.parse(videoData?.url ?: "")
            audioFocusEnabled = isAudioFocusRequested()
            playWhenReady = autoPlay
        }.build()
    }

    private fun ensurePlayerHelper(): ZExoPlayerViewHelper? {
        playerHelper?.let { return it }
        val helper = createPlayerViewHelper(boundPlayerView) ?: return null
        // Listeners in this list are added when the helper builds its player.
        helper.scrollHelper.playerObjectsList.add(playerListener)
        helper.setPlaybackInfo(savedPlaybackInfo, audioEnabled)
        helper.playable.player?.repeatMode = if (looping) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
        playerHelper = helper
        return helper
    }

    open fun playInternal() {
        try {
            val helper = ensurePlayerHelper() ?: return
            videoData?.setPlaying(true)
            helper.play()
        } catch (error: Throwable) {
            AtomicContextHolder.logException(error)
        }
    }

    open fun pauseInternal() {
        try {
            videoData?.setPlaying(false)
            playerHelper?.let {
                savedPlaybackInfo = it.getLatestPlaybackInfo()
                it.pause()
            }
        } catch (error: Throwable) {
            AtomicContextHolder.logException(error)
        }
    }

    fun play() = playInternal()

    fun pause() = pauseInternal()

    fun playVideo() = playInternal()

    fun pauseVideo() = pauseInternal()

    fun isPlaying(): Boolean = playerHelper?.isPlaying() == true

    /** Starts or stops playback, keeping the position. */
    fun setPlaybackActive(play: Boolean) {
        if (play) playInternal() else pauseInternal()
    }

    /** Plays with or without sound; the choice is kept for a helper built later. */
    fun setAudioEnabled(enabled: Boolean) {
        audioEnabled = enabled
        playerHelper?.let { if (enabled) it.unmuteAudio() else it.muteAudio() }
    }

    /** Where the video stands: read from the player while there is one, else the saved info. */
    fun getPlaybackInfo(): PlaybackInfo = playerHelper?.getLatestPlaybackInfo() ?: PlaybackInfo(savedPlaybackInfo)

    /** Length in ms; null for a live stream or while the player does not know it. */
    fun getVideoDuration(): Long? {
        if (isLiveStream()) return null
        val duration = playerHelper?.duration ?: return null
        return if (duration == C.TIME_UNSET) null else duration
    }

    /** Rebuilds a released player at the saved position and resumes it if it was playing. */
    fun restoreVideoPlaybackFromVideoInfo() {
        val wasPlaying = videoData?.isPlaying() == true
        val info = getPlaybackInfo()
        if (!isSeekable()) info.resumePosition = C.TIME_UNSET
        release()
        savedPlaybackInfo = info
        if (wasPlaying || autoPlay) playInternal()
    }

    /** Saves the position and frees the player; a later play builds a new one. */
    fun release() {
        try {
            playerHelper?.let {
                savedPlaybackInfo = it.getLatestPlaybackInfo()
                it.scrollHelper.playerObjectsList.remove(playerListener)
                it.release()
            }
        } catch (error: Throwable) {
            AtomicContextHolder.logException(error)
        }
        playerHelper = null
    }

    /**
     * Plays again in the given host after an error, from where the video stood.
     */
    fun attachToroPlayer(host: VideoHost) {
        val info = getPlaybackInfo()
        release()
        toroPlayer = host
        (host.getPlayerView() as? PlayerView)?.let { boundPlayerView = it }
        savedPlaybackInfo = info
        playInternal()
    }

    /** Answers whether the error was handled; false lets the base log it. */
    open fun onPlayerError(error: PlaybackException): Boolean = false

    open fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        setLoaderVisibility(playWhenReady && playbackState == Player.STATE_BUFFERING)
        if (playbackState == Player.STATE_ENDED) {
            videoPlaybackEnded()
        }
    }

    open fun onRenderedFirstFrame() {
        onThumbnailVisibilityChanged(false)
    }

    open fun onPlayingChanged(isPlaying: Boolean) {
        viewListener?.onPlayingStateChanged()
    }

    open fun setLoaderVisibility(show: Boolean) {
        viewListener?.onLoadingStateChanged()
    }

    open fun onThumbnailVisibilityChanged(isVisible: Boolean) {}

    /** The video reached its end: the screen behind it is told. */
    open fun videoPlaybackEnded() {
        videoData?.setPlaying(false)
        listenerRef?.get()?.videoPlaybackEnded()
    }

    /** Playback started by the user's tap. */
    open fun bindExplicitPlay() {
        onThumbnailVisibilityChanged(false)
        playInternal()
    }

    /** Back to the state before playing: paused, with the thumbnail shown. */
    open fun resetView() {
        pauseInternal()
        onThumbnailVisibilityChanged(true)
    }

    open fun isAudioFocusRequested(): Boolean = videoData?.shouldTakeAudioFocus ?: true

    open fun setAutoPlay(autoPlay: Boolean) {
        this.autoPlay = autoPlay
    }

    open fun setPlayable(isPlayable: Boolean) {
        playableState = isPlayable
    }

    open fun isPlayable(): Boolean = playableState

    open fun isSeekable(): Boolean = true

    open fun setLooping(def: Boolean) {
        looping = def
        playerHelper?.playable?.player?.repeatMode = if (def) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
    }

    open fun isFullscreen(): Boolean = false

    open fun isLiveStream(): Boolean = false

    /** The full-screen config while full screen, else the snippet's. */
    fun getActiveVideoConfig(): VideoConfig? =
        if (isFullscreen()) videoData?.fullScreenVideoConfig else videoData?.snippetVideoConfig

    fun getSeekbarVisibility(): Int =
        if (getActiveVideoConfig()?.showSeekbar == 1) View.VISIBLE else View.GONE

    fun getMuteVisibility(): Int =
        if (getActiveVideoConfig()?.showMute == 1) View.VISIBLE else View.GONE

    fun resetSeekbar() {
        updateTimeText(0L)
        viewListener?.onSeekbarPositionChanged()
    }

    fun updateTimeText(position: Long?) {
        currentTimeText = if (position != null && position >= 0)
            Util.getStringForTime(StringBuilder(), Formatter(), position) else "00:00"
        viewListener?.onTimeTextUpdated()
    }

    open fun onPause() {
        pauseInternal()
    }

    open fun onDestroy() {
        release()
    }

    final override fun onPause(owner: LifecycleOwner) = onPause()

    final override fun onDestroy(owner: LifecycleOwner) = onDestroy()

    /** The bound PlayerView as the host of the helper; play and pause go through this model. */
    private inner class PlayerViewHost(private val view: PlayerView) : VideoHost {
        override fun getPlayerView(): View = view

        override fun play() = playInternal()

        override fun pause() = pauseInternal()

        override fun isPlaying(): Boolean = this@BaseVideoViewModel.isPlaying()

        override fun release() = this@BaseVideoViewModel.release()

        override fun getPlaybackInfo(): PlaybackInfo = this@BaseVideoViewModel.getPlaybackInfo()
    }
}
