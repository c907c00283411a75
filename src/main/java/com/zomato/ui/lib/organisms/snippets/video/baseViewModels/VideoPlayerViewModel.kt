/*
 * Sits between the inherited playerHelper and a view listener. It polls the playback position once
 * a second on a main-thread handler to build seekbar state, time text and a remaining-time
 * callback. When auto-hide is on, it also hides controls 2.5 s after a touch ends or loading
 * finishes, but only while playing. Player callbacks turn into viewListener change notifications
 * and parent lambdas, and visibilities come from activeVideoConfig flags gated by canShowControls.
 * setItem binds the data and calls updateProgress, which starts the loop, and
 * cancelProgressUpdates stops it.
 */
package com.zomato.ui.lib.organisms.snippets.video.baseViewModels

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.camera.core.impl.utils.futures.k_2
import androidx.core.view.GestureDetectorCompat
import androidx.media3.common.util.Util
import com.application.edition.cart.base.ActionCallback
import com.application.edition.cart.base.CartCallbackHandler
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.rv.adapter.VideoItemTouchListener
import com.zomato.ui.lib.organisms.snippets.dropdown.DropdownTouchListener
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.VideoControls
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.VideoControlsHelper
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.VideoDataProvider
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.VideoGestureListener
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.VideoPlaybackControls
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.VideoViewStrokeHelperDefaultImpl
import com.zomato.ui.lib.organisms.snippets.video.customViews.ZExoSeekbar
import com.zomato.ui.lib.organisms.snippets.video.data.AutoHideVideoData
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.ui.lib.organisms.snippets.video.data.VideoViewStrokeData
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPreferences
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZVideoSelectiveControlsType1
import java.lang.ref.WeakReference
import java.util.Formatter
import ticketnew.android.ui.R

open class VideoPlayerViewModel(private val listenerRef: WeakReference<out VideoDataProvider?>?) : BaseVideoVM(), VideoPlaybackControls {

    private val strokeHelper = VideoViewStrokeHelperDefaultImpl()

    @JvmField
    var controlsHelper: VideoControlsHelper? = null
    /**
     * True from onPlayStarted until onVideoPaused. While it is true, scheduleHideControls returns
     * early and updateProgress leaves the time text alone.
     */
    private var controlsTouched: Boolean = false
    /**
     * Set by updateProgress as duration minus seekbar position, clamped at 0. For example, 60000 −
     * 45000 gives 15000 ms.
     */
    var remainingTime: Long = 0L
    private var detector: GestureDetectorCompat? = null

    val playerListener = PlayerStateListener()

//
// Video control component fields
//

    override fun getControlsHelper(): VideoControls? = controlsHelper
    override fun isTouchActive() = controlsTouched
    override fun setTouchActive(active: Boolean) {
        controlsTouched = active
    }

    final override fun onTouchUp() = scheduleHideControls()

    final override fun onTouchDown() = cancelHideControls()

    open fun getListenerRef(): WeakReference<out VideoDataProvider?>? = listenerRef
    /**
     * Receives the formatted remaining time on each updateProgress pass where both position and
     * duration are known and non-negative.
     */
    open var onTimeTextChanged: (text: String) -> Unit = TimeTextCallback()
    open var onPositionChanged: ((BaseVideoData, Long) -> Unit)? = null
    open var onPlayStarted: ((ZExoSeekbar.SeekbarData?) -> Unit)? = null
    open var onPlayPaused: ((ZExoSeekbar.SeekbarData?) -> Unit)? = null

//
// Seekbar fields
//

    /**
     * Current seekbar state
     */
    private var seekbarState: ZExoSeekbar.SeekbarData? = ZExoSeekbar.SeekbarData(0L, 0L, 0L)
    /**
     * Starts at position, buffered and duration all 0. setSeekbarState replaces the whole object
     * and then tells the view to re-read it.
     */
    override fun getSeekbarState(): ZExoSeekbar.SeekbarData? = seekbarState
    override fun setSeekbarState(state: ZExoSeekbar.SeekbarData?) {
        seekbarState = state
        viewListener?.onSeekbarStateChanged()
    }

