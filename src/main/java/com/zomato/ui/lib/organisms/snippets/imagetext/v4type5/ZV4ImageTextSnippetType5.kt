/*
 * Renders a list card with a background image or Lottie animation, title and subtitle text, a
 * centred block of text, image and button, a top-left badge, a rating row and a top-right toggle,
 * and can show an inline network video over the background. setData stores the bound
 * V4ImageTextSnippetDataType5 in currentData and runs a fixed chain of private setters. Later
 * callbacks read and write that same object, including its lifecycle state, visibility payload,
 * tracking flags and animation state. Attach, scroll-visibility, drag and lifecycle callbacks all
 * ask prepareVideoContainer whether to start playback, then call playVideo or only refresh the
 * sound icon. Mute state is kept in VideoPreferences under parentId or id, and clicks, impressions
 * and mute changes go out through the Interaction given to the constructor.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4type5

import android.animation.Animator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import com.zomato.sushilib.utils.theme.ThemeColorResolver
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.togglebutton.ToggleButtonPayload
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.utils.DebouncedOnClickListener
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.CompletelyVisiblePayload
import com.zomato.ui.atomiclib.utils.rv.data.CompletelyVisibleScrollListenerView
import com.zomato.ui.atomiclib.utils.rv.data.LifecycleStateListenerView
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.video.VideoSnippetData
import com.zomato.ui.atomiclib.utils.video.VideoSoundListener
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.organisms.galleryView.ChildPayloadSetter
import com.zomato.ui.lib.organisms.galleryView.RvDragListener
import com.zomato.ui.lib.organisms.snippets.helper.PlayableSnippet
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper
import com.zomato.ui.lib.organisms.snippets.interactions.ToggleInteraction
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoData
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoView
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoViewModel
import com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer.PlayerConfigProvider
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPreferences
import com.zomato.ui.lib.organisms.snippets.video.ztorohelper.ZTorohelperFactory
import java.util.concurrent.TimeUnit
import ticketnew.android.ui.R

class ZV4ImageTextSnippetType5 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private var interaction: Interaction? = null
) : ConstraintLayout(context, attrs, defStyleAttr),
    DataBindable<V4ImageTextSnippetDataType5>,
    PlayableSnippet,
    LifecycleStateListenerView,
    VideoSoundListener,
    CompletelyVisibleScrollListenerView,
    ChildPayloadSetter,
    RvDragListener {

    /**
     * Dimensions are read once at construction in pixels. spacingSixteen and spacingTwenty become
     * the corner radii of the top pills in the second init block.
     */
    private val spacingTwelve = context.resources.getDimension(R.dimen.sushi_spacing_base)
    private val spacingSixteen = context.resources.getDimension(R.dimen.sushi_spacing_extra)
    private val spacingTwenty = context.resources.getDimension(R.dimen.dimen_20)
    /**
     * Fallback video width when the data gives no availableWidth: the screen width minus
     * twelve-spacing on each side. For example, a 1080 px screen with 36 px spacing gives 1008.
     */
    private val availableWidth = (ViewUtils2.getScreenWidth(context) - 2 * spacingTwelve).toInt()

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so the layout must
     * be inflated here, before the findViewById properties below. If it ran after them, those
     * non-null properties would receive null and throw.
     */
    init {
        inflate(context, R.layout.layout_v4_image_text_snippet_type_5, this)
    }

    private val bgImageView: ZRoundedImageView = findViewById(R.id.bg_image)
    private val titleView: StaticTextView = findViewById(R.id.title)
    private val subtitleView: StaticTextView = findViewById(R.id.subtitle)

    private val topLeftTitleView: StaticTextView = findViewById(R.id.top_left_title)
    private val centerTitleView: StaticTextView = findViewById(R.id.center_title)
    private val centerSubtitleView: StaticTextView = findViewById(R.id.center_subtitle)
    private val centerImageView: ZRoundedImageView = findViewById(R.id.center_image)
    private val centerButtonView: ZButton = findViewById(R.id.center_button)

    private val topLeftImageView: ZRoundedImageView = findViewById(R.id.top_left_image)
    private val topLeftContainerView: LinearLayout = findViewById(R.id.top_left_container)
    private val topRightContainerView1: FrameLayout = findViewById(R.id.top_right_container_1)
    private val topRightContainerView2: FrameLayout = findViewById(R.id.top_right_container_2)
    private val ratingView: RatingSnippetItem = findViewById(R.id.rating_snippet)
    private val topRightLottieView: ZLottieAnimationView = findViewById(R.id.top_right_lottie)
    private val topLeftLottieView: ZLottieAnimationView = findViewById(R.id.top_left_animation)
    private val centerLottieView: ZLottieAnimationView = findViewById(R.id.center_animation)
    /**
     * Internal rather than private, so other classes in the same module can change the buffering
     * spinner.
     */
    internal val bufferingIcon: ProgressBar = findViewById(R.id.buffering_icon)

    private val gradientView: View = findViewById(R.id.title_overlay)
    private val topRightIcon: StaticIconView = findViewById(R.id.top_right_icon)
    private val rightAction = findViewById<ZButton>(R.id.rightAction)

    private val topGradientView: View = findViewById(R.id.top_overlay)
    internal val customThumbnailView: ZRoundedImageView = findViewById(R.id.custom_thumbnail)

    private val bgLottieView: ZLottieAnimationView = findViewById(R.id.bg_lottie)

    /**
     * The data from the last non-null setData. It is null until the first bind, and most methods
     * quietly do nothing while it is null.
     */
    var currentData: V4ImageTextSnippetDataType5? = null
    private var videoContainer: FrameLayout? = findViewById(R.id.video_container)
    /**
     * The player view is created lazily by prepareVideoContainer and dropped again in
     * removeVideoView, so playVideo treats a null value as "no player yet".
     */
    private var playerContainer: MediaSnippetType1VideoView? = null
    /**
     * Created fresh in each playVideo call. It is released and set to null by playVideo before it
     * is re-created, and by stopVideo and removeVideoView.
     */
    private var mediaVideoVm: MediaSnippetType1VideoViewModel? = null
    /**
     * Runs delayed impression callbacks on the main thread. onDetachFromWindow clears every
     * pending message, so an impression does not fire for a card that left the screen early.
     */
    private val helperHandler: Handler = Handler(Looper.getMainLooper())
    internal var errorRecoveryTryCount = 0

    /**
     * Rounded-type buttons get the larger extra spacing as their corner radius, and every other
     * type gets the macro spacing.
     */
    private fun setButton(type: V4ImageTextSnippetDataType5) {
        centerButtonView.setButtonData(type.middleContainerData?.buttonData)
        if (type.middleContainerData?.buttonData?.type == ZButton.ROUNDED_BUTTON_TYPE) {
            centerButtonView.setCornerRadius(resources.getDimensionPixelSize(R.dimen.sushi_spacing_extra))
        } else {
            centerButtonView.setCornerRadius(resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro))
        }
    }

    /**
     * Both card clicks and middle-button clicks go through onV4ImageTextSnippetType5Clicked, and
     * impressions do too, with a null id. onMuteButtonClicked receives the sound state that was
     * just decided.
     */
    interface Interaction {
        fun onV4ImageTextSnippetType5Clicked(data: ActionItemData?, id: String?)
        fun onMuteButtonClicked(data: VideoSnippetData?, shouldMute: Boolean)
    }

    /**
     * The radius is taken in dp and defaults to 16 when border data is missing. The outline clips
     * children such as the video to the rounded shape, and the background draws the dark fill with
     * a thin light border.
     */
    private fun setConfigs(type: V4ImageTextSnippetDataType5) {
        val radius = type.border?.radius ?: 16f
        val cornerRadius = ViewUtils2.dpToPx(radius)
        val borderWidth = resources.getDimensionPixelOffset(R.dimen.dimen_one_point_five)

        ViewUtils2.setRoundedOutline(cornerRadius, 0, this)
        ViewUtils2.setRoundedBackground(
            view = this,
            bgColor = ThemeColorResolver.resolveColor(context, R.color.color_black_alpha_sixty),
            cornerRadius = cornerRadius,
            borderColor = ThemeColorResolver.resolveColor(context, R.color.light_grey_with_alpha),
            borderWidth = borderWidth
        )
    }

    /**
     * Aspect ratio is width divided by height and defaults to 0.8. With an imageWidth of 300 the
     * view is fixed at 300 × 375; without one, only the ratio is set and the layout decides the
     * width. currentData is the same object as type here, because setData assigns it first.
     */
    private fun setImageViews(type: V4ImageTextSnippetDataType5) {
        val aspectRatio = (type.media?.mediaData as? ImageData)?.aspectRatio ?: 0.8f

        val imageWidth = currentData?.imageWidth
        if (imageWidth != null) {
            val width = imageWidth.toInt()
            val height = (width / aspectRatio).toInt()
            ViewUtils2.setViewSize(bgImageView, width, height)
        } else {
            bgImageView.setAspectRatio(aspectRatio)
        }
        ViewUtils2.setImageData(bgImageView, type.media?.mediaData as? ImageData)

        // The background Lottie uses the same media image data. Passing a null image view means
        // only the Lottie view's visibility and animation are touched.
        setAnimationOrImage(bgLottieView, null, type.media?.mediaData as? ImageData)

        setAnimationOrImage(
            animationView = centerLottieView,
            imageView = centerImageView,
            imageData = type.middleContainerData?.imageData
        )
        setAnimationOrImage(
            animationView = topLeftLottieView,
            imageView = topLeftImageView,
            imageData = type.topContainerData?.imageData
        )
    }

    /**
     * Only the first rating entry is shown. A null or empty list hides the row, and so does a
     * first entry that resolves to nothing.
     */
    private fun setRatingContainer(type: V4ImageTextSnippetDataType5) {
        val ratingDataList = type.ratingSnippetItemData?.takeIf { it.isNotEmpty() }
        if (ratingDataList != null) {
            ratingView.visibility = VISIBLE
            ratingDataList.firstOrNull()?.let { ratingData -> ratingView.setRatingSnippetItem(ratingData) }
                ?: run { ratingView.visibility = GONE }
        } else {
            ratingView.visibility = GONE
        }
    }

    /**
     * Each text is bound with a fixed text type, a white default colour and a line limit. Gravity
     * comes from the data's alignment and otherwise defaults to START, or to CENTER for the middle
     * block.
     */
    private fun setTitleViews(type: V4ImageTextSnippetDataType5) {
        StaticViewUtils.bindText(
            titleView,
            ZTextData.createFromTextData(
                textType = 45,
                data = type.titleData,
                defaultTextColor = R.color.sushi_white,
                maxLines = 3
            )
        )
        titleView.gravity = type.titleData?.alignment?.let { ViewUtils2.alignmentToGravity(it) } ?: Gravity.START

        StaticViewUtils.bindText(
            subtitleView,
            ZTextData.createFromTextData(
                textType = 23,
                data = currentData?.subtitleData,
                defaultTextColor = R.color.sushi_white,
                maxLines = 3
            )
        )
        subtitleView.gravity = currentData?.subtitleData?.alignment?.let { ViewUtils2.alignmentToGravity(it) } ?: Gravity.START

        StaticViewUtils.bindText(
            centerTitleView,
            ZTextData.createFromTextData(
                textType = 48,
                data = type.middleContainerData?.titleData,
                defaultTextColor = R.color.sushi_white,
                maxLines = 3
            )
        )
        centerTitleView.gravity = type.middleContainerData?.titleData?.alignment?.let { ViewUtils2.alignmentToGravity(it) } ?: Gravity.CENTER

        StaticViewUtils.bindText(
            centerSubtitleView,
            ZTextData.createFromTextData(
                textType = 14,
                data = type.middleContainerData?.subtitleData,
                defaultTextColor = R.color.sushi_white,
                maxLines = 4
            )
        )
        centerSubtitleView.gravity = type.middleContainerData?.subtitleData?.alignment?.let { ViewUtils2.alignmentToGravity(it) } ?: Gravity.CENTER

        StaticViewUtils.bindText(
            topLeftTitleView,
            ZTextData.createFromTextData(
                textType = 11,
                data = type.topContainerData?.titleData,
                defaultTextColor = R.color.sushi_white,
                maxLines = 1
            )
        )
        topLeftTitleView.gravity = type.topContainerData?.titleData?.alignment?.let { ViewUtils2.alignmentToGravity(it) } ?: Gravity.START

    }

    /**
     * The second top-right pill is shown only when toggle data exists. A null interaction cast
     * means toggle callbacks reach no listener. The Lottie view's context is used only to read the
     * border dimension.
     */
    private fun setToggleButton(type: V4ImageTextSnippetDataType5) {
        val toggleButtonData = type.rightToggleButton
        if (toggleButtonData != null) {
            topRightContainerView2.visibility = VISIBLE
            SnippetHelper.setupToggleButton(
                button = rightAction,
                toggleButtonData = type.rightToggleButton,
                interaction = interaction as? ToggleInteraction,
                uniqueId = toggleButtonData.uniqueId,
                animationView = topRightLottieView,
                containerLayout = topLeftContainerView,
                actionData = type,
                borderWidth = topRightLottieView.context?.resources?.getDimension(
                    R.dimen.sushi_textsize_100
                )
            )
        } else {
            // setData has already hidden this container; hiding it again here keeps this method
            // correct when it is called on its own.
            topRightContainerView2.visibility = GONE
        }
    }


    /**
     * Prepares the thumbnail that stands in for the video before playback. For non-video media it
     * stops any player, hides the player and thumbnail, and returns.
     */
    private fun setVideoVisibility(type: V4ImageTextSnippetDataType5) {
        if ("video" != currentData?.media?.type) {
            stopVideo()
            playerContainer?.visibility = GONE
            customThumbnailView.visibility = GONE
            return
        }

        val videoData = currentData?.media?.mediaData as? NetworkVideoData
        val aspectRatio = videoData?.aspectRatio ?: 0.8f

        // Height follows the video's aspect ratio, which defaults to 0.8. For example, 1008 / 0.8
        // gives 1260.
        val width = currentData?.availableWidth ?: availableWidth
        val height = (width / aspectRatio).toInt()

        val radius = currentData?.border?.radius ?: 16f
        val cornerRadius = ViewUtils2.dpToPx(radius)
        val paddingValue = resources.getDimensionPixelOffset(R.dimen.dimen_one_point_five)

        // With a fixed imageWidth, the thumbnail gets the same size as the player in playVideo,
        // shrunk by half the border padding; for example, with 4 px padding, 1008 × 1260 becomes
        // 1006 × 1258. Without it, the width fills the parent and only the height is fixed.
        if (currentData?.imageWidth != null) {
            customThumbnailView.layoutParams = customThumbnailView.layoutParams?.apply {
                this.width = width - paddingValue / 2
                this.height = height - paddingValue / 2
            }
        } else {
            customThumbnailView.layoutParams = customThumbnailView.layoutParams?.apply {
                this.width = ViewGroup.LayoutParams.MATCH_PARENT
                this.height = height
            }
        }

        // An ImageData is built only when the video has a thumbnail URL. The aspect ratio is
        // passed only in the fixed-width case, where the size was set explicitly above.
        ViewUtils2.setImageData(
            customThumbnailView,
            (type.media?.mediaData as? NetworkVideoData)
                ?.thumbnail
                ?.url
                ?.let {
                    ImageData(
                        url = it,
                        aspectRatio = if (currentData?.imageWidth != null) aspectRatio else null
                    )
                },
            if (currentData?.imageWidth != null) aspectRatio else null
        )

        // The outline is inset by half the padding and the corner radius is reduced by the
        // padding, so the thumbnail sits inside the card's border instead of covering it.
        ViewUtils2.setRoundedOutline(cornerRadius - paddingValue, paddingValue / 2, customThumbnailView)
    }

    /**
     * The bottom overlay is drawn only when there is a title, and the top overlay only when there
     * is top-container data. Both use the same gradient data in opposite directions.
     */
    private fun setupGradientView(type: V4ImageTextSnippetDataType5) {
        if (type.titleData != null) applyGradient(
            type.gradientColorData,
            gradientView,
            GradientDrawable.Orientation.TOP_BOTTOM
        )
        else gradientView.visibility = GONE

        if (type.topContainerData != null) applyGradient(
            type.gradientColorData,
            topGradientView,
            GradientDrawable.Orientation.BOTTOM_TOP
        )
        else topGradientView.visibility = GONE
    }

    /**
     * Null input is ignored, so the previous binding stays on screen. currentData must be assigned
     * before the setters, because several of them read it instead of their argument.
     */
    override fun setData(data: V4ImageTextSnippetDataType5?) {
        if (data == null) return

        this.currentData = data
        visibility = VISIBLE

        // Both top-right pills start hidden. setToggleButton shows the second one again, but the
        // first one (the mute pill) only comes back when setSoundState runs from attach, scroll or
        // resume.
        topRightContainerView1.visibility = GONE
        topRightContainerView2.visibility = GONE

        setConfigs(data)
        setImageViews(data)
        setTitleViews(data)
        setButton(data)
        setVideoVisibility(data)
        setupGradientView(data)
        setRatingContainer(data)
        setToggleButton(data)

        if (currentData?.topContainerData != null) {
            topLeftContainerView.visibility = VISIBLE
        } else {
            topLeftContainerView.visibility = GONE
        }

        // Set again on every bind. It only flips the stored preference and notifies the
        // interaction; the icon itself is redrawn by a later setSoundState.
        topRightIcon.setOnClickListener { toggleMute(this) }
    }

    /**
     * Internal entry point so other classes in the module can trigger the same mute toggle as the
     * icon.
     */
    internal fun toggleMute() { toggleMute(this) }

    companion object {
        const val MAX_RETRY = 3

        /**
         * Companion helpers take the view as an argument, yet they can still read its private
         * interaction because the companion is nested in the class.
         */
        internal fun notifyClick(type: ZV4ImageTextSnippetType5) {
            type.interaction?.onV4ImageTextSnippetType5Clicked(type.currentData?.clickAction, type.currentData?.id)
        }

        /**
         * Reads the stored autoplay flag for parentId, falling back to id, or the global default
         * when neither is present or the value is blank. It then flips the flag. For example, a
         * stored true becomes false and is saved back under parentId whenever that is non-null.
         */
        private fun toggleMute(type: ZV4ImageTextSnippetType5) {
            val parentId = type.currentData?.parentId ?: type.currentData?.id
            val isAutoplay = if (!parentId.isNullOrBlank()) {
                VideoPreferences.isAutoplayEnabled(parentId)
            } else {
                VideoPreferences.defaultAutoplay
            }
            val newState = !isAutoplay
            if (parentId != null) {
                VideoPreferences.snippetAutoplay.put(parentId, newState)
            }
            AtomicContextHolder.trackingProvider?.trackEventWithName(type.currentData?.muteButtonData)
            type.interaction?.onMuteButtonClicked(type.currentData, newState)
        }

        /**
         * The middle button's own click action and id take priority, and each falls back to the
         * card-level value separately.
         */
        private fun notifyMiddleButtonClick(type: ZV4ImageTextSnippetType5) {
            type.interaction?.onV4ImageTextSnippetType5Clicked(
                type.currentData?.middleContainerData?.buttonData?.clickAction
                    ?: type.currentData?.clickAction,
                type.currentData?.middleContainerData?.buttonData?.identificationData?.id
                    ?: type.currentData?.id
            )
        }

        /**
         * isHandled lives on the data object, so the impression is reported at most once per bound
         * item even though every attach posts it again. The impression data itself is sent as the
         * click action, with no id.
         */
        private fun handleImpression(actionItemData: ImpressionActionData, type: ZV4ImageTextSnippetType5) {
            if (actionItemData.isHandled != true) {
                actionItemData.isHandled = true
                type.interaction?.onV4ImageTextSnippetType5Clicked(actionItemData, null)
            }
        }

        /**
         * A non-empty animation URL shows the Lottie view and leaves the image view alone.
         * Otherwise the Lottie view is hidden and, when an image view is given, it is sized (with
         * the 50-size dimensions as defaults) and bound.
         */
        private fun setAnimationOrImage(animationView: ZLottieAnimationView, imageView: ZRoundedImageView?, imageData: ImageData?) {
            if (!imageData?.animationData?.url.isNullOrEmpty()) {
                animationView.visibility = View.VISIBLE
                animationView.applyAnimationData(imageData?.animationData)
            } else {
                animationView.visibility = View.GONE

                if (imageView != null) {
                    ViewUtils2.setImageSize(imageView, imageData, R.dimen.size_50, R.dimen.size_50)
                }
                if (imageView != null) {
                    ViewUtils2.setImageData(imageView, imageData)
                }
            }
        }

        private fun applyGradient(
            gradientColorData: GradientColorData?,
            targetView: View,
            orientation: GradientDrawable.Orientation
        ) {
            // Without gradient data, a five-stop black ramp is used, going from fully transparent
            // through alpha 0.2, 0.6 and 0.8 to the colour's default. All eight corner radii are
            // zero.
            val data = gradientColorData
                ?: GradientColorData(
                    colors = listOf(
                        ColorData("black", "050", alpha = 0.0),
                        ColorData("black", "400", alpha = 0.2),
                        ColorData("black", "600", alpha = 0.6),
                        ColorData("black", "700", alpha = 0.8),
                        ColorData("black", "900")
                    ),
                    cornerRadiusArray = listOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
                )

            targetView.visibility = View.VISIBLE
            ViewUtils2.setGradientBackground(
                targetView,
                data,
                orientation = orientation
            )
        }
    }

    /**
     * Exposes the first top-right pill (the mute container) to callers outside the class.
     */
    fun getTopRightContainerView1(): FrameLayout {
        return topRightContainerView1
    }

    /**
     * This block runs after every findViewById property above, so all views exist when the
     * listeners and backgrounds are attached.
     */
    init {
        setOnClickListener { notifyClick(this) }
        // Debounced so that rapid taps on the toggle animation produce a single toggle call to
        // SnippetHelper.
        topRightLottieView.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                currentData?.rightToggleButton?.let { toggleButtonData ->
                    SnippetHelper.onToggleButtonClicked(toggleButtonData, interaction as? ToggleInteraction, toggleButtonData.uniqueId)
                }
            }
        })

        // Animation states: 3 while running, 2 once completed, 0 when cancelled
        topRightLottieView.setAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                currentData?.currentAnimationState = 3
            }
            override fun onAnimationEnd(animation: Animator) {
                currentData?.currentAnimationState = 2
            }
            override fun onAnimationCancel(animation: Animator) {
                currentData?.currentAnimationState = 0
            }
            override fun onAnimationRepeat(animation: Animator) {}
        })

        // Tracking data passed along with the middle-button listener. The value is read once,
        // here, from currentData.
        val buttonData: BaseTrackingData? =
            currentData?.middleContainerData?.buttonData ?: currentData
        ViewUtils2.setClickListener(
            View.OnClickListener { notifyMiddleButtonClick(this) },
            centerButtonView,
            buttonData
        )

        // The top-left badge gets a 16-spacing corner radius, and both top-right pills below get
        // the 20-spacing radius, all with the same dark fill and thin border.
        ViewUtils2.setRoundedBackground(
            view = topLeftContainerView,
            bgColor = ThemeColorResolver.resolveColor(context, R.color.color_black_alpha_sixty),
            cornerRadius = spacingSixteen,
            borderColor = ThemeColorResolver.resolveColor(context, R.color.light_grey_with_alpha),
            borderWidth = AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_pico)
        )

        ViewUtils2.setRoundedBackground(
            view = topRightContainerView1,
            bgColor = ThemeColorResolver.resolveColor(context, R.color.color_black_alpha_sixty),
            cornerRadius = spacingTwenty,
            borderColor = ThemeColorResolver.resolveColor(context, R.color.light_grey_with_alpha),
            borderWidth = AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_pico)
        )

        ViewUtils2.setRoundedBackground(
            view = topRightContainerView2,
            bgColor = ThemeColorResolver.resolveColor(context, R.color.color_black_alpha_sixty),
            cornerRadius = spacingTwenty,
            borderColor = ThemeColorResolver.resolveColor(context, R.color.light_grey_with_alpha),
            borderWidth = AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_pico)
        )
    }

    /**
     * The view is tracked once per data object, and only for the "stacked" layout type, because
     * isTracked is stored on the data.
     */
    override fun onAttachToWindow() {
        // Track View
        if (currentData?.isTracked != true && currentData?.layoutType == "stacked") {
            currentData?.isTracked = true
            val trackingProvider = AtomicContextHolder.trackingProvider
            if (trackingProvider != null) {
                trackingProvider.trackView(currentData)
            }
        }

        // The impression fires after the data's delay in seconds, defaulting to 3 s; for example,
        // a delay of 5 posts after 5000 ms. Detaching first cancels it.
        currentData?.impressionAction?.let { data ->
            helperHandler.postDelayed({
                handleImpression(data, this)
            }, TimeUnit.SECONDS.toMillis(data.delay ?: 3L))
        }

        // Playback starts only when prepareVideoContainer returns false. Sound state is still
        // applied below either way, so the mute icon matches the video config and the stored
        // autoplay preference.
        if (!prepareVideoContainer()) {
            playVideo()
        }

        // The sound is on only when the video config enables it and autoplay is on for this id.
        // For example, sound enabled but autoplay stored as false gives a muted state.
        val parentId = currentData?.parentId ?: currentData?.id
        val isAutoplay = if (!parentId.isNullOrBlank()) {
            VideoPreferences.isAutoplayEnabled(parentId)
        } else {
            VideoPreferences.defaultAutoplay
        }

        val isSoundEnabled = (currentData?.media?.mediaData as? NetworkVideoData)?.snippetVideoConfig?.isSoundEnabled == true
        setSoundState(isSoundEnabled && isAutoplay)

        (currentData?.media?.mediaData as? ImageData)?.animationData?.let {
            bgLottieView.playAnimationSafely()
        }
    }

    /**
     * Stops this card's video, asks both shared player factories to release their players, cancels
     * the background animation and drops any pending impression. A destroy lifecycle event also
     * calls this.
     */
    override fun onDetachFromWindow() {
        stopVideo()
        ZTorohelperFactory.getInstance2(context.applicationContext).releasePlayers()
        PlayerConfigProvider.getInstance(context.applicationContext).releasePlayers()
        bgLottieView.cancelAnimationSafely()
        helperHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Clears the container so that the next prepareVideoContainer sees zero children and builds a
     * new player. The thumbnail is shown again only if the video has a thumbnail URL.
     */
    fun removeVideoView() {
        videoContainer?.removeAllViews()
        mediaVideoVm?.resetView()
        mediaVideoVm?.release()
        mediaVideoVm = null
        playerContainer = null
        val thumbnailUrl = (currentData?.media?.mediaData as? NetworkVideoData)?.thumbnail?.url
        customThumbnailView.visibility = if (!thumbnailUrl.isNullOrEmpty()) VISIBLE else GONE
        videoContainer?.visibility = GONE
    }


    /**
     * Needs both a video URL and a player view. The player view exists only after
     * prepareVideoContainer created it, so without either one, all video views are hidden and
     * playback is stopped instead.
     */
    fun playVideo() {
        // If the video is already playing, do nothing
        if (playerContainer?.isVideoPlaying() == true) return

        val videoData = (currentData?.media?.mediaData as? NetworkVideoData)?.takeIf { !it.url.isNullOrEmpty() }
        val container = playerContainer

        if (videoData == null || container == null) {
            videoContainer?.visibility = GONE
            playerContainer?.visibility = GONE
            customThumbnailView.visibility = GONE
            bufferingIcon.visibility = GONE
            stopVideo()
            return
        }

        val aspectRatio = videoData.aspectRatio
        // The snippet's own playback controls and mute button are hidden; the card's top-right
        // icon takes over muting.
        container.pausePlayRewindForward.visibility = GONE
        container.leftBottomControlsContainer.visibility = GONE
        container.muteButton.visibility = GONE

        // Copies the network video into player data and turns caching on in its config, if a
        // config exists.
        val videoSnippetData = MediaSnippetType1VideoData().apply {
            setFrom(videoData)
            snippetVideoConfig?.shouldCache = true
        }

        container.setPadding(0, 0, 0, 0)
        ViewUtils2.setMargins(container, 0, 0, 0, 0)

        // The previous view model is released before a new one is built, so a repeated call never
        // leaves two players bound to the same view.
        mediaVideoVm?.release()
        mediaVideoVm = null
        val callback = VideoPlayerCallback(this@ZV4ImageTextSnippetType5)

        mediaVideoVm = V4Type5VideoVm(
            container,
            videoSnippetData,
            this,
            callback
        )

        // The same width and height as the thumbnail in setVideoVisibility. For example, 1008 /
        // 0.8 gives 1260, less half the padding on the container, the player view and its parent.
        val width = currentData?.availableWidth ?: availableWidth
        val height = (width / aspectRatio).toInt()

        videoContainer?.visibility = VISIBLE
        container.visibility = VISIBLE
        container.playerView.visibility = VISIBLE

        val radius = currentData?.border?.radius ?: 16f
        val cornerRadius = ViewUtils2.dpToPx(radius)
        val paddingValue = container.resources.getDimensionPixelOffset(R.dimen.dimen_one_point_five)

        videoContainer?.let {
            it.layoutParams = it.layoutParams?.apply {
                this.width = width - paddingValue / 2
                this.height = height - paddingValue / 2
            }
        }

        container.layoutParams = container.layoutParams?.apply {
            this.width = width - paddingValue / 2
            this.height = height - paddingValue / 2
        }

        container.playerView.layoutParams = container.playerView.layoutParams?.apply {
            this.width = width - paddingValue / 2
            this.height = height - paddingValue / 2
        }

        ViewUtils2.setRoundedOutline(cornerRadius - paddingValue, paddingValue / 2, videoContainer)

        // The item must be set before the player helper is created and the view is wired to the
        // view model. container.setData runs last, once everything is connected.
        mediaVideoVm?.setItem(videoSnippetData)
        mediaVideoVm?.createPlayerViewHelper(container.playerView)
        mediaVideoVm?.let { container.setupVideoVMInteraction(it) }
        container.setData(videoSnippetData)

        // Handle autoplay
        val parentId = currentData?.parentId ?: currentData?.id
        val isAutoplay = if (!parentId.isNullOrBlank()) {
            VideoPreferences.isAutoplayEnabled(parentId)
        } else {
            VideoPreferences.defaultAutoplay
        }

        // Applies the same sound rule as onAttachToWindow and also reports it to the interaction,
        // so the listener sees the state every time playback is set up.
        val shouldPlaySound = (currentData?.media?.mediaData as? NetworkVideoData)
            ?.snippetVideoConfig?.isSoundEnabled == true && isAutoplay
        setSoundState(shouldPlaySound)
        interaction?.onMuteButtonClicked(currentData, shouldPlaySound)

        // With the player now visible and a helper created, this call triggers an explicit play if
        // the video is not already running.
        prepareVideoContainer()
    }

    /**
     * Returns false to tell the caller to run playVideo, and true to hold off. It returns true
     * when no visibility payload has arrived, when the card is not fully visible, when the screen
     * is not resumed, or after it has itself triggered an explicit play.
     */
    fun prepareVideoContainer(): Boolean {
        val completelyVisiblePayload = currentData?.completelyVisiblePayload
        if (completelyVisiblePayload != null) {
            // Check if video is not visible
            if (currentData?.completelyVisiblePayload?.visible == false) {
                return true
            }

            // Check if screen is not active
            if (currentData?.lifecycleState != Lifecycle.State.RESUMED) {
                return true
            }

            // Need to create the container if not present
            if (videoContainer?.childCount == 0) {
                playerContainer = MediaSnippetType1VideoView(context)
                videoContainer?.addView(playerContainer)
                videoContainer?.visibility = VISIBLE
                customThumbnailView.visibility = INVISIBLE
            }

            // Resume playback if the player is shown but not playing
            if (playerContainer?.visibility == VISIBLE) {
                // Already playing, or not yet set up: the caller's playVideo either returns at
                // once or builds the view model.
                if (mediaVideoVm?.isPlaying() == true ||
                    mediaVideoVm?.playerHelper == null) {
                    return false
                }
                mediaVideoVm?.bindExplicitPlay()
                return true
            }
            return false
        }
        return true
    }

    /**
     * Visibility changes from the list do not store the payload; that happens only in
     * setCompletelyVisiblePayloadForChildren. When playback is held off, only the sound icon and
     * state are refreshed.
     */
    override fun onScrollVisibilityListener(payload: CompletelyVisiblePayload) {
        if (payload.visible) {
            if (!prepareVideoContainer()) {
                playVideo()
            } else {
                val parentId = currentData?.parentId ?: currentData?.id
                val isAutoplay = if (!parentId.isNullOrBlank()) {
                    VideoPreferences.isAutoplayEnabled(parentId)
                } else {
                    VideoPreferences.defaultAutoplay
                }

                val videoData = currentData?.media?.mediaData as? NetworkVideoData
                val shouldPlaySound = videoData?.snippetVideoConfig?.isSoundEnabled == true && isAutoplay
                setSoundState(shouldPlaySound)
            }
        } else {
            stopVideo()
        }
    }

    /**
     * The player is torn down only when it is visible, playing and has a helper; otherwise it is
     * left in place. mediaVideoVm is set to null before removeVideoView, so that call only clears
     * the container and the view references.
     */
    fun stopVideo() {
        if (playerContainer?.visibility == View.VISIBLE &&
            mediaVideoVm?.isPlaying() == true &&
            mediaVideoVm?.playerHelper != null
        ) {
            mediaVideoVm?.resetView()
            mediaVideoVm?.release()
            mediaVideoVm = null
            removeVideoView()
        }

        // The thumbnail is shown whenever the media is a network video, whether or not it has a
        // thumbnail URL.
        customThumbnailView.visibility =
            if ((currentData?.media?.mediaData as? NetworkVideoData) != null) VISIBLE else GONE
    }

    override fun onLifecycleEventChanged(lifeCycleEvent: Lifecycle.Event) {
        when (lifeCycleEvent) {
            // The state must be set to RESUMED before prepareVideoContainer, which refuses to play
            // in any other state.
            Lifecycle.Event.ON_RESUME -> {
                currentData?.lifecycleState = Lifecycle.State.RESUMED

                if (!prepareVideoContainer()) {
                    playVideo()
                } else {
                    val parentId = currentData?.parentId ?: currentData?.id
                    val isAutoplay = if (!parentId.isNullOrBlank()) {
                        VideoPreferences.isAutoplayEnabled(parentId)
                    } else {
                        VideoPreferences.defaultAutoplay
                    }
                    val isSoundEnabled = (currentData?.media?.mediaData as? NetworkVideoData)?.snippetVideoConfig?.isSoundEnabled == true
                    setSoundState(isSoundEnabled && isAutoplay)
                }
            }
            // Clearing the payload makes prepareVideoContainer return true until the list sends a
            // new visibility payload, so resuming alone does not restart playback.
            Lifecycle.Event.ON_PAUSE -> {
                currentData?.lifecycleState = Lifecycle.State.STARTED
                currentData?.completelyVisiblePayload = null
                stopVideo()
            }
            Lifecycle.Event.ON_DESTROY -> {
                currentData?.lifecycleState = Lifecycle.State.DESTROYED
                currentData?.completelyVisiblePayload = null
                onDetachFromWindow()
            }
            else -> {
                currentData?.lifecycleState = Lifecycle.State.DESTROYED
                currentData?.completelyVisiblePayload = null
            }
        }
    }

    /**
     * For non-video media the pill and icon are hidden and playback is turned off. The else branch
     * below then repeats this, because there is no config.
     */
    override fun setSoundState(shouldPlay: Boolean) {
        val videoData = currentData?.media?.mediaData as? NetworkVideoData
        if (videoData == null) {
            mediaVideoVm?.setPlaybackActive(false)
            topRightIcon.visibility = GONE
            topRightContainerView1.visibility = GONE
        }

        // The chosen state is written back into the config, so later checks of isSoundEnabled in
        // this class read the last state that was applied.
        videoData?.snippetVideoConfig?.isSoundEnabled = shouldPlay

        val videoConfig = videoData?.snippetVideoConfig
        if (videoConfig != null) {
            topRightContainerView1.visibility = VISIBLE
            topRightIcon.visibility = VISIBLE
            mediaVideoVm?.setPlaybackActive(shouldPlay)
            // Unless hasAudio is 1, a single fixed icon code is shown. Otherwise the icon code is
            // chosen by shouldPlay, each with the same white colour and size.
            if (videoConfig.hasAudio != 1) {
                StaticViewUtils.bindZIcon(
                    topRightIcon,
                    data = ZIconData.create(
                        iconData = IconData("EA5F"),
                        defaultColor = R.color.sushi_white,
                        size = context.resources.getDimensionPixelOffset(R.dimen.sushi_textsize_400)
                    ))
            } else {
                val iconRes = if (shouldPlay) "EA61" else "EA60"
                StaticViewUtils.bindZIcon(
                    topRightIcon,
                    data = ZIconData.create(
                        iconData = IconData(iconRes),
                        defaultColor = R.color.sushi_white,
                        size = context.resources.getDimensionPixelOffset(R.dimen.sushi_textsize_400)
                    ))
            }
        } else {
            topRightContainerView1.visibility = GONE
            mediaVideoVm?.setPlaybackActive(false)
            topRightIcon.visibility = GONE
        }
    }

    /**
     * Hands the toggle payload to SnippetHelper together with the current data and the top-right
     * animation view. Nothing happens while no data is bound.
     */
    fun handleTogglePayload(data: Boolean) {
        currentData?.let {
            SnippetHelper.handleTogglePayload(it, topRightLottieView, data)
        }
    }

    /**
     * The data's selection flag is updated first, so SnippetHelper and later rebinds see the new
     * state. A missing toggle type is passed as an empty string.
     */
    fun updateToggleButtonState(payload: ToggleButtonPayload) {
        currentData?.rightToggleButton?.isSelected = payload.isSelected
        SnippetHelper.updateToggleState(
            rightAction,
            isSelected = payload.isSelected,
            toggleType = currentData?.rightToggleButton?.toggleType ?: "",
            animationView = topRightLottieView,
            currentData = currentData
        )
    }

    /**
     * Only stores the payload; prepareVideoContainer reads it the next time it runs.
     */
    override fun setCompletelyVisiblePayloadForChildren(payload: CompletelyVisiblePayload) {
        currentData?.completelyVisiblePayload = payload
    }

    /**
     * A drag is treated as the card going out of view, which stops any running video.
     */
    override fun onRvDraggingStarted() {
        onScrollVisibilityListener(CompletelyVisiblePayload(false))
    }
}
