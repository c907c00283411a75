/*
 * Base view model for one video snippet, driving a media3 player through a ZExoPlayerViewHelper
 * and reacting to that player's listener callbacks. setupPlayer builds a helper when none exists
 * or the video id has changed, registers this object in the helper's scroll-helper list and as a
 * VideoPreferences observer, then starts or stops playback. State changes go through
 * onPlayerStateChanged, which adds up buffering time on the data, re-arms a buffering watchdog,
 * drives the overlay and control visibility flags read through viewListener, and sends first-play
 * tracking once. Errors go through onPlayerError: decoder start failures can rebuild the player,
 * host-lookup failures wait on a network callback, and other errors show the controls and are
 * reported. release and releasePlayer undo the registrations and drop the helper, so the next
 * setupPlayer builds a fresh one.
 */
package com.zomato.ui.lib.organisms.snippets.video.baseViewModels

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.view.View
import androidx.lifecycle.LifecycleObserver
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
import androidx.media3.exoplayer.ExoTimeoutException
import androidx.media3.exoplayer.mediacodec.MediaCodecRenderer
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.rv.ItemViewModel
import com.zomato.ui.atomiclib.utils.video.toro.ToroPlayer
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.atomiclib.utils.video.toro.widget.Common
import com.zomato.ui.atomiclib.utils.video.toro.widget.Container
import com.zomato.ui.lib.data.video.VideoConfig
import com.zomato.ui.lib.organisms.snippets.imagetext.inforail.InfoRailPlayCallback
import com.zomato.ui.lib.organisms.snippets.imagetext.inforail.InfoRailPauseCallback
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.PlaybackControls
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.PlaybackLifecycle
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.ReinitializableVideo
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.AutoPlayable
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.VideoViewVMInteraction
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.ui.lib.organisms.snippets.video.data.VideoViewFullscreenData
import com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer.MediaSourceFactory
import com.zomato.ui.lib.organisms.snippets.video.utils.PlayBackInfoException
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPlayerWrapper
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPreferences
import com.zomato.ui.lib.organisms.snippets.video.ztorohelper.ZExoPlayerViewHelper
import com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer.ConfigurableMediaSourceFactory
import com.zomato.ui.lib.organisms.snippets.video.ztorohelper.ZTorohelperFactory
import java.lang.ref.WeakReference
import java.net.UnknownHostException
import java.util.Observable

/**
 * Subclasses must supply getVideoAspectRatio and may override the open hooks; many player
 * callbacks are final and empty, so subclasses cannot react to them.
 */
abstract class BaseVideoVM : ItemViewModel<BaseVideoData>(), PlaybackLifecycle, PlaybackControls, ReinitializableVideo, AutoPlayable, VideoPreferences.VideoObserver, LifecycleObserver {

    /**
     * When set, reportPlayerError hands every error to this listener instead of logging and
     * tracking it.
     */
    var onErrorListener: ((BaseVideoData) -> Unit)? = null
    var inforailCallback: InfoRailPlayCallback? = null
    var inforailDataListener: InfoRailPauseCallback? = null
    /**
     * Called once with the data, the milliseconds from first buffering to ready, and the
     * resolution string, or "" when no size is known yet.
     */
    var onFirstPlayListener: ((BaseVideoData, Long, String) -> Unit)? = null
    /**
     * Set once, in onPlayerStateChanged, and not cleared by any method here, so first-play
     * tracking fires at most once per view model.
     */
    var firstPlayTracked = false
    /**
     * Time of the first buffering report while playWhenReady is true; stays null until then.
     */
    var firstReadyTime: Long? = null
    /**
     * Written by onVideoSizeChanged as width_height, for example 1280 by 720 gives "1280_720".
     */
    var videoResolution: String? = null
    var videoData: BaseVideoData? = null
    /**
     * Id of the video the current helper was built for; setupPlayer rebuilds the helper when the
     * data's id differs.
     */
    var currentVideoId: String? = null
    var playerHelper: ZExoPlayerViewHelper? = null
    var toroPlayer: ToroPlayer? = null
    var savedPlaybackInfo: PlaybackInfo? = null
    var containerRef: WeakReference<Container>? = null
    /**
     * When non-null, this task is posted to mainHandler to run after bufferTimeoutMillis of
     * continuous buffering and is cancelled on any other state.
     */
    var bufferTimeoutTask: androidx.camera.core.impl.utils.futures.h_2? = null
    var viewListener: VideoViewVMInteraction? = null
    var networkCallback: NetworkStateCallback? = null
    /**
     * Wall-clock start of the current buffering spell, used to add its length to the data's total
     * buffer time.
     */
    var bufferStartTime: Long? = null
    /**
     * Thirty seconds in milliseconds.
     */
    val bufferTimeoutMillis = 30000L
    /**
     * Bound to the main looper, so the buffering watchdog runs on the UI thread.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Last playback state seen; compared with the new state to detect entering or leaving
     * buffering, and read by isPlaybackEnded.
     */
    var playerState = Player.STATE_IDLE
    val isOverlayEnabled = true
    /**
     * Written by setOverlayVisible, which notifies onControlsVisibilityChanged; overlayVisibility
     * below is written by setControlsVisible instead.
     */
    open var controlsVisibility = View.GONE
    var overlayVisibility = View.GONE