    /**
     * Scrubbing changes only the text; the seekbar state itself is rebuilt on the next
     * updateProgress pass.
     */
    final override fun onSeekChanged(position: Long) {
        this.updateTimeText(position)
    }

    /**
     * Playback position formatted as time text
     */
    private var currentTimeText: String = "00:00"
    open val timeText: String
        get() = currentTimeText

    override fun setTimeText(value: String) {
        // Set time display
        currentTimeText = value
        viewListener?.onTimeTextUpdated()
    }

    /**
     * Main thread handler for the progress and auto-hide tasks
     */
    private val mainHandler2 = Handler(Looper.getMainLooper())

//
// Video progress fields
//

    /**
     * Progress task, posted every second from updateProgress
     */
    private val progressRunnable = Runnable { updateProgress() }

    override fun getProgressRunnable(): Runnable? = progressRunnable
    /**
     * updateProgress calls this before posting, so at most one progress task is queued at a time.
     */
    fun cancelProgressUpdates() = getProgressRunnable()?.let { mainHandler2.removeCallbacks(it) }

    /**
     * Marker data synced to seekbar progress
     */
    private val markers = ZExoSeekbar.MarkerData(LongArray(0))
    open val seekbarMarkers: ZExoSeekbar.MarkerData?
        get() = markers

//
// Handle auto-hide controls after 2.5s
//
    private var controlsShown: Boolean = true
    override fun isControlsVisible() = controlsShown
    override fun setControlsShown(shown: Boolean) {
        controlsShown = shown
    }

    private val hideRunnable = k_2(this, 6)
    override fun getHideRunnable(): Runnable? = hideRunnable
    /**
     * Needs auto-hide on, no active touch, and a player helper that is playing. Cancelling first
     * means repeated calls restart the 2.5 s timer instead of stacking tasks. With no helper,
     * nothing is posted.
     */
    fun scheduleHideControls() {
        if (!autoHideControls || isTouchActive()) return
        cancelHideControls()
        playerHelper?.let {
            if (!it.isPlaying()) return
            getHideRunnable()?.let { runnable ->
                mainHandler2.postDelayed(runnable, 2500)
            }
        }
    }

    /**
     * Does nothing when auto-hide is off, matching scheduleHideControls, which never posts in that
     * case.
     */
    fun cancelHideControls() {
        if (!autoHideControls) return
        getHideRunnable()?.let { mainHandler2.removeCallbacks(it) }
    }

//
// Layout and other visibility fields
//

    override val autoHideControls: Boolean
        get() = (videoData as? AutoHideVideoData)?.autoHideControls ?: false
    private val visibilityEnabled = true
    private var soundIconState = View.GONE
    /**
     * Since visibilityEnabled is fixed at true, overlay visibility alone decides: controls show
     * only when the overlay is GONE.
     */
    fun canShowControls() = visibilityEnabled && overlayVisibility == View.GONE

    /**
     * Config flags are ints and only 1 counts as on. A null config hides the seekbar.
     */
    open val seekbarVisibility: Int
        get() = if (canShowControls()
            && activeVideoConfig?.showSeekbar == 1
        ) View.VISIBLE else View.GONE

    /**
     * Shows only when expandable == 1 and orientation == 1 both hold.
     */
    open val expandVisibility: Int
        get() = if (canShowControls()
            && activeVideoConfig?.expandable == 1
            && activeVideoConfig?.orientation == 1
        ) View.VISIBLE else View.GONE

    open val muteVisibility: Int
        get() = if (canShowControls()
            && activeVideoConfig?.showMute == 1
        ) View.VISIBLE else View.GONE

    /**
     * soundIconState is written by onBufferingChanged and is hidden whenever controls can't show.
     */
    open val soundIconVisibility: Int
        get() = if (canShowControls()) soundIconState else View.GONE

