package com.zomato.ui.lib.organisms.snippets.video.baseViewModels

import android.net.Uri
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.common.util.Util
import androidx.media3.ui.PlayerView
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.video.toro.VideoHost
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.VideoDataProvider
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPreferences
import com.zomato.ui.lib.organisms.snippets.video.ztorohelper.ZExoPlayerViewHelper
import java.lang.ref.WeakReference
import java.util.Formatter

/**
 * Base of the view models that drive one PlayerView directly, outside a scrolling Container: the
 * player helper is built for the bound view on first play, and the player's events reach the
 * subclasses through [BaseVideoVM]'s callbacks and the open hooks below. As a lifecycle observer
 * it pauses with its screen and releases the player when the screen is destroyed.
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
) : BaseVideoVM(), DefaultLifecycleObserver {

    private var boundPlayerView: PlayerView? = playerView
    private var autoPlay: Boolean = true
    private var playableState: Boolean = true
    private var looping: Boolean = false
    private var audioEnabled: Boolean = VideoPreferences.isSoundEnabled
    private var currentTimeText: String = "00:00"

    init {
        this.videoData = videoData
        savedPlaybackInfo = playbackInfo ?: PlaybackInfo()
        // The host the helper plays in: the bound PlayerView.
        toroPlayer = playerView?.let { PlayerViewHost(it) }
    }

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

    /** BaseVideoVM leaves onIsPlayingChanged empty; this listener brings it to [onPlayingChanged]. */
    private val playingListener = object : Player.Listener {
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            onPlayingChanged(isPlaying)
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
        playerHelper = helper
        // Listeners in this list are added when the helper builds its player: this model (through
        // registerPlayerListener) and the playing-state listener.
        registerPlayerListener()
        helper.scrollHelper.playerObjectsList.add(playingListener)
        addPreferenceObserver()
        helper.setPlaybackInfo(savedPlaybackInfo, audioEnabled)
        helper.playable.player?.repeatMode = if (looping) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
        onSetupComplete()
        return helper
    }

    /** Runs once the player helper is built and set up; empty here: no line gives base work for it. */
    open fun onSetupComplete() {}

    /** Builds the helper for the bound view on first play, then plays as BaseVideoVM does. */
    override fun playInternal() {
        val helper = try {
            ensurePlayerHelper()
        } catch (error: Throwable) {
            AtomicContextHolder.logException(error)
            null
        }
        if (helper != null) super.playInternal()
    }

    /**
     * Pauses and keeps the position for a helper built later. This does not call BaseVideoVM's,
     * which calls [onPause]: here onPause is the screen's request to pause.
     */
    override fun pauseInternal() {
        try {
            videoData?.setPlaying(false)
            playerHelper?.let {
                savedPlaybackInfo = it.getLatestPlaybackInfo()
                it.pause()
            }
            onPlaybackToggled()
            onBufferingFinished()
            onPauseListener(videoData)
        } catch (error: Throwable) {
            AtomicContextHolder.logException(error)
        }
    }

    fun play() = playInternal()

    fun playVideo() = playInternal()

    fun pauseVideo() = pauseInternal()

    fun isPlaying(): Boolean = playerHelper?.isPlaying() == true

    /** A tap on the video: pauses a playing video and plays a paused one, as VideoPlayerViewModel's does. */
    open fun onVideoClicked() {
        if (isPlaying()) pauseInternal() else playInternal()
    }

    /** Plays with or without sound; the choice is kept for a helper built later. */
    fun setAudioEnabled(enabled: Boolean) {
        audioEnabled = enabled
        playerHelper?.let { if (enabled) it.unmuteAudio() else it.muteAudio() }
    }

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

    override fun setBufferingState(isBuffering: Boolean) {
        super.setBufferingState(isBuffering)
        setLoaderVisibility(isBuffering)
    }

    override fun onRenderedFirstFrame() {
        super.onRenderedFirstFrame()
        onThumbnailVisibilityChanged(false)
    }

    open fun onPlayingChanged(isPlaying: Boolean) {
        viewListener?.onPlayingStateChanged()
    }

    open fun setLoaderVisibility(show: Boolean) {
        viewListener?.onLoadingStateChanged()
    }

    open fun onThumbnailVisibilityChanged(isVisible: Boolean) {}

    /** The video reached its end: after BaseVideoVM's tracking, the screen behind it is told. */
    override fun videoPlaybackEnded() {
        super.videoPlaybackEnded()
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

    fun getSeekbarVisibility(): Int =
        if (activeVideoConfig?.showSeekbar == 1) View.VISIBLE else View.GONE

    fun getMuteVisibility(): Int =
        if (activeVideoConfig?.showMute == 1) View.VISIBLE else View.GONE

    fun resetSeekbar() {
        updateTimeText(0L)
        viewListener?.onSeekbarPositionChanged()
    }

    fun updateTimeText(position: Long?) {
        currentTimeText = if (position != null && position >= 0)
            Util.getStringForTime(StringBuilder(), Formatter(), position) else "00:00"
        viewListener?.onTimeTextUpdated()
    }

    override fun getVideoAspectRatio(): Float = videoData?.aspectRatio ?: 0.5625f

    /** A stop sent to all videos pauses this one. */
    override fun onVideoStop() = pauseInternal()

    /** The screen's pause: pauses the video, keeping its position. */
    override fun onPause() {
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