    /**
     * Clearing the session and calling updateVisibility(false) shows the overlay and hides the
     * controls until onRenderedFirstFrame runs for the new item.
     */
    override fun setItem(item: BaseVideoData?) {
        videoData = item
        videoData?.clearVideoSession()
        updateVisibility(false)
        setControlsVisible(false)
    }

    /**
     * Only a DecoderInitializationException on a helper that allows retry leads to a rebuild;
     * recreatePlayer gives the new helper retryOnDecoderError false, so a second such failure
     * returns false and is reported.
     */
    open fun handleDecoderError(error: PlaybackException): Boolean {
        if (playerHelper?.retryOnDecoderError == true) {
            if (error.cause is MediaCodecRenderer.DecoderInitializationException) {
                // Without a player that can play, the error is left unhandled so it is reported.
                val player = toroPlayer?.takeIf { Common.canPlay(it) } ?: return false
                recreatePlayer(player)
                return true
            }
        }
        return false
    }

    /**
     * Subclasses can override this to add recovery paths; the default only tries decoder recovery.
     */
    override fun handlePlaybackError(error: PlaybackException): Boolean {
        return handleDecoderError(error)
    }

    final override fun onCues(cueGroup: CueGroup) { }

    final override fun onPositionDiscontinuity(positionInfo: Player.PositionInfo, newPositionInfo: Player.PositionInfo, reason: Int) { }

    /**
     * An automatic move to the next item counts as completion, so the "completed" event is tracked
     * as it is for STATE_ENDED.
     */
    final override fun onPositionDiscontinuity(reason: Int) {
        if (reason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION) {
            videoPlaybackEnded()
        }
    }

    final override fun onSurfaceSizeChanged(width: Int, height: Int) { }

    final override fun onMetadata(metadata: Metadata) { }