    /**
     * The getter ignores any assigned value; reads always come from canShowControls.
     */
    override var controlsVisibility: Int
        get() = if (canShowControls()) View.VISIBLE else View.GONE
        set(value) { super.controlsVisibility = value }

    override val isFullscreen: Boolean
        get() = false

    /**
     * Uses the stroke data captured in setItem. Data that is not VideoViewStrokeData leaves
     * strokeData null, which gives 0 here and in strokeWidth.
     */
    val cornerRadius: Float
        get() = if (strokeHelper.strokeData?.makeCornersRounded == true) AtomicContextHolder.getDimenOffset(R.dimen.sushi_corner_radius).toFloat() else 0f

    val strokeWidth: Int
        get() = if (strokeHelper.strokeData?.showStroke == true) AtomicContextHolder.getDimenOffset(R.dimen.corner_stroke_one_half) else 0

    val strokeColor: Int
        get() = if (strokeHelper.strokeData?.showStroke == true) R.color.sushi_grey_200 else R.color.sushi_white

//
// Region: handle control actions
//

    final override fun setItem(data: BaseVideoData?) {
        // Set before super.setItem so the stroke getters already reflect the new item.
        strokeHelper.strokeData = data as? VideoViewStrokeData
        super.setItem(data)
        // Show the sound icon when autoplay is off
        if (activeVideoConfig?.autoplay == 0) onBufferingChanged(true)
        // Sync layout immediately
        updateProgress()
    }

    override fun playVideo() {
        VideoPlaybackControls.PlaybackHelper.setPlaying(this, true)
    }

    override fun pauseVideo() {
        VideoPlaybackControls.PlaybackHelper.setPlaying(this, false)
    }

    final override fun releasePlayer() {
        release()
        toroPlayer = null
    }

    /**
     * Returns null when no helper is bound, so a caller can tell the seek was not attempted.
     */
    final override fun seekTo(position: Long): Unit? = playerHelper?.let {
        it.playable.player?.seekTo(position)
        Unit
    }

    /**
     * The contains check keeps repeated calls from registering this listener more than once.
     */
    final override fun addPlayerListener(): Unit? = playerHelper?.let {
        val listeners = it.eventListeners.listeners
        if (!listeners.contains(this)) listeners.add(this)
        Unit
    }

    override fun videoPlaybackEnded() {
        super.videoPlaybackEnded()
        getListenerRef()?.get()?.videoPlaybackEnded()
    }

    override fun onReset() = updateProgress()

    /**
     * Touch stays active until onVideoPaused clears it, so auto-hide and the time-text refresh in
     * updateProgress are held off in between.
     */
    final override fun onPlayStarted() {
        // Send the seekbar state to the parent view model
        onPlayStarted?.invoke(getSeekbarState())
        // Mark touch as active to prevent autoHide
        setTouchActive(true)
        // Show controls immediately
        showControls()
        // Suspend progress updates while in transition
        cancelProgressUpdates()
    }

    final override fun onPlaybackStarted() = showControls()

    override fun onPlaybackPaused() {
        cancelProgressUpdates()
    }

    /**
     * Undoes onPlayStarted: clears the touch flag, restarts the progress loop through
     * updateProgress, and reschedules hiding only while playing.
     */
    final override fun onVideoPaused() {
        setTouchActive(false)
        updateProgress()
        // Restart the auto-hide timeout while playing
        if (playerHelper?.isPlaying() == true) scheduleHideControls()
        // Send the seekbar state to the parent view model
        onPlayPaused?.invoke(getSeekbarState())
    }

    /**
     * setItem calls this with true when autoplay is 0, so the sound icon shows for videos that
     * don't start by themselves.
     */
    final override fun onBufferingChanged(loading: Boolean) {
        soundIconState = if (loading) View.VISIBLE else View.GONE
        viewListener?.onSoundIconVisibilityChanged()
    }

    override fun onLoadingChanged(loading: Boolean) {
        super.onLoadingChanged(loading)
        // The end of loading starts the hide timer; scheduleHideControls itself still requires
        // playback.
        if (!loading) scheduleHideControls()
        viewListener?.onLoadingStateChanged()
    }

