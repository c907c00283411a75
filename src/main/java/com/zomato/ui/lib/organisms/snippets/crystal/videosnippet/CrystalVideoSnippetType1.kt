/*
 * Renders a card with header text and media, an action button and an inline video player, and
 * manages that player's playback state. `setData` fills the static views and then calls
 * `setupVideoPlayer`. That method sizes the player from the screen width and aspect ratio and
 * wires a player view model whose state callbacks drive the buffering and play/pause icons. It
 * then starts playback at once, after a delay, or not at all. Position, duration and the paused,
 * ended, sound and tracked flags are stored on `currentData`, so they outlive the player. Attach,
 * detach, lifecycle, scroll-visibility and carousel callbacks read these flags to pause, resume,
 * seek or release the player, and they report analytics through `Interaction`.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.videosnippet

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.media3.common.Player
import androidx.media3.ui.AspectRatioFrameLayout
import co.touchlab.kermit.h_2
import com.application.edition.commons.crashlogger.CrashLogger
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZProgressBar
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.setStaticIcon
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicUiKit
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.getDimenFloat
import com.zomato.ui.atomiclib.utils.getScreenWidth
import com.zomato.ui.atomiclib.utils.loadImage
import com.zomato.ui.atomiclib.utils.setIconData
import com.zomato.ui.atomiclib.utils.setIconFontData
import com.zomato.ui.atomiclib.utils.setLayoutConfigs
import com.zomato.ui.atomiclib.utils.setMarginDimens
import com.zomato.ui.atomiclib.utils.setPaddingDimens
import com.zomato.ui.atomiclib.utils.setRoundedBackground
import com.zomato.ui.atomiclib.utils.setRoundedCorners
import com.zomato.ui.atomiclib.utils.setRoundedOutline
import com.zomato.ui.atomiclib.utils.setTextData
import com.zomato.ui.atomiclib.utils.rv.data.CompletelyVisiblePayload
import com.zomato.ui.atomiclib.utils.rv.data.CompletelyVisibleScrollListenerView
import com.zomato.ui.atomiclib.utils.rv.data.LifecycleStateListenerView
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil
import com.zomato.ui.atomiclib.utils.rv.helper.ViewDataBinder
import com.zomato.ui.lib.data.action.VideoViewerData
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.organisms.snippets.helper.AttachToWindowListener
import com.zomato.ui.lib.organisms.snippets.helper.ZCarouselChildPositionHelper
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoData
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoVM
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoView
import com.zomato.ui.lib.organisms.snippets.timeline.TimelineUtils
import ticketnew.android.ui.R
import java.util.Locale

/**
 * The host list forwards window attach, full-visibility, lifecycle and carousel-position events
 * through the implemented interfaces. `interaction` may be null at construction and be set later
 * with `setSnippetInteraction`, and every call on it is null-safe.
 */