    final override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) { }

    final override fun onIsPlayingChanged(isPlaying: Boolean) { }

    final override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) { }

    final override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) { }

    final override fun onRepeatModeChanged(repeatMode: Int) { }

    final override fun onPlayerErrorChanged(error: PlaybackException?) { }

    final override fun onAudioSessionIdChanged(audioSessionId: Int) { }

    final override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) { }

    /**
     * Marks the data as playing before starting the helper, then runs the hooks and listener; any
     * throwable is logged as a PlayBackInfoException only when a logger is configured, otherwise
     * it is swallowed.
     */
    open fun playInternal() {
        try {
            VideoPreferences.instance // the shared preferences instance that the video observers register on is in place before play
            videoData?.setPlaying(true)
            playerHelper?.play()
            onPlaybackToggled()
            onPlay()
            onPlaybackStarted()
            onPlayListener.invoke(videoData)
        } catch (error: Throwable) {
            if (AtomicContextHolder.logger != null) {
                val e = PlayBackInfoException("PlayBackInfoException: VideoPlayerActionsHelper: play", error)
                CrashLogger.logException(e)
            }
        }
    }

    /**
     * The error is first reported with isExoplayerError true, then recovery is tried; a
     * non-network error that is not recovered is reported a second time with the flag false.
     */
    final override fun onPlayerError(error: PlaybackException) {
        AtomicContextHolder.logWarning("on player error occurred, trying to recover")
        reportPlayerError(error, true)
        val recovered = handlePlaybackError(error)
        if (!recovered) {
            // Only the cause two levels down is checked, so a host lookup failure wrapped at any
            // other depth takes the generic branch.
            val isNetworkError = error.cause?.cause is UnknownHostException
            if (isNetworkError) {
                onBufferingFinished()
                // Any earlier callback is removed first, so repeated network errors leave a single
                // registered callback.
                unregisterNetworkListener()
                // Kept in networkCallback so unregisterNetworkListener, and through it release,
                // can remove the registration.
                val callback = NetworkStateCallback(this).also {
                    networkCallback = it
                }
                (AtomicContextHolder.context
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)
                    ?.registerNetworkCallback(
                        NetworkRequest.Builder()
                            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(), callback
                    )
                setControlsVisible(true)
            }
            else {
                setControlsVisible(true)
                reportPlayerError(error, false)
            }
        }
    }

    final override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) { }

    final override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) { }

    override fun onTimelineChanged(timeline: Timeline, reason: Int) { }

    override fun networkFoundEvent() { }

    final override fun onTracksChanged(tracks: Tracks) { }

    /**
     * updateVisibility(true) sets controlsVisibility to GONE, so the overlay disappears once real
     * frames are on screen.
     */
    override fun onRenderedFirstFrame() {
        updateVisibility(true)
        setControlsVisible(false)
    }

    /**
     * Writes overlayVisibility, not controlsVisibility, and notifies onOverlayVisibilityChanged.
     */
    override fun setControlsVisible(visible: Boolean) {
        overlayVisibility = if (visible) View.VISIBLE else View.GONE
        viewListener?.onOverlayVisibilityChanged()
    }

    final override fun onIsLoadingChanged(isLoading: Boolean) { }

    /**
     * The flag is not stored here; the base version only tells the listener that buffering
     * changed.
     */
    override fun setBufferingState(isBuffering: Boolean) {
        viewListener?.onBufferingStateChanged()
    }

    final override fun onVolumeChanged(volume: Float) { }

    /**
     * Receives whether the user paused, computed in onPlayerStateChanged, not a buffering flag.
     */
    override fun onBufferingChanged(isPaused: Boolean) { }

    override fun onPlaybackStateChanged(playbackState: Int) { }

    /**
     * Invoked when the video is paused
     */
    var onPauseListener: (BaseVideoData?)->Unit = { }

    /**
     * Invoked when the video starts playing
     */
    var onPlayListener: (BaseVideoData?)->Unit = { }

    /**
     * Example of buffer accounting: entering buffering at 1000 ms and leaving at 1600 ms adds 600
     * ms to the data's totalBufferTime.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        if (playerState != Player.STATE_BUFFERING && playbackState == Player.STATE_BUFFERING) {
            bufferStartTime = System.currentTimeMillis()
        } else if (playerState == Player.STATE_BUFFERING && playbackState != Player.STATE_BUFFERING) {
            videoData?.apply {
                val start = bufferStartTime ?: 0L
                val delta = System.currentTimeMillis() - start
                val newTotal = totalBufferTime + delta
                setTotalBufferTime(newTotal)
            }
        }

        // Buffer timeout watchdog
        bufferTimeoutTask?.let {
            // Removing before posting restarts the countdown on each buffering report, so the task
            // runs only after a full timeout with no other state in between.
            if (playbackState == Player.STATE_BUFFERING) {
                mainHandler.removeCallbacks(it)
                mainHandler.postDelayed(it, bufferTimeoutMillis)
            } else {
                mainHandler.removeCallbacks(it)
            }
        }

        if (playbackState == Player.STATE_ENDED) {
            videoPlaybackEnded()
        }

        // Buffering while paused (playWhenReady false) is not shown as buffering.
        val isBuffering = playbackState == Player.STATE_BUFFERING && playWhenReady
        setBufferingState(isBuffering)

        // Pause sync
        val isPausedByUser = !playWhenReady && videoData?.isPaused() == true
        // True only when the player does not want to play and the data records a pause.
        onBufferingChanged(isPausedByUser)

        // Controls are hidden whenever the player is loading or ready to play.
        if (playbackState == Player.STATE_BUFFERING || playbackState == Player.STATE_READY) {
            setControlsVisible(false)
        }

        // Track time from the first buffering until playback is ready
        if (playWhenReady && playbackState == Player.STATE_BUFFERING && firstReadyTime == null) {
            firstReadyTime = System.currentTimeMillis()
        }

        // Example: first buffering at 5000 ms and ready at 5800 ms gives 800; reaching ready with
        // no buffering recorded gives 0 because now is subtracted from itself.
        if (!firstPlayTracked && playWhenReady && playbackState == Player.STATE_READY) {
            firstPlayTracked = true
            val now = System.currentTimeMillis()
            val ttff = now - (firstReadyTime ?: now)

            // Sent as "var3": true when the autoplay preference is off.
            val isManual = !VideoPreferences.isAutoPlayEnable

            // Tracking runs only when a logger is configured.
            val tracker = if (AtomicContextHolder.logger != null) AtomicInitConfig.instance else null
            tracker?.trackVideoEvent(
                videoData?.getBaseTrackingData(),
                "start",
                mapOf("var3" to isManual)
            )

            videoData?.let { onFirstPlayListener?.invoke(it, ttff, videoResolution ?: "") }
        }

        // Stored last so the transition checks above compare against the previous state.
        playerState = playbackState
    }

    override fun onLoadingChanged(isLoading: Boolean) { }

    final override fun onAvailableCommandsChanged(availableCommands: Player.Commands) { }

    final override fun onEvents(player: Player, events: Player.Events) { }

    /**
     * The position is read from the old helper before releasePlayer nulls it; an empty
     * PlaybackInfo is used when there is none. releasePlayer also clears toroPlayer, and any
     * failure is only logged.
     */
    override fun reinitializePlayer(playerHelper: ZExoPlayerViewHelper) {
        try {
            pause()
            val currentPlaybackInfo = this.playerHelper?.getLatestPlaybackInfo()
            releasePlayer()
            super<ReinitializableVideo>.reinitializeAndPlay(playerHelper, currentPlaybackInfo ?: PlaybackInfo())
        } catch (ex: Throwable) {
            if (AtomicContextHolder.logger != null) {
                val newEx = PlayBackInfoException("PlayBackInfoException: VideoErrorRecoveryHelper: releaseReInitializeAndPlay", ex)
                CrashLogger.logException(newEx)
            }
        }
    }

    /**
     * Builds a new helper for the given player, without decoder error retry, and reinitializes playback with it
     */
    fun recreatePlayer(toroPlayer: ToroPlayer) {
        // Only runs while a helper exists; the new helper reuses the factory's media source
        // creator for the current config, creating and caching one on first use.
        if (playerHelper != null) {
            val builder = ZExoPlayerViewHelper.Builder()
            builder.host = toroPlayer
            builder.uri = Uri.parse(videoData?.getUrl() ?: "")
            videoData?.getSnippetVideoConfig()
            val host = builder.host
            val helper = if (host != null) {
                val factory = ZTorohelperFactory.getInstance2(host.getPlayerView().context)
                val config = factory.getConfig()
                // configPools keeps one creator per config, so later rebuilds with the same config
                // share it.
                var creator = factory.configPools[config]
                if (creator == null) {
                    creator = ConfigurableMediaSourceFactory(factory, config)
                    factory.configPools[config] = creator
                }
                ZExoPlayerViewHelper(host, builder.uri, creator, true, true).also {
                    it.retryOnDecoderError = false
                }
            } else {
                null
            }
            helper?.let { reinitializePlayer(it) }
        }
    }

    /**
     * sets up an exoplayer instance and prepares the video
     */
    open fun setupPlayer(toroPlayer: VideoPlayerWrapper, containerRef: WeakReference<*>, playbackInfo: PlaybackInfo?, isAudioAllowed: Boolean, autoPlay: Boolean?, playWhenReady: Boolean?) {
        // A new helper is built only when none exists or the video id changed; otherwise only its
        // container, playback info and play state are refreshed.
        if (playerHelper == null || currentVideoId != videoData?.getId()) {
            val builder =
                ZExoPlayerViewHelper.Builder().apply {
                    host = toroPlayer
                    uri = Uri.parse(videoData?.getUrl() ?: "")
                    videoData?.getSnippetVideoConfig()
                    // A null playWhenReady means play as soon as ready.
                    this.playWhenReady = playWhenReady ?: true
                }
            // The old helper is released before being replaced.
            playerHelper?.release()
            playerHelper = builder.build()
            registerPlayerListener()
            addPreferenceObserver()
        }
        currentVideoId = videoData?.getId()
        playerHelper?.apply {
            this.containerRef = containerRef
            setPlaybackInfo(playbackInfo, isAudioAllowed)
        }
        // A null autoPlay falls back to the autoplay preference.
        setPlaybackActive(autoPlay ?: VideoPreferences.isAutoPlayEnable)
    }

    fun reportPlayerError(error: PlaybackException, isExoplayerError: Boolean) {
        if (onErrorListener != null) {
            // A set listener takes precedence; logging and event tracking are skipped.
            videoData?.let { onErrorListener!!.invoke(it) }
            return
        }
        videoData?.let {
            AtomicContextHolder.logException(error)

            // The timeout field becomes the string "null" when the cause is not an
            // ExoTimeoutException, since toString on null yields "null" in Kotlin.
            co.touchlab.kermit.h_2.b?.trackEvent(
                "VideoPlayerError",
                arrayListOf(
                    it.getUrl(),
                    error.message ?: "",
                    "fullscreen",
                    isExoplayerError.toString(),
                    error.cause?.javaClass?.simpleName ?: "",
                    (error.cause as? ExoTimeoutException)?.timeoutOperation.toString()
                )
            )
        }
    }

    fun trackAutoPlay() {
        // The flag lives on the data, so each item is tracked once even if autoplay resumes later.
        if (videoData?.isAutoPlayTracked() == false) {
            videoData?.setAutoPlayTracked(true)
            super<AutoPlayable>.trackPlayEvent(true, true)
        }
    }

    final override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) { }

    /**
     * Stored for the first-play callback in onPlayerStateChanged.
     */
    final override fun onVideoSizeChanged(videoSize: VideoSize) {
        videoResolution = "${videoSize.width}_${videoSize.height}"
    }

    final override fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) { }

    final override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) { }

    final override fun onCues(cues: MutableList<Cue>) { }

    final override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) { }

    override fun setPlaybackActive(play: Boolean) {
        if (play) {
            playerHelper?.startPlayback()
        } else {
            playerHelper?.stopPlayback()
        }
    }

    override fun registerPlayerListener(): Unit? {
        // Adds this view model to the helper's player list once; returns null when there is no
        // helper and Unit otherwise.
        return playerHelper?.let {
            val listeners = it.scrollHelper.playerObjectsList
            if (!listeners.contains(this@BaseVideoVM)) {
                listeners.add(this@BaseVideoVM)
            }
            Unit
        }
    }

    /**
     * Reads autoplay from the fullscreen or snippet config; a missing config or any value other
     * than 1 gives false.
     */
    open fun isAutoplayEnabled(): Boolean {
        val config = activeVideoConfig
        return config?.autoplay == 1
    }

    /**
     * this method is used to add preference observer
     */
    override fun addPreferenceObserver() {
        VideoPreferences.instance.addObserver(this)
    }

    override fun pause() {
        pauseInternal()
    }

    /**
     * Marks the data as not playing before pausing the helper; failures are logged only when a
     * logger is configured.
     */
    open fun pauseInternal() {
        try {
            videoData?.setPlaying(false)
            playerHelper?.pause()
            onPlaybackToggled()
            onPause()
            onBufferingFinished()
            onPauseListener(videoData)
        } catch (error: Throwable) {
            if (AtomicContextHolder.logger != null) {
                val e = PlayBackInfoException("PlayBackInfoException: VideoPlayerActionsHelper: pause", error)
                CrashLogger.logException(e)
            }
        }
    }

    fun restartPlayback() {
        // Clears the playable's media source, then reapplies the latest position and audio setting
        // before playing again.
        playerHelper?.let {
            it.playable.mediaSource = null
            it.setPlaybackInfo(it.getLatestPlaybackInfo(), it.isAudioAllowed)
        }
        playInternal()
    }

    fun getPlaybackInfo(): PlaybackInfo {
        // Without a helper, a default PlaybackInfo is returned.
        return playerHelper?.getLatestPlaybackInfo() ?: PlaybackInfo()
    }

    fun release() {
        // Steps run in order: drop the network callback, run the buffering hook, release and null
        // the helper, then stop observing preferences; an exception skips the remaining steps.
        try {
            unregisterNetworkListener()
            onBufferingFinished()
            playerHelper?.release()
            playerHelper = null
            removePreferenceObserver()
        } catch (error: Throwable) {
            if (AtomicContextHolder.logger != null) {
                val ex = PlayBackInfoException("PlayBackInfoException: VideoPlayerActionsHelper: release", error)
                CrashLogger.logException(ex)
            }
        }
    }

    override fun releasePlayer() {
        release()
        toroPlayer = null
    }

    override fun onBufferingFinished() { }

    override fun onPlaybackToggled() { }

    /** Runs after the player wrapper paused playback; view models with playback controls react to it. */
    open fun onPlaybackPaused() { }

    override fun removePreferenceObserver() {
        VideoPreferences.instance.deleteObserver(this)
    }

    /**
     * The fullscreen config is used only when the data is VideoViewFullscreenData and reports
     * fullscreen; everything else uses the snippet config.
     */
    val activeVideoConfig: VideoConfig? get() {
        return if ((videoData as? VideoViewFullscreenData)?.isFullscreen() == true) videoData?.getFullScreenVideoConfig() else videoData?.getSnippetVideoConfig()
    }

    override fun onPlaybackStarted() { }

    fun unregisterNetworkListener() {
        // The field is cleared even if unregistering throws, so the same callback is not removed
        // twice.
        networkCallback?.let { callback ->
            try {
                (AtomicContextHolder.context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)
                    ?.unregisterNetworkCallback(callback)
            } catch (error: Exception) {
                AtomicContextHolder.logException(error)
            }
            networkCallback = null
        }
    }

    override fun videoPlaybackEnded() {
        // Tracks "completed" only when a logger is configured; reached from STATE_ENDED and from
        // automatic item transitions.
        val tracker = if (AtomicContextHolder.logger != null) AtomicInitConfig.instance else null
        tracker?.trackVideoEvent(videoData?.getBaseTrackingData(), "completed", null)
    }

    /**
     * Hides the overlay once the video is visible
     * @param isVisible is true when the first frame is rendered
     */
    fun updateVisibility(isVisible: Boolean) {
        // The overlay is the inverse of video visibility: false, as in setItem, shows it and true,
        // on the first frame, hides it.
        setOverlayVisible(isVisible.not())
        viewListener?.onVisibilityUpdated()
    }

    /** True once the player reported the end of the video. */
    fun isPlaybackEnded(): Boolean = playerState == Player.STATE_ENDED

    open fun isInLandscape(): Boolean = isLandscape()

    /** Corner radius the player container is drawn with; none unless a subclass's data asks for rounded corners. */
    open fun videoHeightRatio(): Float = 0f

    /**
     * Without a player view the orientation falls back to 0, which is not landscape, so the result
     * is false.
     */
    fun isLandscape(): Boolean = (toroPlayer?.getPlayerView()?.resources?.configuration?.orientation ?: 0) == Configuration.ORIENTATION_LANDSCAPE

    open fun getAspectRatioString(): String? {
        // Landscape returns null; portrait data with ratio 0.5625 gives "0.5625:1", and without
        // data the bare "0.5625" is returned.
        return if (isLandscape()) {
            null
        } else {
            videoData?.let { data ->
                "${data.getAspectRatio()}:1"
            } ?: "0.5625"
        }
    }

    open fun resetPlayback() {
        updateVisibility(false)
    }

    open fun canShowOverlay(): Boolean {
        return isOverlayEnabled
    }

    /**
     * sets the visibility of the default overlay
     * @param isVisible visibility value of an overlay
     */
    fun setOverlayVisible(isVisible: Boolean) {
        controlsVisibility = if (isVisible) View.VISIBLE else View.GONE
        viewListener?.onControlsVisibilityChanged()
    }

    fun getThumbnailBitmap(): Bitmap? =
        videoData
            ?.getThumbnail()
            ?.encodedData
            ?.let {
                // Base64.decode throws on malformed input; BitmapFactory returns null when the
                // bytes are not an image.
                val bytes = Base64.decode(it, Base64.DEFAULT)
                if (bytes.isNotEmpty()) BitmapFactory.decodeByteArray(bytes, 0, bytes.size) else null
            }


    override fun onPause() { }

    override fun onPlay() { }

    open fun supportsFullscreen(): Boolean {
        // False only for ResCardV2Type11VideoVM instances.
        return this !is com.zomato.ui.lib.organisms.snippets.rescards.v2type11.video.ResCardV2Type11VideoVM
    }

    final override fun update(observable: Observable?, data: Any?) {
        // Final and forwarding to the VideoObserver default, so subclasses cannot change how
        // preference updates are handled.
        super<VideoPreferences.VideoObserver>.update(observable, data)
    }

    /**
     * Subclasses supply the aspect ratio of their video.
     */
    abstract fun getVideoAspectRatio(): Float
}