    override fun onPlayingChanged(playing: Boolean) {
        super.onPlayingChanged(playing)
        viewListener?.onPlayingStateChanged()
    }

    override fun onVolumeChanged(muted: Boolean) {
        super<VideoPlaybackControls>.onVolumeChanged(muted)
        viewListener?.onSoundIconChanged()
        viewListener?.onMuteVisibilityChanged()
    }

    final override fun onVideoClicked() {
        togglePlayback()
    }

    final override fun addPreferenceObserver() {
        VideoPreferences.instance.addObserver(this)
    }

    final override fun removePreferenceObserver() {
        VideoPreferences.instance.deleteObserver(this)
    }

//
// Endregion
//

//
//  Synchronize playback time display to seekbar
//

    fun updateProgress() {
        // With no helper, the seekbar state is kept, but the time text, remaining time and next
        // post still run below.
        playerHelper?.let {
            // Advance seekbar progress to current position
            val current = it.latestPlaybackInfo.resumePosition
            // Buffered is 0 when the helper's playable has no player.
            val buffered = playerHelper?.let { helper -> helper.playable.player?.bufferedPosition ?: 0L } ?: current
            val length = playerHelper?.duration ?: 0L
            this.setSeekbarState(ZExoSeekbar.SeekbarData(current, buffered, length))
        }

        // Update time display if not in scrubbing position prompt
        if (!isTouchActive())
            // Skipped while touch is active so the position being scrubbed is not overwritten.
            updateTimeText(getSeekbarState()?.position)

        // Update total duration
        val duration = playerHelper?.duration
        if (duration != null && duration >= 0) {
            Util.getStringForTime(StringBuilder(), Formatter(), duration)
            viewListener?.onDurationTextChanged()
        } else {
            viewListener?.onDurationTextChanged()
        }

        val seekbarPosition = getSeekbarState()?.position
        val duration2 = playerHelper?.duration
        // Example: position 45000 and duration 60000 give remainingTime 15000, which Media3's
        // getStringForTime formats as "0:15". A position past the duration clamps to 0 and gives
        // "0:00".
        if (seekbarPosition != null && seekbarPosition >= 0) {
            if (duration2 != null && duration2 >= 0) {
                remainingTime = duration2 - seekbarPosition
                if (remainingTime < 0) remainingTime = 0
                onTimeTextChanged(Util.getStringForTime(StringBuilder(), Formatter(), remainingTime))
            }
        }

        // Post the next progress update after 1000ms
        cancelProgressUpdates()
        // Reposts itself every second while getProgressRunnable is non-null. A subclass returning
        // null stops the loop after a single pass.
        getProgressRunnable()?.let { mainHandler2.postDelayed(it, 1000) }
    }

    /**
     * A null or negative position falls back to "00:00".
     */
    fun updateTimeText(position: Long?) {
        // Update text display
        setTimeText(
            if (position != null && position >= 0)
                Util.getStringForTime(StringBuilder(), Formatter(), position)
            else "00:00"
        )
    }

    /**
     * Fires every visibility notification so the view re-reads all visibility getters after state
     * such as the overlay changes.
     */
    fun refreshControls() {
        // Update individual data bindings
        viewListener?.onControlsVisibilityChanged()
        viewListener?.onSoundIconVisibilityChanged()
        viewListener?.onExpandVisibilityChanged()
        viewListener?.onSeekbarVisibilityChanged()
        viewListener?.onMuteVisibilityChanged()
        viewListener?.onOverlayVisibilityChanged()
    }

    fun showControls() {
        // Without auto-hide, the shown flag and alpha are left as they are.
        if (!autoHideControls) return
        // Set visibility mode
        setControlsShown(true)
        cancelHideControls()
        // Ensure full opacity
        getControlsHelper()?.setControlsAlpha(1f)
    }