class CrystalVideoSnippetType1 @JvmOverloads constructor(
    ctx: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
    var interaction: Interaction? = null
) : ConstraintLayout(ctx, attributeSet, defStyle),
    ViewDataBinder<CrystalVideoSnippetDataType1>, AttachToWindowListener, CompletelyVisibleScrollListenerView,
    LifecycleStateListenerView, ZCarouselChildPositionHelper {

    /**
     * Holds both the bound content and mutable playback state. This view writes position,
     * duration, paused, ended, viewed and tracked flags back into it, so a rebind with the same
     * object resumes where it left off.
     */
    var currentData: CrystalVideoSnippetDataType1? = null
    /**
     * Its visibility acts as a gate: `startPlayback` and `pausePlayback` do nothing unless it is
     * VISIBLE, and `setVideoData` and `setupVideoPlayer` hide it when there is no playable video.
     */
    private val playerContainer: MediaSnippetType1VideoView
    private val videoContainer: FrameLayout
    private val radius: Float = getDimenFloat(R.dimen.dimen_16, context)
    /**
     * Controls auto-hide runs on its own handler, so `removeCallbacksAndMessages(null)` here does
     * not cancel the progress report or the delayed start.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Carries the one-shot position report posted by `startPlayback`. It is cleared on pause,
     * playback end and detach.
     */
    private val videoProgressHandler = Handler(Looper.getMainLooper())
    /**
     * Carries only the delayed `startPlayback` used when `shouldPlayWithDelay` is set. Detach
     * clears it so that start cannot fire on a detached view.
     */
    private val delayHandler = Handler(Looper.getMainLooper())
    /**
     * Wait in milliseconds before the single position report that follows a start. The report is
     * posted once and is not repeated.
     */
    private val UPDATE_PLAYBACK_INFO_DELAY = 2000L
    private val DELAY_IN_PLAYING_VIDEO: Long = 5000L

    /**
     * Event names passed as `eventType` to `trackCrystalVideoSnippetType1`. Each event's property
     * list starts with `videoId`.
     */
    private val ENAME_O2_CRYSTAL_VIDEO_PLAY_PAUSE_TAP = "O2CrystalVideoPlayPauseTap"
    private val ENAME_O2_CRYSTAL_VIDEO_SOUND_TAP = "O2CrystalVideoSoundTap"
    private val ENAME_O2_CRYSTAL_VIDEO_PLAY_DURATION = "O2CrystalVideoPlayDuration"
    private val ENAME_O2_CRYSTAL_VIDEO_FULL_SCREEN_TAP = "O2CrystalVideoFullscreenTap"
    private val ENAME_O2_CRYSTAL_VIDEO_IMPRESSION = "O2CrystalVideoImpression"

    val videoProgressBar: ZProgressBar
    val bufferingIcon: ProgressBar
    private val titleView: ZTextView
    private val subtitleView: ZTextView
    private val animationView: ZLottieAnimationView
    private val imageView: ZRoundedImageView
    private val playerTitleView: ZTextView
    private val leftContainer: FrameLayout
    private val playerSubtitleView: ZTextView
    private val playPauseIcon: StaticIconView
    private val leftIcon: StaticIconView
    private val rightIcon: ZIconFontTextView
    private val buttonView: ZButton
    private val videoTitleSubtitleContainer: LinearLayout
    private val gradientView: View
    val customThumbnailView: ZRoundedImageView
    private val topIcon: ZIconFontTextView
    /**
     * Chooses which view carries the sound icon: `leftIcon` when false, `topIcon` when true.
     * `setData` sets it, and the control fades, `setSoundState` and `onFullScreenTap` read it.
     */
    private var isTopIconVisible: Boolean = false
    private val imageSize: Int
    /**
     * Passed to `TimelineUtils.bindMedia` as the size of the header animation or image.
     */
    private val lottieSize: Int
    var progressUpdateRunnable: Runnable? = null


    init {
        // The layout is inflated and attached to this view, so every `findViewById` below searches
        // that inflated tree.
        LayoutInflater.from(context).inflate(R.layout.layout_crystal_video_snippet_type_1, this, true)

        playerContainer = findViewById(R.id.player_container)
        videoContainer = findViewById(R.id.video_container)
        videoProgressBar = findViewById(R.id.video_progress_bar)
        bufferingIcon = findViewById(R.id.buffering_icon)
        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle)
        animationView = findViewById(R.id.animation_view)
        imageView = findViewById(R.id.image)
        playerTitleView = findViewById(R.id.video_title)
        leftContainer = findViewById(R.id.left_container)
        playerSubtitleView = findViewById(R.id.video_subtitle)
        playPauseIcon = findViewById(R.id.play_pause_icon)
        leftIcon = findViewById(R.id.left_icon)
        rightIcon = findViewById(R.id.right_icon)
        buttonView = findViewById(R.id.button)
        videoTitleSubtitleContainer = findViewById(R.id.video_title_subtitle_container)
        gradientView = findViewById(R.id.gradient_view)
        customThumbnailView = findViewById(R.id.custom_thumbnail)
        topIcon = findViewById(R.id.top_icon)

        // Rounds the container, the player's own container and its player view to the same 16dp
        // radius so the video corners match the card. The gradient overlay gets a matching
        // outline.
        playerContainer.setPaddingDimens(R.dimen.sushi_spacing_femto, end = R.dimen.sushi_spacing_femto)
        setRoundedCorners(radius, 0, videoContainer)
        setRoundedCorners(radius, 0, playerContainer)
        setRoundedCorners(radius, 0, playerContainer.playerView)
        setRoundedOutline(radius, 0, gradientView)
        isTopIconVisible = currentData?.videoData?.topIconData != null

        // Set click listeners
        setOnClickListener {
            onSnippetClicked(this)
        }

        // Toggle playback on video surface click
        playerContainer.playerView.videoSurfaceView?.setOnClickListener {
            onPlayPauseToggle(this)
        }

        playPauseIcon.setOnClickListener {
            onPlayPauseToggle(this)
        }
        // Tapping the thumbnail goes through `onPlayTap`, which clears the ended flag and rebuilds
        // the player. This is how a finished video is replayed.
        customThumbnailView.setOnClickListener {
            onPlayTap(this)
        }
        // Both sound views share one handler, and only one of them is shown, depending on
        // `isTopIconVisible`.
        leftIcon.setOnClickListener {
            onSoundTap(this)
        }
        topIcon.setOnClickListener {
            onSoundTap(this)
        }
        // The right icon opens full screen or runs its configured action, as described in
        // `onFullScreenTap`.
        rightIcon.setOnClickListener {
            onFullScreenTap(this)
        }
        buttonView.setOnClickListener {
            onButtonClick(this)
        }
        imageSize = resources.getDimensionPixelSize(R.dimen.size_48)
        lottieSize = resources.getDimensionPixelSize(R.dimen.size_48)
        progressUpdateRunnable = Runnable { updateProgress() }
        // A one-shot report 2000 ms after construction. It reads the player's resume position (0
        // when there is no view model yet) and sends it with the URL and the viewed flag, like
        // `updateProgress`.
        videoProgressHandler.postDelayed({ val currentTimeMs = playerContainer.videoVM?.getPlaybackInfo()?.resumePosition ?: ZERO.toLong()
                currentData?.currentVideoPosition = currentTimeMs
                interaction?.onVideoCarouselPositionUpdate(
                    (currentData?.videoData?.media?.mediaData as? NetworkVideoData)?.url,
                    currentData?.isCurrentlyBeingViewed ?: false,
                    currentData?.currentVideoPosition ?: ZERO.toLong()
                )
        }, UPDATE_PLAYBACK_INFO_DELAY)

        currentData?.totalVideoDuration = playerContainer.videoVM?.getVideoDuration() ?: ZERO.toLong()
    }

    /**
     * Recomputed on every read from the bound media. It is null when the media is not a
     * `NetworkVideoData`, and it is always the first tracking property.
     */
    private val videoId: String?
        get() = (currentData?.videoData?.media?.mediaData as? NetworkVideoData)?.id

    // Set the initial video data from CrystalVideoSnippetDataType1
    private fun setVideoData(type: CrystalVideoSnippetDataType1) {
        if (currentData?.videoData?.media?.type != "video") {
            playerContainer.visibility = GONE
            handleVideoControlsVisibility(false, false)
            return
        }

        setupVideoPlayer()
    }

    // Update the play/pause icon
    fun updatePlayPauseIcon(isVideoPlaying: Boolean) {
        playPauseIcon.setStaticIcon(
            ZIconData.create(
                IconData(
                    code = if (isVideoPlaying) "EA17" else "E89C"
                ),
                textSize = context.resources.getDimensionPixelOffset(R.dimen.sushi_textsize_700),
                colorId = R.color.sushi_white
            )
        )
    }

    // Store the current playback position and report it
    fun updateProgress() {
        val currentPosition = playerContainer.videoVM?.getPlaybackInfo()?.resumePosition ?: ZERO.toLong()
        currentData?.currentVideoPosition = currentPosition
        interaction?.onVideoCarouselPositionUpdate(
            (currentData?.videoData?.media?.mediaData as? NetworkVideoData)?.url,
            currentData?.isCurrentlyBeingViewed ?: false,
            currentData?.currentVideoPosition ?: ZERO.toLong()
        )
    }

    // Handle visibility of video controls; when isDelayed is true they get hidden again after a delay
    fun handleVideoControlsVisibility(showImmediately: Boolean, isDelayed: Boolean? = true) {
        if (showImmediately && playerTitleView.visibility != VISIBLE) {
            fadeIn(playerTitleView).start()
            fadeIn(playerSubtitleView).start()
            fadeIn(gradientView).start()
            if (!isTopIconVisible) {
                fadeIn(leftIcon).start()
            } else {
                fadeIn(topIcon).start()
            }
            fadeIn(rightIcon).start()
            // While the buffering spinner is up the play/pause icon stays hidden, so the two never
            // overlap in the centre.
            if (bufferingIcon.visibility != VISIBLE) {
                fadeIn(playPauseIcon).start()
            }
        } else if (!showImmediately && playerTitleView.visibility == VISIBLE) {
            fadeOut(playerTitleView).start()
            fadeOut(playerSubtitleView).start()
            fadeOut(gradientView).start()
            if (!isTopIconVisible) {
                fadeOut(leftIcon).start()
            } else {
                fadeOut(topIcon).start()
            }
            fadeOut(rightIcon).start()
            fadeOut(playPauseIcon).start()
        }

        // Each call cancels any pending hide and restarts the 2000 ms countdown. For example, a
        // show at t=0 hides the controls at t=2000, but another call at t=1500 moves the hide to
        // t=3500.
        if (isDelayed == true) {
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed({
                handleVideoControlsVisibility(false, false)
            }, 2000L)
        }
    }

    // Pause playback if the video is playing
    fun pausePlayback() {
        if (playerContainer.visibility == VISIBLE && playerContainer.isVideoPlaying()) {
            videoProgressHandler.removeCallbacksAndMessages(null)
            currentData?.isVideoProgressBarAnimating = false
            updatePlayPauseIcon(false)
            playerContainer.videoVM?.pause()
        }
    }

    // Start playback if the video is not playing yet
    fun startPlayback() {
        if (playerContainer.visibility == VISIBLE && !playerContainer.isVideoPlaying()) {
            currentData?.isPaused = false
            videoProgressHandler.postDelayed({ updateProgress()
            }, UPDATE_PLAYBACK_INFO_DELAY)
            currentData?.isVideoProgressBarAnimating = true
            updatePlayPauseIcon(true)
            handleVideoControlsVisibility(showImmediately = true)
            playerContainer.videoVM?.play()
        }
    }

    // Setup the video player
    fun setupVideoPlayer() {
        // we should not even call setup if there is an ongoing video which wasn't finished.
        if (playerContainer.isVideoPlaying()) {
            // Returning here keeps a reattach or a rebind from rebuilding a player that is
            // mid-playback.
            return
        }
        // Without network video data the player is torn down: hidden, paused, released, and the
        // progress bar hidden too.
        val videoData = (currentData?.videoData?.media?.mediaData as? NetworkVideoData) ?: run {
            playerContainer.visibility = GONE
            pausePlayback()
            playerContainer.videoVM?.release()
            videoProgressBar.visibility = GONE
            return
        }
        val aspectRatio = videoData.aspectRatio

        // Turns off the inline player's own mute control. The snippet uses its own sound icon
        // instead, and the built-in controls are hidden just below.
        videoData.snippetVideoConfig?.setShowMute(0)

        playerContainer.apply {
            visibility = VISIBLE
            pausePlayRewindForward.visibility = GONE
            leftBottomControlsContainer.visibility = GONE
            muteButton.visibility = GONE
            // Initialize and setup the player with video data
            val mediaData = MediaSnippetType1VideoData()
            mediaData.setFrom(videoData)

            mediaData.aspectRatio = aspectRatio
            // An `anchorWidth` other than exactly 1, including null, gives the video container a
            // size_22 margin. A full-width anchor gets only the femto spacing.
            if (videoData.anchorWidth != 1F) {
                videoContainer.setMarginDimens(R.dimen.size_22)
            } else {
                videoContainer.setMarginDimens(R.dimen.sushi_spacing_femto)
            }

            // Width is the anchor fraction of the screen, minus four page-side spacings, and
            // height is width over the aspect ratio. For example, with a 1080px screen, anchor 0.8
            // and 16px spacing, the width is 864 − 64 = 800; an aspect ratio of 1.6 then gives a
            // height of 500. All four views get the same size so the thumbnail exactly covers the
            // video.
            val screenWidth = getScreenWidth()
            val dynamicWidth = (screenWidth * (videoData.anchorWidth ?: 1F) -
                    resources.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side) * 4).toInt()

            playerView.layoutParams.width = dynamicWidth
            playerView.layoutParams.height = (dynamicWidth / aspectRatio).toInt()

            this.layoutParams.width = dynamicWidth
            this.layoutParams.height = (dynamicWidth / aspectRatio).toInt()

            videoContainer.layoutParams.width = dynamicWidth
            videoContainer.layoutParams.height = (dynamicWidth / aspectRatio).toInt()

            customThumbnailView.layoutParams.width = dynamicWidth
            customThumbnailView.layoutParams.height = (dynamicWidth / aspectRatio).toInt()
            // A missing thumbnail URL passes a null `ImageData` to the loader.
            customThumbnailView.loadImage(videoData.thumbnail?.url?.let { url -> ImageData(url) })

            // Runs when the video finishes. It notifies the host when an id exists and marks the
            // data as ended. It sets the position to the full duration and reports that watch time
            // (sent only when the duration is positive), fills the bar to 100 and stops position
            // reports. `setSoundState(false)` also stores the muted state on the data.
            val onPlaybackEnded: () -> Unit = {
                videoId?.let { interaction?.onVideoEnded(it) }

                currentData?.hasPlaybackEnded = true
                updatePlayPauseIcon(false)
                currentData?.let { data -> // set final position if the video has ended
                    data.currentVideoPosition = data.totalVideoDuration
                    trackPlayDuration(data.currentVideoPosition, data.totalVideoDuration)
                }
                videoProgressBar.setProgress(100)
                videoProgressHandler.removeCallbacksAndMessages(null)
                this@CrystalVideoSnippetType1.setSoundState(false)
            }

            // State callback: IDLE hides the spinner, BUFFERING shows it and hides play/pause, and
            // READY hides the spinner, hiding play/pause only if the player is already playing.
            // Other states, including ENDED, change nothing here; the end of playback arrives
            // through `onPlaybackEnded`.
            val playerInteraction = object : MediaSnippetType1VideoVM(playerContainer, mediaData, onPlaybackEnded) {
                override fun onPlayerStateChanged(playWhenReady: Boolean, state: Int) {
                    when (state) {
                        Player.STATE_IDLE -> {
                            bufferingIcon.visibility = View.GONE
                        }

                        Player.STATE_BUFFERING -> {
                            bufferingIcon.visibility = View.VISIBLE
                            playPauseIcon.visibility = View.GONE
                        }

                        Player.STATE_READY -> {
                            bufferingIcon.visibility = View.GONE
                            if (playerContainer.isVideoPlaying()) {
                                playPauseIcon.visibility = View.GONE
                            }
                        }
                    }
                }
            }

            // The item is set and the player view attached before the view-model interaction is
            // wired and `setData` is called on the container. RESIZE_MODE_ZOOM crops the video to
            // fill the computed box instead of letterboxing it.
            playerInteraction.setItem(mediaData)
            playerInteraction.attachPlayerView(playerContainer.playerView)
            playerContainer.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            setupVideoVMInteraction(playerInteraction)
            playerContainer.setData(mediaData)
        }

        // Applies the stored sound state again now that a new view model exists, so audio matches
        // the icon after a rebuild.
        setSoundState(currentData?.videoData?.isSoundEnabled == true)

        // A finished video keeps showing its thumbnail and does not restart. Otherwise playback
        // starts after 5000 ms when `shouldPlayWithDelay` is set, or at once.
        if (currentData?.hasPlaybackEnded == true) {
            customThumbnailView.loadImage(videoData.thumbnail?.url?.let { url -> ImageData(url) })
        } else if (currentData?.videoData?.shouldPlayWithDelay == true) {
            delayHandler.postDelayed({
                startPlayback()
            }, DELAY_IN_PLAYING_VIDEO)
        } else {
            startPlayback()
        }
    }

    /**
     * Both values must use the same unit. The fraction is formatted to three decimals with
     * `Locale.ENGLISH`, so the separator is always a point, and the third property is the start
     * value divided by 1000 with integer division. For example, 45000 of 60000 sends "0.750" and
     * "45". Nothing is sent when either value is null, the start is negative or the total is not
     * positive.
     */
    fun trackPlayDuration(startTimeSeconds: Long?, totalDuration: Long?) {
        if (startTimeSeconds != null && totalDuration != null && startTimeSeconds >= 0 && totalDuration > 0) {
            val totalDurationLong = totalDuration.toLong()
            val watchTimePercent = try {
                startTimeSeconds.toDouble() / totalDurationLong
            } catch (e: Exception) {
                // The exception goes to `CrashLogger` only when `h_2.b` is non-null, and the
                // fraction then falls back to 0.
                if (h_2.b != null) {
                    CrashLogger.logException(e)
                }
                0
            }
            interaction?.trackCrystalVideoSnippetType1(ENAME_O2_CRYSTAL_VIDEO_PLAY_DURATION,
                listOf(videoId, String.format(Locale.ENGLISH, "%.3f", watchTimePercent), ( startTimeSeconds / 1000 ).toString())
            )
        }
    }

    /**
     * Flips sound like a sound-icon tap but sends no tracking event. It still notifies the host
     * through `onMuteButtonClicked`.
     */
    internal fun applySoundToggle() { applySoundToggle(this) }

    companion object {

        /**
         * Used as the fallback position and for the percentage numerator when no value is known.
         */
        const val ZERO: Int = 0

        // click handling
        internal fun onSnippetClicked(type: CrystalVideoSnippetType1) {
            // Forwards the card's `clickAction`, which may be null, to the host.
            type.interaction?.onCrystalVideoSnippetType1Clicked(type.currentData?.clickAction)
        }

        internal fun onButtonClick(type: CrystalVideoSnippetType1) {
            // Sends the click to the tracking provider before forwarding the button's action, and
            // both accept null button data.
            AtomicUiKit.communicator?.trackingProvider?.trackClick(type.currentData?.buttonData)
            type.interaction?.onClickActionTriggered(type.currentData?.buttonData?.clickAction)
        }

        /**
         * Decides by the player's real state, not by `isPaused`. `isPaused` is set before pausing
         * so that later attach and lifecycle callbacks keep the video paused.
         */
        internal fun onPlayPauseToggle(type: CrystalVideoSnippetType1) {
            if (type.playerContainer.isVideoPlaying()) {
                type.interaction?.trackCrystalVideoSnippetType1(type.ENAME_O2_CRYSTAL_VIDEO_PLAY_PAUSE_TAP,
                    listOf(type.videoId, "pause"))
                type.currentData?.isPaused = true
                type.pausePlayback()
            } else {
                type.interaction?.trackCrystalVideoSnippetType1(type.ENAME_O2_CRYSTAL_VIDEO_PLAY_PAUSE_TAP,
                    listOf(type.videoId,"play"))
                type.currentData?.isPaused = false
                // After a detach the view model is null, so it is rebuilt first. Setup may start
                // playback by itself, and the `startPlayback` guard then skips a second start.
                if (type.playerContainer.videoVM == null) type.setupVideoPlayer()
                type.startPlayback()
            }
        }

        /**
         * When no top icon is shown, a tap marks the video paused, tracks the tap and runs the
         * right icon's action. Without that action it falls back to an "open_video_viewer" action.
         * With a top icon, it only forwards the right icon's action, which may be null, and
         * neither tracks nor sets `isPaused`.
         */
        private fun onFullScreenTap(type: CrystalVideoSnippetType1) {
            if (!type.isTopIconVisible) {
                type.currentData?.isPaused = true
                type.interaction?.trackCrystalVideoSnippetType1(type.ENAME_O2_CRYSTAL_VIDEO_FULL_SCREEN_TAP,
                    listOf(type.videoId))
                type.interaction?.onClickActionTriggered(
                    type.currentData?.videoData?.rightIconData?.clickAction
                        ?: run {
                            // Default behavior if clickAction is not available:
                            // open the full-screen video viewer
                            val videoViewerData = VideoViewerData(
                                ((type.currentData?.videoData?.media?.mediaData as? NetworkVideoData)?.apply {
                                    // `apply` changes the bound `NetworkVideoData`'s full-screen
                                    // config in place: it forces full screen with mute, audio,
                                    // autoplay and seekbar, and starts at the stored position
                                    // converted to Int. When the media is not network video, the
                                    // viewer receives null.
                                    fullScreenVideoConfig?.let {
                                        it.setForceFullScreen(1)
                                        it.setShowMute(1)
                                        it.setHasAudio(1)
                                        it.setAutoplay(1)
                                        it.setShowSeekbar(1)
                                        it.setStartVideoTime(type.currentData?.currentVideoPosition?.toInt())
                                    }
                                }))
                            ActionItemData(
                                actionType = "open_video_viewer",
                                actionData = videoViewerData
                            )
                        }
                )
            } else {
                // Handle other actions based on the data if topIconData is available
                type.interaction?.onClickActionTriggered(
                    type.currentData?.videoData?.rightIconData?.clickAction
                )
            }
        }

        /**
         * Acts only when the player is not playing. Clearing `hasPlaybackEnded` before setup sends
         * `setupVideoPlayer` past its thumbnail-only branch, so it starts at once or after the
         * configured delay.
         */
        internal fun onPlayTap(type: CrystalVideoSnippetType1) {
            if (!type.playerContainer.isVideoPlaying()) {

                type.interaction?.trackCrystalVideoSnippetType1(type.ENAME_O2_CRYSTAL_VIDEO_PLAY_PAUSE_TAP,
                    listOf(type.videoId, "play"))

                type.currentData?.hasPlaybackEnded = false
                type.setupVideoPlayer()
            }
        }

        /**
         * Acts only when the snippet config reports `hasAudio` equal to 1. A null stored state
         * counts as muted, so the first tap unmutes and is tracked as "unmute".
         */
        private fun onSoundTap(type: CrystalVideoSnippetType1) {

            val hasAudio =
                (type.currentData?.videoData?.media?.mediaData as? NetworkVideoData)?.snippetVideoConfig?.hasAudio == 1
            if (hasAudio) {
                val newSoundState = !(type.currentData?.videoData?.isSoundEnabled ?: false)
                val eventType = if (newSoundState) "unmute" else "mute"
                type.interaction?.trackCrystalVideoSnippetType1(type.ENAME_O2_CRYSTAL_VIDEO_SOUND_TAP,
                    listOf(type.videoId, eventType))

                type.setSoundState(newSoundState)
                type.interaction?.onMuteButtonClicked(newSoundState)
            }
        }

        private fun applySoundToggle(type: CrystalVideoSnippetType1) {

            val hasAudio =
                (type.currentData?.videoData?.media?.mediaData as? NetworkVideoData)?.snippetVideoConfig?.hasAudio == 1
            if (hasAudio) {
                val newSoundState = !(type.currentData?.videoData?.isSoundEnabled ?: false)
                type.setSoundState(newSoundState)
                type.interaction?.onMuteButtonClicked(newSoundState)
            }
        }

        // animation helpers
        private fun fadeIn(view: View): ObjectAnimator {
            return AnimatorUtil.getFadeInAnimator(view, 200L)
        }

        private fun fadeOut(view: View): ObjectAnimator {
            return AnimatorUtil.getFadeOutAnimator(view, 200L, true)
        }
    }

    /**
     * The impression is sent once per data object: only when `isTracked` is explicitly false, and
     * the flag is set first. An ended video returns early and stays on its thumbnail until it is
     * tapped.
     */
    override fun onAttachToWindow() {
        if (currentData?.isTracked == false) {
            currentData?.isTracked = true
            interaction?.trackCrystalVideoSnippetType1(ENAME_O2_CRYSTAL_VIDEO_IMPRESSION, listOf(videoId))
        }
        if (currentData?.hasPlaybackEnded == true) return
        // `setupVideoPlayer` can reach `startPlayback`, which clears `isPaused`. The flag is saved
        // here and restored after setup so a user pause survives the reattach.
        val wasPaused = currentData?.isPaused == true
        setupVideoPlayer()
        if (wasPaused) currentData?.isPaused = true
        // A viewed and paused card is paused. A viewed and unpaused card seeks to the stored
        // position and sets the bar to its percentage; for example, 30000 of 120000 gives 25, and
        // a missing duration divides by 1.0. A card that is not viewed pauses if `isPaused` is
        // set, and otherwise starts unless it uses delayed play.
        if (currentData?.isCurrentlyBeingViewed == true) {
            // the view is being viewed post binding. could we have a previous state which was paused?
            if (currentData?.isPaused == true) {
                pausePlayback()
            } else {
                playerContainer.videoVM?.playerHelper?.let {
                    // Seek to the last known position
                    currentData?.currentVideoPosition?.let { it1 -> it.playable.player?.seekTo(it1) }
                }
                // Set the progress bar
                videoProgressBar.setProgress((((currentData?.currentVideoPosition?.toDouble() ?: ZERO.toDouble()) / (currentData?.totalVideoDuration?.toDouble() ?: 1.0)) * 100).toInt())
            }
        } else if (currentData?.isPaused == true) {
            pausePlayback()
        } else if (currentData?.videoData?.shouldPlayWithDelay != true) {
            startPlayback()
        }

        onAttachedToWindow()
    }

    /**
     * Watch time is reported only when `hasPlaybackEnded` is explicitly false, since the end
     * callback already reported the full duration. All three handlers are cleared, and playback is
     * paused before release. The view model is then set to null so later play taps and lifecycle
     * resumes rebuild it.
     */
    override fun onDetachFromWindow() {
        if (currentData?.hasPlaybackEnded == false) {
            // Calculate watch time percent
            val videoCurrentPosition = currentData?.currentVideoPosition
            val videoDuration = currentData?.totalVideoDuration

            if (videoCurrentPosition != null && videoDuration != null) {
                trackPlayDuration(videoCurrentPosition, videoDuration)
            }
        }
        handler.removeCallbacksAndMessages(null)
        videoProgressHandler.removeCallbacksAndMessages(null)
        pausePlayback()
        playerContainer.videoVM?.release()
        playerContainer.videoVM = null

        delayHandler.removeCallbacksAndMessages(null)
        onDetachedFromWindow()
    }

    /**
     * ON_PAUSE only pauses and keeps the player. ON_STOP and ON_DESTROY run the full detach
     * teardown, including a watch-time report.
     */
    override fun onLifecycleEventChanged(lifeCycleEvent: Lifecycle.Event) {
        when (lifeCycleEvent) {
            Lifecycle.Event.ON_PAUSE -> {
                pausePlayback()
            }
            Lifecycle.Event.ON_STOP -> {
                onDetachFromWindow()
            }
            Lifecycle.Event.ON_DESTROY -> {
                onDetachFromWindow()
                playerContainer.videoVM?.release()
                playerContainer.videoVM = null
            }
            else -> {}
        }
    }

    /**
     * At RESUMED or later, playback resumes only when both `hasPlaybackEnded` and `isPaused` are
     * explicitly false. A released player is rebuilt, and otherwise playback restarts. When
     * playback should not resume, only the icon is switched to paused. STARTED but not RESUMED
     * pauses.
     */
    override fun onLifecycleStateChanged(lifeCycleState: Lifecycle.State) {
        if (lifeCycleState.isAtLeast(Lifecycle.State.RESUMED)) {
            val shouldPlay = currentData?.hasPlaybackEnded == false && currentData?.isPaused == false
            if (shouldPlay) {
                if (playerContainer.videoVM == null) setupVideoPlayer() else startPlayback()
            } else updatePlayPauseIcon(false)
        } else if (lifeCycleState.isAtLeast(Lifecycle.State.STARTED)) {
            pausePlayback()
        }
    }

    /**
     * Full visibility starts playback without checking `isPaused`, and `startPlayback` then clears
     * that flag. Any other visibility pauses and leaves `isPaused` as it is.
     */
    override fun onScrollVisibilityListener(payload: CompletelyVisiblePayload) {
        if (payload.visible) {
            startPlayback()
        } else {
            pausePlayback()
        }
    }

    /**
     * Stores the flag that `onAttachToWindow` uses to pick between seek and plain start, and
     * reports it to the host with the URL and stored position.
     */
    override fun setCurrentlyItemState(isCurrentlyBeingViewed: Boolean) {
        currentData?.isCurrentlyBeingViewed = isCurrentlyBeingViewed
        interaction?.onVideoCarouselPositionUpdate(
            (currentData?.videoData?.media?.mediaData as? NetworkVideoData)?.url,
            isCurrentlyBeingViewed,
            currentData?.currentVideoPosition ?: ZERO.toLong()
        )
    }

    fun setSnippetInteraction(interaction: Interaction?) {
        this.interaction = interaction
    }

    /**
     * The state is written to the data first so it outlives the player. With a snippet config,
     * audio is set on the view model when one exists. If `hasAudio` is 1, the sound icon shows one
     * of two white glyphs depending on the state; otherwise it shows a third glyph in a dimmed
     * white. Without a config, audio is turned off and the left icon hidden.
     */
    fun setSoundState(isSoundEnabled: Boolean) {
        currentData?.videoData?.isSoundEnabled = isSoundEnabled
        (currentData?.videoData?.media?.mediaData as? NetworkVideoData)?.snippetVideoConfig?.let {
            if (!isTopIconVisible) {
                leftIcon.visibility = VISIBLE
            }
            playerContainer.videoVM?.setAudioEnabled(isSoundEnabled)
            if (it.hasAudio == 1) { // has audio
                if (!isTopIconVisible) {
                    leftIcon.setStaticIcon(
                        ZIconData.create(
                            IconData(
                                code = if (isSoundEnabled) "EA61" else "EA60"
                            ),
                            textSize = context.resources.getDimensionPixelOffset(R.dimen.sushi_textsize_600),
                            colorId = R.color.sushi_white,
                        )
                    )
                } else {
                    topIcon.setIconFontData(
                        ZIconData.create(
                            IconData(
                                code = if (isSoundEnabled) "EA61" else "EA60"
                            ),
                            textSize = context.resources.getDimensionPixelOffset(R.dimen.sushi_textsize_600),
                            colorId = R.color.sushi_white,
                        )
                    )
                }
            } else {
                if (!isTopIconVisible) {
                    leftIcon.setStaticIcon(
                        ZIconData.create(
                            IconData(
                                code = "EA5F"
                            ),
                            textSize = context.resources.getDimensionPixelOffset(R.dimen.sushi_textsize_600),
                            colorId = R.color.color_white_with_alpha_sixty,
                        )
                    )
                } else {
                    topIcon.setIconFontData(
                        ZIconData.create(
                            IconData(
                                code = "EA5F"
                            ),
                            textSize = context.resources.getDimensionPixelOffset(R.dimen.sushi_textsize_600),
                            colorId = R.color.color_white_with_alpha_sixty,
                        )
                    )
                }
            }
        } ?: run {
            playerContainer.videoVM?.setAudioEnabled(false)
            leftIcon.visibility = GONE
        }
    }

    /**
     * Null data is ignored and the previous binding stays. `currentData` is assigned first because
     * `setVideoData` and the sound and tracking code read it.
     */
    override fun setData(data: CrystalVideoSnippetDataType1?) {
        data?.let {
            currentData = it
            TimelineUtils.bindMedia(context, it.imageData, animationView, imageView, leftContainer, lottieSize)
            // A top icon replaces the left sound icon, and `isTopIconVisible` records which of the
            // two carries sound state.
            it.videoData?.topIconData?.let { iconData ->
                topIcon.setIconData(iconData)
                leftIcon.visibility = GONE
                isTopIconVisible = true
            } ?: run {
                leftIcon.visibility = VISIBLE
                topIcon.visibility = GONE
                isTopIconVisible = false
            }
            it.videoData?.rightIconData?.let { iconData ->
                rightIcon.setIconData(iconData)
            } ?: run {
                rightIcon?.visibility = GONE
            }

            titleView.setTextData(
                ZTextData.createFromTextData(
                    34,
                    it.titleData,
                    colorId = R.color.sushi_grey_900
                )
            )

            subtitleView
                .setTextData(
                    ZTextData.createFromTextData(
                        11,
                        it.subtitleData,
                        colorId = R.color.sushi_grey_500
                    )
                )

            playerTitleView
                .setTextData(
                    ZTextData.createFromTextData(
                        33,
                        it.videoData?.titleData,
                        colorId = R.color.sushi_white
                    )
                )
            playerSubtitleView
                .setTextData(
                    ZTextData.createFromTextData(
                        12,
                        it.videoData?.subtitleData,
                        colorId = R.color.sushi_white
                    )
                )

            // Uses `data?.buttonData`, the same object as `it`, with nano spacing.
            buttonView.setButtonData(data?.buttonData, R.dimen.sushi_spacing_nano)

            // Video setup comes before showing the controls, so the 2000 ms auto-hide starts from
            // a player that is already configured.
            setVideoData(it)
            handleVideoControlsVisibility(showImmediately = true)

            // Resets to the same glyph that `updatePlayPauseIcon` uses for the playing state,
            // whatever the player is doing.
            playPauseIcon.setStaticIcon(
                ZIconData.create(
                    IconData(
                        code = "EA17"
                    ),
                    textSize = context.resources.getDimensionPixelOffset(R.dimen.sushi_textsize_700),
                    colorId = R.color.sushi_white
                )
            )

            // A colour that cannot be parsed falls back to white, and no background colour at all
            // gives a transparent rounded background.
            if (it.snippetBgColor != null) {
                this.context?.let { ctx ->
                    val parsedColor = getColorFromData(
                        ctx,
                        it.snippetBgColor
                    ) ?: ContextCompat.getColor(ctx, R.color.sushi_white)
                    setRoundedBackground(radius, parsedColor, this)
                }
            } else {
                this.context?.let { ctx ->
                    setRoundedBackground(radius, ContextCompat.getColor(ctx, R.color.color_transparent), this)
                }
            }

            // Applied last so the data's layout configs take effect after all content is bound.
            setLayoutConfigs(this, it.layoutConfigData)
        }
    }

    /**
     * Host callbacks. Positions are sent with the video URL, while the end and tracking events use
     * the video id.
     */
    interface Interaction {
        fun onVideoCarouselPositionUpdate(
            videoUrl: String?,
            isCurrentlyBeingViewed: Boolean,
            currentVideoPosition: Long
        )

        fun onCrystalVideoSnippetType1Clicked(data: ActionItemData?)

        fun onClickActionTriggered(clickAction: ActionItemData?)

        fun onMuteButtonClicked(isSoundEnabled: Boolean)

        fun onVideoEnded(videoId: String): Boolean

        fun trackCrystalVideoSnippetType1(eventType: String, extraProperties: List<String?>)
    }
}
