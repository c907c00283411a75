/*
 * Renders a rounded media card that shows either an image or an inline video, with a title, two
 * tags, a rating row, a gradient title overlay and a sound toggle. setData first stores the data
 * in currentData and then runs the set* helpers in a fixed order. setMedia runs last: it inflates
 * the video stub once, builds a fresh V2Type68VideoViewModel and sizes the player. As playback
 * changes state, the view model reads and writes this view's public fields, such as errorCount,
 * isPlaybackEnded, bufferingIcon, imageView and videoContainer. play, pause, onAttachToWindow and
 * onDetachFromWindow rebuild, resume or release that model, so setData has to run before any of
 * them can start a video.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type68

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView

import com.application.edition.commons.crashlogger.CrashLogger
import com.application.edition.commons.filters.ClickActionHandler
import com.application.edition.crystal.wallet.GoogleWalletCallbacks
import com.application.edition.crystal.wallet.TextSizeResolver
import com.zomato.dining.resPageV2.ResPageTagClickListener
import com.zomato.sushilib.utils.theme.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BlurApplicable
import com.zomato.ui.atomiclib.data.text.TextSizeBuilder
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer
import com.zomato.ui.atomiclib.utils.video.VideoSoundListener
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.organisms.snippets.video.data.VideoAllControlsType1Data
import com.zomato.ui.lib.organisms.snippets.video.utils.PlayBackInfoException
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPreferences
import com.zomato.ui.lib.organisms.snippets.videoSnippets.PlaybackInfoProvider
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoPlayable
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZPlayerViewContainer
import com.zomato.ui.lib.snippets.ZImageTagView

import ticketnew.android.ui.R

/**
 * playerViewContainer is the player UI that setMedia adds into the inflated video container.
 * listener is optional and only receives the callbacks this view forwards.
 */