    /**
     * Built once a player view with a context exists. Until then it returns null, and the next
     * access tries again.
     */
    val gestureDetector: GestureDetectorCompat?
        get() {
            // Generate gesture detectors on demand
            var current = detector
            if (current == null) {
                val context = toroPlayer?.getPlayerView()?.context
                current = if (context != null) GestureDetectorCompat(
                    context,
                    VideoGestureListener(this)
                ) else null
                detector = current
            }
            return current
        }

    open val touchListener: View.OnTouchListener = DropdownTouchListener(this, 1)

    val itemTouchListener = VideoItemTouchListener(this, 1)

    /**
     * Pauses first so the playback info handed over is current. Nothing is forwarded without both
     * video data and a helper, but the hide timer is still restarted.
     */
    open fun onFullScreenClicked() {
        if (playerHelper?.isPlaying() == true) pauseVideo()
        // Pass the video data and latest playback info to the listener
        videoData?.let { data ->
            playerHelper?.let { helper ->
                val info = helper.latestPlaybackInfo
                getListenerRef()?.get()?.onFullScreenClicked(data, info)
            }
        }

        scheduleHideControls()
    }

    open fun onSoundToggled() {
        // Flips a global preference rather than this player's volume; soundIconFont reads the same
        // flag.
        VideoPreferences.setGlobalAutoplay(!VideoPreferences.globalAutoplay)
        // Restart the auto-hide timeout
        scheduleHideControls()
        // Send the video data and position to the parent view model
        videoData?.let { data ->
            onPositionChanged?.invoke(
                data,
                playerHelper?.latestPlaybackInfo?.resumePosition ?: 0L
            )
        }
    }

    /**
     * Whether the bound video may start on its own, kept in the config that isAutoplayEnabled and
     * setItem read.
     */
    open fun setAutoPlay(autoPlay: Boolean) {
        // Has no effect when no config is bound.
        activeVideoConfig?.autoplay = if (autoPlay) 1 else 0
    }

    /** Mutes or unmutes the player, then lets the view update its sound icon. */
    open fun setMuted(mute: Boolean) {
        // Changes the player first and then calls onVolumeChanged, so the view reads the new state
        // when it redraws the icon and mute control.
        playerHelper?.let { if (mute) it.muteAudio() else it.unmuteAudio() }
        onVolumeChanged(mute)
    }

    /** Seconds a tap on the rewind control moves the video back. */
    open fun getRewindSkipInterval(): Int = (ZVideoSelectiveControlsType1.SKIP_INTERVAL_MS / 1000).toInt()

    /** Seconds a tap on the forward control moves the video ahead. */
    open fun getForwardSkipInterval(): Int = (ZVideoSelectiveControlsType1.SKIP_INTERVAL_MS / 1000).toInt()

    /**
     * Returns a dimension from resources, not anything derived from the video's size, and only
     * when both rounding and stroke are set; otherwise 0.
     */
    final override fun videoHeightRatio(): Float {
        val data = videoData as? VideoViewStrokeData
        return if (data != null && data.makeCornersRounded && data.showStroke)
            AtomicContextHolder.getDimenOffset(R.dimen.corner_radius_base).toFloat() else 0f
    }

    /** Height over width of the bound video; 16:9 when the data gives none. */
    override fun getVideoAspectRatio(): Float = videoData?.getAspectRatio() ?: 0.5625f

    /** A stop sent to all videos pauses this one. */
    override fun onVideoStop() = pauseInternal()

    /**
     * Only notifies the view; seekbarState and markers stay unchanged.
     */
    fun resetSeekbar() {
        viewListener?.onSeekbarMarkersChanged()
        viewListener?.onSeekbarPositionChanged()
    }

    companion object {
        /**
         * Picks the icon string from globalAutoplay, the flag onSoundToggled flips.
         */
        @JvmStatic
        val soundIconFont: String
            get() = if (VideoPreferences.globalAutoplay) AtomicContextHolder.getString(R.string.icon_font_sound_on) // Volume icon
            else AtomicContextHolder.getString(R.string.icon_font_sound_no)
    }
}
