/*
 * Renders a masthead banner whose background can be an auto-playing network video with a sound
 * toggle, on top of the shared masthead layout from MastHeadView. setData stores the snippet data,
 * lays out text, images and gradients, and sizes the player container from the device width and
 * aspect ratio. Playback is driven by window attach, detach and lifecycle events: explicitPlay
 * resumes an existing view model, and otherwise setupVideoItem builds a fresh
 * MastHeadMediaVideoVM. Detach and stop report the watched time, then release and null the view
 * model, so the next attach or resume rebuilds it. The sound flag lives on the data object and is
 * read back whenever playback restarts.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.masthead.videoType1

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.lifecycle.Lifecycle
import co.touchlab.kermit.h_2
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.uitracking.UiTrackingEvent
import com.zomato.ui.atomiclib.utils.loadData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.getDeviceWidth
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.rv.data.LifecycleStateListenerView
import com.zomato.ui.atomiclib.utils.setBackgroundWithStroke
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.MastHeadView
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.MastHeadView.BaseInteraction
import com.zomato.ui.lib.organisms.snippets.helper.PlayableSnippet
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoData
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoView
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoViewModel
import com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer.PlayerConfigProvider
import com.zomato.ui.lib.organisms.snippets.video.ztorohelper.ZTorohelperFactory
import com.zomato.ui.lib.utils.ZViewBgGradient
import ticketnew.android.ui.R

class MastHeadVideoType1VH @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: InteractionListener? = null
) : MastHeadView<MastHeadVideoSnippetDataType1>(
    context,
    attrs,
    defStyleAttr,
    interaction as? BaseInteraction
), PlayableSnippet, LifecycleStateListenerView {

    /**
     * The latest data passed to setData; every playback and sound helper reads from it, so it must
     * be set before any of them run.
     */
    private var currentData: MastHeadVideoSnippetDataType1? = null

    private val playerContainer = findViewById<MediaSnippetType1VideoView>(R.id.player_container)

    private val soundIconView = findViewById<StaticIconView>(R.id.sound_icon)

    /**
     * Owned by this view: created only in setupVideoItem, and released and nulled on detach, on
     * stop or destroy, and when the data has no network video.
     */
    private var mediaVideoVm: MediaSnippetType1VideoViewModel? = null

    /**
     * Icon codes for the sound button: the first two are chosen by the sound flag when the video
     * has audio, and the third when it has none.
     */
    private val AUDIO_ENABLED_ICON = "EA61"
    private val AUDIO_NOT_ENABLED_ICON = "EA60"
    private val AUDIO_DISABLED_ICON = "EA5F"

    /**
     * Acts only for a network video whose config has hasAudio == 1. It flips the stored sound
     * flag, applies it through setSoundState, then passes the new state and the current data to
     * the listener.
     */
    fun toggleSound(vh: MastHeadVideoType1VH) {
        if (vh.currentData?.videoData?.media?.mediaData is NetworkVideoData) {
            val videoData =
                vh.currentData?.videoData?.media?.mediaData as? NetworkVideoData ?: return
            val videoConfig = videoData.snippetVideoConfig ?: return
            if (videoConfig.hasAudio == 1) {
                vh.currentData?.videoData?.let {
                    val isEnabled = !it.isSoundEnabled
                    vh.setSoundState(isEnabled)
                    vh.interaction?.handleSoundStateChanged(isEnabled, vh.currentData)
                }
            }
        }
    }

    /**
     * Writes the flag into the data first, so a later attach or resume restores the same state.
     * The icon shows only for a network video with a config; in every other case the view model
     * gets false and the icon is hidden.
     */
    private fun setSoundState(isEnabled: Boolean) {
        // Only evaluated when h_2.b is set
        if (h_2.b != null) {
            arrayOf("masthead_set_sound_state", isEnabled.toString())
        }
        currentData?.videoData?.isSoundEnabled = isEnabled
        val videoData = currentData?.videoData
        if (videoData?.media?.mediaData is NetworkVideoData) {
            val data = videoData.media?.mediaData as? NetworkVideoData ?: return
            val videoConfig = data.snippetVideoConfig
            // With a config, the icon is visible and the flag goes to setPlaybackActive; with
            // hasAudio not 1 the disabled icon is shown whatever the flag is.
            if (videoConfig != null) {
                soundIconView.visibility = VISIBLE
                ViewUtils2.setMargins(soundIconView, top = currentData?.topIconsMargin)
                mediaVideoVm?.setPlaybackActive(isEnabled)
                if (videoConfig.hasAudio == 1) {
                    val iconCode = if (isEnabled) AUDIO_ENABLED_ICON else AUDIO_NOT_ENABLED_ICON
                    StaticViewUtils.bindZIcon(
                        soundIconView,
                        ZIconData.create(
                            iconData =
                                IconData(
                                    code = iconCode
                                ),
                            defaultColor = R.color.sushi_white,
                            defaultSize =
                                context.resources.getDimensionPixelOffset(
                                    R.dimen.sushi_textsize_700
                                )
                        )
                    )
                } else {
                    StaticViewUtils.bindZIcon(
                        soundIconView,
                        ZIconData.create(
                            iconData =
                                IconData(
                                    code = AUDIO_DISABLED_ICON
                                ),
                            defaultColor = R.color.sushi_white,
                            defaultSize =
                                context.resources.getDimensionPixelOffset(
                                    R.dimen.sushi_textsize_700
                                )
                        )
                    )
                }
                // The early return stops the code below from hiding the icon and passing false.
                return
            }
        }
        mediaVideoVm?.setPlaybackActive(false)
        soundIconView.visibility = GONE
    }

    /**
     * The player shows only when the media type is exactly "video"; any other or null type hides
     * it.
     */
    private fun setVideoVisibility(data: MastHeadVideoSnippetDataType1) {
        if ("video" != (currentData?.videoData?.media?.type)) {
            playerContainer.visibility = GONE
            return
        }

        val aspectRatio = currentData?.aspectRatio ?: MastHeadView.defaultMastheadAspectRatio

        playerContainer.visibility = VISIBLE

        // The player's own pause, seek and mute controls are hidden; sound is handled by
        // soundIconView instead.
        playerContainer.pausePlayRewindForward.visibility = GONE
        playerContainer.leftBottomControlsContainer.visibility = GONE
        playerContainer.muteButton.visibility = GONE

        // Height is device width divided by aspect ratio, despite the name: with a 1080 px width
        // and a ratio of 1.5, both the player and its container become 1080 x 720.
        val videoWidthFullScreen = (getDeviceWidth() / aspectRatio).toInt()

        playerContainer.playerView.layoutParams.apply {
            width = getDeviceWidth()
            height = videoWidthFullScreen
        }

        playerContainer.layoutParams.apply {
            width = getDeviceWidth()
            height = videoWidthFullScreen
        }

        playerContainer.setPadding(0, 0, 0, 0)
        playerContainer.setRadius(0f)
        playerContainer.thumbnailView.loadData(
            (data.videoData?.media?.mediaData as? NetworkVideoData)?.thumbnail
        )
    }

    /**
     * Resets only a visible player that is playing and has a helper; otherwise it does nothing.
     */
    fun pauseVideo() {
        if (playerContainer.visibility == VISIBLE && mediaVideoVm?.isPlaying() == true && mediaVideoVm?.playerHelper != null) {
            if (h_2.b != null) {
                arrayOf(
                    "masthead_video_explicitPause",
                    mediaUrl ?: "",
                    hashCode().toString()
                )
            }
            mediaVideoVm?.resetView()
        }
    }

    /**
     * Returns true only when it started an existing, idle player. Callers treat false as "no
     * usable player" and build one with setupVideoItem.
     */
    fun explicitPlay(): Boolean {
        if (playerContainer.visibility == VISIBLE && mediaVideoVm?.isPlaying() != true && mediaVideoVm?.playerHelper != null) {
            if (h_2.b != null) {
                arrayOf(
                    "masthead_video_explicitPlay",
                    mediaUrl ?: "",
                    hashCode().toString()
                )
            }
            mediaVideoVm?.bindExplicitPlay()
            return true
        }
        return false
    }

    fun setupVideoItem() {
        if (h_2.b != null) {
            arrayOf(
                "setVideoItem",
                mediaUrl ?: "",
                hashCode().toString()
            )
        }

        // An already-playing container is left alone, so repeated attach or resume calls do not
        // restart the video.
        if (playerContainer.isVideoPlaying()) {
            return
        }

        val networkVideoData = currentData?.videoData?.media?.mediaData as? NetworkVideoData
        if (networkVideoData != null) {
            val aspectRatio = currentData?.aspectRatio ?: MastHeadView.defaultMastheadAspectRatio
            // This changes the config on the caller's data object, not on a copy.
            networkVideoData.snippetVideoConfig?.showMute = 0

            // Setup PlayerView
            val videoDataWithFullScreenAspectRatio =
                MediaSnippetType1VideoData().apply {
                    setFrom(networkVideoData)
                    this.aspectRatio = aspectRatio
                    this.snippetVideoConfig?.shouldCache = true
                }
            // The old view model is released before it is replaced, so only one player helper is
            // held at a time.
            mediaVideoVm?.release()
            mediaVideoVm = null
            mediaVideoVm =
                MastHeadMediaVideoVM(
                    playerContainer,
                    videoDataWithFullScreenAspectRatio,
                    object :
                        MediaSnippetType1VideoViewModel.Listener2 {
                        override fun onRenderedFirstFrame() {
                        }

                        // Calling explicitPlay when playback ends starts the video again, so it
                        // loops.
                        override fun handleVideoEnded() {
                            explicitPlay()
                        }

                        override fun handleExplicitPlay() {
                        }
                    }
                )

            // The item is set and the player view helper created before the container is wired to
            // the view model and bound, and before playback starts.
            mediaVideoVm?.setItem(videoDataWithFullScreenAspectRatio)
            mediaVideoVm?.createPlayerViewHelper(playerContainer.playerView)

            // Zoom resize mode
            playerContainer.playerView.resizeMode = 4

            mediaVideoVm?.let {
                playerContainer.setupVideoVMInteraction(it)
            }

            // Bind the video data object with UI Elements
            playerContainer.setData(videoDataWithFullScreenAspectRatio)

            // Set Sound State
            val isSoundEnabled = currentData?.videoData?.isSoundEnabled == true
            // Sound is applied before explicitPlay, so the first frames play with the saved sound
            // state.
            setSoundState(isSoundEnabled)
            explicitPlay()
        } else {
            playerContainer.visibility = GONE
            pauseVideo()
            mediaVideoVm?.release()
            mediaVideoVm = null
        }
    }

    /**
     * The data's own gradients win over the passed colors. The radius of the data's top gradient,
     * or 0 when there is none, fills all eight GradientDrawable corner values, giving every corner
     * the same rounding on both gradients.
     */
    fun setupTopAndBottomGradient(topColors: List<ColorData>? = null, bottomColors: List<ColorData>? = null) {
        val cornerRadius = currentData?.getTopGradientData()?.cornerRadius ?: 0f
        val cornerRadiusArray =
            floatArrayOf(
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius
            )
        val topData = currentData?.getTopGradientData() ?: GradientColorData(colors = topColors)
        topGradientView.visibility = VISIBLE
        topGradientView.ZViewBgGradient(
            topData,
            cornerRadiusArray,
            GradientDrawable.Orientation.BOTTOM_TOP,
            context.resources.getColor(R.color.color_transparent),
            0
        )

        val bottomData = currentData?.getBottomGradientData() ?: GradientColorData(colors = bottomColors)
        bottomGradientView.visibility = VISIBLE
        // Both gradients use the BOTTOM_TOP orientation, with a transparent base color and 0 as
        // the last argument.
        bottomGradientView.ZViewBgGradient(
            bottomData,
            cornerRadiusArray,
            GradientDrawable.Orientation.BOTTOM_TOP,
            context.resources.getColor(R.color.color_transparent),
            0
        )
    }

    override fun getDefaultTopImageAspectRatio(): Float {
        return 4.16f
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_masthead_video_type_1
    }

    /**
     * Null unless the media is a NetworkVideoData; the tracing arrays fall back to an empty
     * string.
     */
    val mediaUrl: String?
        get() = (currentData?.videoData?.media?.mediaData as? NetworkVideoData)?.url

    /**
     * Resumes an existing player if one is ready; otherwise builds one. When resuming, the sound
     * state is applied again so the icon and playback match the stored flag.
     */
    override fun onAttachToWindow() {
        if (h_2.b != null) {
            arrayOf(
                "onAttachToWindow",
                mediaUrl ?: "",
                hashCode().toString()
            )
        }

        if (!explicitPlay()) {
            setupVideoItem()
        } else {
            val isSoundEnabled = currentData?.videoData?.isSoundEnabled == true
            setSoundState(isSoundEnabled)
        }

        trackOverlayImpressionEvent()
    }

    /**
     * Playback time is the helper's current position minus the view model's remainingTime, or 0
     * without a helper. Milliseconds become whole seconds by integer division: 12500 ms gives 12.
     */
    override fun onDetachFromWindow() {
        if (h_2.b != null) {
            arrayOf(
                "onDetachFromWindow",
                mediaUrl ?: "",
                hashCode().toString()
            )
        }

        val playerHelper = mediaVideoVm?.playerHelper
        val currentPosition =
            if (playerHelper != null) {
                playerHelper.getCurrentPosition() - (mediaVideoVm?.remainingTime ?: 0L)
            } else {
                0L
            }
        val positionInSeconds = currentPosition.toInt() / 1000
        // Track watched duration
        val startTs = mediaVideoVm?.getVideoDuration()
        // currentData is passed as the UiTrackingEvent, along with the whole seconds and the video
        // duration.
        interaction?.handleVideoDurationTracking(currentData, positionInSeconds, startTs)

        pauseVideo()
        mediaVideoVm?.release()
        mediaVideoVm = null
    }

    /**
     * ON_STOP runs the full detach path and drops the view model, so a later ON_RESUME finds
     * explicitPlay false and rebuilds through setupVideoItem.
     */
    override fun onLifecycleEventChanged(lifeCycleEvent: Lifecycle.Event) {
        if (h_2.b != null) {
            arrayOf(
                "onLifecycleEventChanged",
                lifeCycleEvent.name,
                mediaUrl ?: "",
                hashCode().toString()
            )
        }
        when (lifeCycleEvent) {
            Lifecycle.Event.ON_RESUME -> {
                if (!explicitPlay()) {
                    setupVideoItem()
                } else {
                    val isSoundEnabled = (currentData?.videoData?.isSoundEnabled ?: false) == true
                    setSoundState(isSoundEnabled)
                }
            }
            Lifecycle.Event.ON_PAUSE -> pauseVideo()
            Lifecycle.Event.ON_STOP -> onDetachFromWindow()
            // Besides this view's own player, destroy releases the players held by the two
            // application-wide providers.
            Lifecycle.Event.ON_DESTROY -> {
                onDetachFromWindow()
                ZTorohelperFactory.getInstance2(context.applicationContext).releasePlayers()
                PlayerConfigProvider
                    .getInstance(context.applicationContext)
                    .releasePlayers()
            }
            else -> {}
        }
    }

    override fun onLifecycleStateChanged(lifeCycleState: Lifecycle.State) {
        super.onLifecycleStateChanged(lifeCycleState)
    }

    override fun getCurrentData(): MastHeadVideoSnippetDataType1? = this.currentData

    /**
     * The sound icon's click handler toggles sound on this view.
     */
    override fun setupClickListeners() {
        super.setupClickListeners()
        soundIconView.setOnClickListener {
            toggleSound(this)
        }
    }

    /**
     * currentData is set before super.setData and the helpers below, which read currentData
     * instead of the parameter.
     */
    override fun setData(data: MastHeadVideoSnippetDataType1?) {
        this.currentData = data
        super.setData(data)
        val viewWidth =
            getDeviceWidth()
                .toFloat()
        val aspectRatio = currentData?.aspectRatio ?: defaultMastheadAspectRatio
        // viewConstant is width over aspect ratio, the same height formula that setVideoVisibility
        // uses for the player.
        super.viewConstant = viewWidth / aspectRatio

        // Missing title, subtitle or top image makes that view INVISIBLE, not GONE, so it still
        // takes up layout space.
        data?.let { videoData ->
            videoData.titleData?.let { StaticViewUtils.setZTextData(title, ZTextData.createFromTextData(24, it)) }
                ?: run { title.visibility = INVISIBLE }

            videoData.subtitleData?.let {
                StaticViewUtils.setZTextData(subtitle1, ZTextData.createFromTextData(22, it))
            } ?: run { subtitle1.visibility = INVISIBLE }

            videoData.topImageData?.let { topImage.loadData(videoData.topImageData) }
                ?: run { topImage.visibility = INVISIBLE }

            setBottomButtonDataWithVisibility()
            setTopRightButtonDataAndDecoration()
            bgImage.loadData(videoData.bgImageData)
            lottieView.applyAnimationData(videoData.bgImageData?.animationData)
            setupCenterAsset(videoData.centerImageCarouselData, videoData.centerImageData)
            setupViewSpacingsAndHeight()
            // The companion colors are only fallbacks; setupTopAndBottomGradient prefers gradients
            // carried by the data.
            setupTopAndBottomGradient(topGradientColors, bottomGradientColors)

            // The video is sized and its thumbnail loaded after the rest of the layout is bound;
            // playback itself starts only from attach or resume.
            setVideoVisibility(videoData)
            setUpOverlayData()
        }
    }

    /**
     * Adds sound-toggle and watched-duration callbacks to the base masthead interaction; the
     * constructor passes it to the superclass through a safe cast.
     */
    interface InteractionListener : BaseInteraction {
        fun handleSoundStateChanged(isEnabled: Boolean, data: MastHeadVideoSnippetDataType1?)

        fun handleVideoDurationTracking(
            videoEvent: UiTrackingEvent?,
            positionInSeconds: Int,
            startTs: Long?
        )
    }

    companion object {
        /**
         * Default top gradient: the same black shade at alpha 1.0 and then 0.8.
         */
        private val topGradientColors =
            listOf(
                ColorData(
                    colorType = "black",
                    colorShade = "050",
                    alpha = 1.0
                ),
                ColorData(
                    colorType = "black",
                    colorShade = "050",
                    alpha = 0.8
                )
            )
        /**
         * Default bottom gradient: black shade 500, then black shade 050 at full alpha.
         */
        private val bottomGradientColors =
            listOf(
                ColorData(
                    colorType = "black",
                    colorShade = "500"
                ),
                ColorData(
                    colorType = "black",
                    colorShade = "050",
                    alpha = 1.0
                )
            )
    }

    /**
     * Attaches the click handlers, then gives the sound icon a translucent black fill with a
     * border stroke; an unresolved fill color falls back to 0.
     */
    init {
        setupClickListeners()
        setBackgroundWithStroke(
            context
                .resolveColor(
                    ColorData(
                        colorType = "black",
                        colorShade = "500",
                        alpha = 0.4
                    )
                ) ?: 0,
            soundIconView,
            context.resolveColor(
                ColorData(
                    alpha = 0.9,
                    bucketData = BucketData(colorToken = ColorToken.COLOR_BORDER_INTENSE)
                )
            ),
            resources.getDimensionPixelOffset(R.dimen.sushi_stoke_width_small)
        )
    }
}