class V2ImageTextSnippetType68View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    playerViewContainer: ZPlayerViewContainer,
    val listener: V2Type68Listener? = null
) : ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<V2ImageTextSnippetType68Data>, ViewRenderer, VideoPlayable, VideoSoundListener, PlaybackInfoProvider, BlurApplicable {

    companion object {
        /**
         * errorCount is reset to this value on every setMedia call, which gives the view model a
         * fresh retry budget for each bind.
         */
        const val INITIAL_STATE = 0
    }

    /**
     * Rebuilt by each setMedia call that finds video data and a player view. play and
     * onAttachToWindow treat a null playerHelper on it as a sign that the model must be rebuilt.
     */
    var videoViewModel: V2Type68VideoViewModel? = null
    var currentData: V2ImageTextSnippetType68Data? = null
    /**
     * Incremented by V2Type68VideoViewModel.handlePlaybackError; once the count passes 3, the
     * model stops re-attaching the player.
     */
    var errorCount = 0
    /**
     * This field and playerView stay null until the stub is inflated on the first video bind;
     * later binds reuse them.
     */
    var videoContainer: FrameLayout? = null
    var playerView: PlayerView? = null
    var playerViewContainer: ZPlayerViewContainer = playerViewContainer
    /**
     * Set to true by the view model on STATE_ENDED and to false on STATE_READY; while it is true,
     * getPlaybackInfo returns null.
     */
    var isPlaybackEnded = false

    /**
     * In dp; setConfigs converts it to pixels when the data gives no cornerRadius.
     */
    private val cornerRadius = 16
    /**
     * Main-thread handler; onDetachFromWindow drops all of its pending callbacks and messages.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())
    private val spacingNano: Int
    private val spacingMicro: Int
    private val spacingMini: Int
    private val spacingMacro: Int

    /**
     * Default video width when the data has no availableWidth; the init block shows how it is
     * derived.
     */
    private val maxTextWidth: Int

    // Views
    private val imageOverlay: View
    private val topLeftTagView: ZImageTagView
    private val bottomTagView: ZImageTagView
    private val titleView: ZTextView
    private val ratingSnippetView: RatingSnippetItem
    private val videoContainerStub: ViewStub


    /**
     * These views are public so that V2Type68VideoViewModel can switch their visibility as the
     * player changes state.
     */
    var topLeftImage: ZIconFontTextView
    private val bottomRightIcon: ZIconFontTextView
    var bufferingIcon: ProgressBar
    var topOverlayView: View
    var imageView: ZRoundedImageView
    private val titleOverlay: View

    /**
     * Image aspect ratio used when the image data gives none.
     */
    private val aspectRatio = 1.671f

    /**
     * The view model invokes this when playback ends. It defaults to a no-op, and
     * removeResetPlaybackInfoListener sets it back to one.
     */
    @JvmField
    var resetPlaybackInfoListener: (() -> Unit) = {}

    init {
        spacingNano = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)
        spacingMicro = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
        spacingMini = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
        spacingMacro = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
        val sushi_spacing_micro = ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_micro, context)
        val size_28 = ViewUtils2.getDimensionPixelOffset(R.dimen.size_28, context)
        val sushi_spacing_mini = ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_mini, context)

        // Screen width minus four mini spacings, two micro spacings and two size_28 widths. For
        // example, with a 1080px screen, mini 8, micro 4 and size_28 28, this gives 1080 - 32 - 8
        // - 56 = 984.
        maxTextWidth = ViewUtils2.getScreenWidth(context) - sushi_spacing_mini * 4 - sushi_spacing_micro * 2 - size_28 * 2

        // The layout is inflated into this view itself, so every findViewById below must come
        // after this line.
        inflate(ctx, R.layout.layout_image_text_v2_type68, this)
        imageOverlay = findViewById(R.id.imageOverlay)
        imageView = findViewById(R.id.imageView)
        titleView = findViewById(R.id.title)
        topLeftTagView = findViewById(R.id.top_left_tag)
        bottomTagView = findViewById(R.id.bottom_tag)
        titleOverlay = findViewById(R.id.title_overlay)
        ratingSnippetView = findViewById(R.id.rating_snippet)
        topOverlayView = findViewById(R.id.top_overlay_view)
        topLeftImage = findViewById(R.id.top_left_image)
        bottomRightIcon = findViewById(R.id.bottom_right_icon)
        videoContainerStub = findViewById(R.id.video_container_stub)
        bufferingIcon = findViewById(R.id.buffering_icon)

        // Forwards the icon from whichever data is current when the click happens, not the data
        // from when the listener was set.
        bottomRightIcon.setOnClickListener {
            listener?.onV2Type68BottomRightIconClicked(currentData?.bottomRightIcon)
        }

        topLeftImage.setTextColor(
            ResourceUtils.getColor(
                context,
                R.color.sushi_white
            )
        )

        // The size is resolved to pixels here and applied with COMPLEX_UNIT_PX, so setTextSize
        // does not scale it again.
        val textSizeBuilder = TextSizeBuilder()
        textSizeBuilder.size = 800
        val textSizeType = textSizeBuilder.build()
        topLeftImage.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            TextSizeResolver.getTextSize(ZTextView, textSizeType, context.resources).toFloat()
        )


    }

    /**
     * Host callbacks; this view forwards only the bottom-right icon click and sound-state changes.
     */
    interface V2Type68Listener {
        fun v2ImageTextSnippetType68Clicked(data: V2ImageTextSnippetType68Data)
        fun onV2Type68VideoStateChange(soundOn: Boolean)
        fun onV2Type68BottomRightIconClicked(iconData: IconData?)
        fun onMuteButtonClicked(data: V2ImageTextSnippetType68Data?, isMuted: Boolean)
    }

    private fun setConfigs(data: V2ImageTextSnippetType68Data) {
        // The radius is in dp and is converted to pixels before the whole view is rounded.
        val cornerData = data.cornerRadius ?: cornerRadius
        ViewUtils2.setRoundedCorners(ViewUtils2.dpToPx(cornerData), 0, this)
    }

    private fun setImage(data: V2ImageTextSnippetType68Data) {
        val imageData = (data.mediaContent?.mediaData as? ImageData)

        val shouldShowOverlay: Boolean? = data.shouldShowImageOverlay

        // When the media is a video, the cast yields null, so the default ratio is applied and
        // setImageData receives null.
        val imageAspectRatio = imageData?.aspectRatio ?: aspectRatio
        imageView.apply {
            setAspectRatio(imageAspectRatio)
            ViewUtils2.setImageData(this, imageData)
        }

        // The overlay is hidden only when shouldShowImageOverlay is explicitly false; both null
        // and true show it.
        imageOverlay.apply {
            if (shouldShowOverlay != null) {
                if (shouldShowOverlay) {
                    visibility = View.VISIBLE
                } else visibility = View.GONE
            } else visibility = View.VISIBLE
        }
    }

    private fun setInteraction(data: V2ImageTextSnippetType68Data) {
        // Replaces any earlier click listener on the card with one bound to the new data.
        setOnClickListener(ResPageTagClickListener(2, this, data))
    }

    /**
     * Chooses between video and image. A video needs NetworkVideoData media and a found player
     * view; it then gets a new view model, a sized container and an initial sound state.
     */
    private fun setMedia(data: V2ImageTextSnippetType68Data?) {
        val mediaData = data?.mediaContent?.mediaData as? NetworkVideoData
        errorCount = INITIAL_STATE
        if (mediaData != null) {
            // A ViewStub loses its parent once inflated, so this block runs only on the first
            // video bind; later binds reuse videoContainer and playerView.
            if (videoContainerStub.parent != null) {
                videoContainerStub.inflate()
                videoContainer = findViewById<FrameLayout>(R.id.video_container)
                videoContainer?.addView(playerViewContainer)
                playerView = playerViewContainer.findViewById(R.id.playerView)
                // The container stays hidden until a view model has been built below.
                videoContainer?.visibility = View.GONE
            }


            // If the player view cannot be found, control falls through to the image path at the
            // end of this method.
            if (playerView != null) {
                val snippetData = VideoAllControlsType1Data(mediaData)
                videoViewModel = V2Type68VideoViewModel(
                    playerView!!,
                    snippetData,
                    this,
                    mediaData,
                    PlaybackInfo()
                ).also {
                    // Links the model and the shared container in both directions, so each can
                    // call the other.
                    it.viewListener = playerViewContainer.videoViewVMInteraction
                    playerViewContainer.viewModelInteraction = it
                }

                // availableWidth takes priority over the default width
                val width: Int = currentData?.availableWidth ?: maxTextWidth
                // Height follows the video's ratio. For example, a width of 984 with aspectRatio
                // 1.5 gives 656, which toInt truncates below. The width is read from currentData,
                // which setData sets before calling this method.
                val height = width / mediaData.aspectRatio
                videoContainer?.visibility = View.VISIBLE
                playerView?.visibility = View.VISIBLE
                playerViewContainer.setData(snippetData)


                videoContainer?.layoutParams?.apply {
                    this.width = width
                    this.height = height.toInt()
                }

                // ZOOM fills the sized container and crops any mismatch instead of letterboxing.
                playerView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                imageView.visibility = View.GONE
                val parentId = data?.parentId
                // The initial sound state comes from the autoplay preference for parentId when
                // parentId is set; otherwise the default is used.
                setSoundState(
                    if (!parentId.isNullOrBlank()) {
                        VideoPreferences.isAutoplayEnabled(parentId)
                    } else {
                        VideoPreferences.defaultAutoplay
                    }
                )
                // Returning here skips the image fallback below.
                return
            }
        }
        // Image path, reached for non-video media or a missing player view. It hides the player,
        // turns the sound toggle off and releases any earlier model.
        playerView?.visibility = View.GONE
        imageView.visibility = View.VISIBLE
        setSoundState(false)
        videoViewModel?.release()
    }

    private fun setRatingContainer(data: V2ImageTextSnippetType68Data) {
        // Both a null and an empty list hide the row, and only the first item is ever shown.
        val ratingList = data.ratingSnippetItemData?.takeIf { it.isEmpty() != true }
        if (ratingList != null) {
            ratingSnippetView.visibility = View.VISIBLE
            ratingList.firstOrNull()?.let {
                ratingSnippetView.setRatingSnippetItem(it)
                // Returning here keeps the row visible; a null first item falls through and hides
                // it.
                return
            }
        }
        ratingSnippetView.visibility = View.GONE
    }

    private fun setTitleAndTags(data: V2ImageTextSnippetType68Data) {
        // bottomLeftLabel is used only when titleData is null.
        val titleTextData = data.titleData ?: data.bottomLeftLabel
        // A custom suffix-icon size is computed only when the icon sets fontSize; otherwise the
        // icon size falls back to sushi_textsize_200.
        val suffixIconSize = titleTextData?.suffixIcon?.fontSize?.let {
            val iconTextSizeType = ViewUtils2.getIconTextSizeType(titleTextData?.suffixIcon)
            GoogleWalletCallbacks.getTextSizeInPx(ZTextView, iconTextSizeType, context.resources).toFloat()
        }
        titleView.setText(
            ViewUtils2.getTextWithIcons(
                context,
                ViewUtils2.getMarkdownText(
                    context,
                    titleTextData?.text,
                    isClickable,
                    titleTextData?.markDownVersion ?: 1,
                    null
                ),
                ViewUtils2.getColor(context, titleTextData?.suffixIcon?.color) ?: resources.getColor(
                    R.color.sushi_white
                ),
                titleTextData?.suffixIcon?.code,
                titleTextData?.prefixIcon?.code,
                titleView.textSize,
                iconSizes = suffixIconSize?.let { floatArrayOf(it) }
                    ?: floatArrayOf(resources.getDimension(R.dimen.sushi_textsize_200))
            )
        )
        // Each style property falls back on its own when unset: type 35, white color and START
        // gravity.
        titleView.setTextViewType(titleTextData?.font?.let { ViewUtils2.getTextViewType(it) } ?: 35)
        titleView.setTextColor(ViewUtils2.getColor(context, titleTextData?.color) ?: resources.getColor(R.color.sushi_white))
        titleView.gravity = titleTextData?.alignment?.let { ViewUtils2.getGravity(it) } ?: Gravity.START
        //binding tags
        ZImageTagView.bindTagStyle(topLeftTagView, data.topLeftTag)
        // Padding is set after bindTagStyle, so these values are the final ones on each tag.
        topLeftTagView.setPadding(spacingMini, spacingNano, spacingMini, spacingNano)
        ZImageTagView.bindTagStyle(bottomTagView, data.bottomTag)
        bottomTagView.setPadding(spacingMacro, spacingMicro, spacingMacro, spacingMicro)
    }

    private fun setupGradientView(data: V2ImageTextSnippetType68Data){
        // Visibility is decided by currentData, which setData has already set to data.
        if (currentData?.gradientColorData != null){
            titleOverlay.visibility = View.VISIBLE
            // The fallback gradient uses black shades whose opacity falls from opaque down to 0.0,
            // with all eight corner radii set to 0.
            val gradientColorData = data.gradientColorData ?: GradientColorData(
                listOf(
                    ColorData(
                        colorType = "black",
                        shadeCode = "900"
                    ),
                    ColorData(
                        colorType = "black",
                        shadeCode = "700",
                        opacity = 0.8
                    ),
                    ColorData(
                        colorType = "black",
                        shadeCode = "600",
                        opacity = 0.6
                    ),
                    ColorData(
                        colorType = "black",
                        shadeCode = "400",
                        opacity = 0.2
                    ),
                    ColorData(
                        colorType = "black",
                        shadeCode = "050",
                        opacity = 0.0
                    ),
                ),
                cornerRadiusArray = listOf(
                    0f,
                    0f,
                    0f,
                    0f,
                    0f,
                    0f,
                    0f,
                    0f,
                )
            )
            // With BOTTOM_TOP, the gradient is drawn from the bottom edge upward.
            val gradientOrientation = GradientDrawable.Orientation.BOTTOM_TOP
            ViewUtils2.setGradientBackground(titleOverlay, gradientColorData, orientation = gradientOrientation)
        }else titleOverlay.visibility = View.GONE
    }

    /**
     * Lets the host receive the end-of-playback callback that the view model invokes.
     */
    override fun setResetPlaybackInfoListener(resetPlaybackInfo: () -> Unit) {
        resetPlaybackInfoListener = resetPlaybackInfo
    }

    override fun removeResetPlaybackInfoListener() {
        resetPlaybackInfoListener = {}
    }

    /**
     * currentData is set before the null check, so null data clears it but leaves the views
     * showing the previous content. setMedia runs last because it reads currentData for the width
     * and the sound state.
     */
    override fun setData(data: V2ImageTextSnippetType68Data?) {
        this.currentData = data
        if (data == null) return

        setConfigs(data)
        setImage(data)
        setInteraction(data)
        setTitleAndTags(data)
        setupGradientView(data)
        setRatingContainer(data)
        setMedia(data)
        topLeftImage.setOnClickListener(
            ClickActionHandler(
                this,
                10
            )
        )
        ViewUtils2.setIconData(bottomRightIcon, data.bottomRightIcon)

    }

    /**
     * Drops pending handler work, releases the player and shows the thumbnail while the video is
     * detached; onAttachToWindow hides the thumbnail again.
     */
    override fun onDetachFromWindow() {
        handler.removeCallbacksAndMessages(null)
        videoViewModel?.release()

        videoContainer?.apply {
            findViewById<AppCompatImageView>(R.id.thumbnailView)?.visibility = VISIBLE
        }
    }

    override fun onAttachToWindow() {
        val mediaData = currentData?.mediaContent?.mediaData
        // For a video whose model has no playerHelper, the model is rebuilt and playback starts.
        // Otherwise, the saved playback position is restored.
        if (mediaData is NetworkVideoData && videoViewModel?.playerHelper == null) {
            setMedia(currentData)
            play()
        } else{
            videoViewModel?.restoreVideoPlaybackFromVideoInfo()
            videoContainer?.apply {
                findViewById<AppCompatImageView>(R.id.thumbnailView)?.visibility = GONE
            }
        }
    }

    override fun setSoundState(soundOn: Boolean) {
        val mediaData = currentData?.mediaContent?.mediaData as? NetworkVideoData

        // Only a video with hasAudio set to 1 shows the sound toggle. Images and silent videos
        // hide it and return without notifying the listener or the model.
        if (mediaData?.snippetVideoConfig?.hasAudio != 1) {
            topLeftImage.visibility = View.GONE
            topOverlayView.visibility = View.GONE
            return
        }

        listener?.onV2Type68VideoStateChange(soundOn)
        topLeftImage.visibility = View.VISIBLE
        topOverlayView.visibility = View.VISIBLE
        videoViewModel?.setPlaybackActive(soundOn)
        if (soundOn)
            topLeftImage.text = AtomicContextHolder.getString(R.string.icon_font_sound_on)
        else topLeftImage.text = AtomicContextHolder.getString(R.string.icon_font_sound_no)
    }

    override fun play() {
        // No player yet: the data is marked selected and the model is rebuilt through setMedia
        // before playing.
        if (videoViewModel?.playerHelper == null) {
            currentData?.selected = true
            setMedia(currentData)
            videoViewModel?.playInternal()
        } else {
            // Already playing, so there is nothing to do.
            if (videoViewModel?.playerHelper?.isPlaying() == true)
                return
            currentData?.selected = true
            videoViewModel?.playInternal()
        }

    }

    override fun pause() {
        // Returns early only when the helper exists and reports not playing. With no helper, the
        // comparison is false, so the code continues to the null-safe pauseInternal call.
        if (videoViewModel?.playerHelper?.isPlaying() == false) return
        currentData?.selected = false
        videoViewModel?.pauseInternal()
    }

    override fun updatePlaybackInfo(info: PlaybackInfo) {
        try {
            // A null resumePosition makes the !! throw. That failure and any seek failure are
            // caught here, and they are logged only when a logger is configured.
            videoViewModel?.playerHelper?.let { playerHelper ->
                playerHelper.playable.player?.seekTo(info.resumePosition!!)
            }
        } catch (throwable: Throwable) {
            if (AtomicContextHolder.logger != null) {
                val error = PlayBackInfoException(
                    "PlayBackInfoException: V2ImageTextSnippetType68: updatePlaybackInfo",
                    throwable
                )
                CrashLogger.logException(error)
            }
        }
    }

    override fun getPlaybackInfo(): PlaybackInfo? {
        // No info is reported after playback ends, so nothing resumes mid-video; STATE_READY
        // clears the flag.
        if (isPlaybackEnded)
            return null
        return videoViewModel?.getPlaybackInfo()
    }

    override fun applyBlur(blurRadius: Float) {
        ViewUtils2.applyBlur(this, blurRadius)
    }
}
