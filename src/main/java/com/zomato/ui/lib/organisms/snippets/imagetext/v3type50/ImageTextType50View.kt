/*
 * Binds one V3ImageTextSnippetDataType50 item into a rounded card that shows title and subtitle
 * texts, a tag, an optional bottom gradient, a button, and either a video or a background image,
 * plus a sound toggle icon for video that has audio. onViewInflated must run first: it finds the
 * child views, places the shared ZPlayerViewContainer inside the video container, wires the video
 * view model's listener and attaches the click listeners. Each setData call then restyles every
 * part from the new item, resetting background and padding when the item leaves them out, so a
 * reused view keeps nothing from its last item. The player lifecycle methods pass through to the
 * ToroImplementation or the ZV3ImageTextSnippetType50VM, and setSoundState keeps the mute icon and
 * the view model's playback flag in step.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type50

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.media3.ui.PlayerView
import com.application.edition.crystal.wallet.TextSizeResolver
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.sushilib.utils.widgets.TextViewIconUtils
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.TagDataSize
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextSizeBuilder
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer
import com.zomato.ui.atomiclib.utils.video.toro.widget.ToroWidget
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.helpers.VideoViewVMInteraction
import com.zomato.ui.lib.organisms.snippets.video.data.VideoAllControlsType1Data
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPreferences
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZPlayerViewContainer
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoPlayable
import com.zomato.ui.lib.utils.ImageDimensionHelper
import ticketnew.android.ui.R

class ImageTextType50View : AsyncCell,
    DataBindable<V3ImageTextSnippetDataType50>,
    ViewRenderer, VideoPlayable, ToroWidget {

    private var titleText: ZTextView? = null

    private var subtitle1Text: ZTextView? = null

    private var subtitle2Text: ZTextView? = null

    private var subtitle3Text: ZTextView? = null

    private var gradientContainer: FrameLayout? = null

    private var rootLayout: ConstraintLayout? = null

    private var button: ZButton? = null

    /**
     * The last item given to setData, kept even when null. The click lambdas and setSoundState
     * read it at the moment they run, so they follow rebinds without being set up again.
     */
    internal var data: V3ImageTextSnippetDataType50? = null

    private var bgImage: ZRoundedImageView? = null

    private var topLeftIcon: ZIconFontTextView? = null

    /**
     * Non-null and set only through the constructors or setPlayerViewContainer. onViewInflated
     * adds it as a child of videoContainer and looks up playerView inside it.
     */
    private var playerViewContainer: ZPlayerViewContainer

    /**
     * Assigned only in onViewInflated. setMedia uses it on every bind, so calling setData before
     * inflation throws UninitializedPropertyAccessException.
     */
    lateinit var playerView: PlayerView
    private var videoVM: ZV3ImageTextSnippetType50VM? = null
    private var videoContainer: ConstraintLayout? = null

    private var tagView: ZTag? = null
    private var videoViewVMInteraction: VideoViewVMInteraction? = null
    private var toroImplementation: ToroImplementation
    /**
     * Fixed at construction and never reassigned. It stays null when built through either shorter
     * constructor, which makes every click callback a no-op.
     */
    internal val interaction: Interaction?
    private var topOverlayView: View? = null

    /**
     * Main constructor, which stores the view model, player container, Toro helper and click
     * interaction. Both shorter constructors delegate here with defStyleAttr 0 and with vm and
     * interaction left null.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defStyleAttr: Int,
        vm: ZV3ImageTextSnippetType50VM? = null,
        playerViewContainer: ZPlayerViewContainer,
        toroImplementation: ToroImplementation,
        interaction: Interaction? = null
    ) : super(context, attributeSet, defStyleAttr) {
        this.videoVM = vm
        this.playerViewContainer = playerViewContainer
        this.toroImplementation = toroImplementation
        this.interaction = interaction
    }

    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        playerViewContainer: ZPlayerViewContainer,
        toroImplementation: ToroImplementation
    ) : this(
        context,
        attributeSet,
        0,
        playerViewContainer = playerViewContainer,
        toroImplementation = toroImplementation
    )

    constructor(context: Context,
                playerViewContainer: ZPlayerViewContainer,
                toroImplementation: ToroImplementation
    ) : this(
        context,
        attributeSet = null,
        0,
        playerViewContainer = playerViewContainer,
        toroImplementation = toroImplementation
    )

    /**
     * Rebinds the whole card in a fixed order: texts, tag, image sizing, gradient, media, button,
     * background, then padding.
     */
    override fun setData(data: V3ImageTextSnippetDataType50?) {
        this.data = data
        // A null item is stored but leaves the views showing whatever the previous item put there.
        if (data == null)
            return
        ViewUtils.setTextData(
            titleText,
            ZTextData.Companion.createFromTextData(
                44, data.titleData,
                defaultTextColorRes = R.color.sushi_grey_100,
            ),
        )
        ViewUtils.setTextData(
            subtitle1Text,
            ZTextData.Companion.createFromTextData(
                13, data.subtitleData,
                defaultTextColorRes = R.color.sushi_grey_400,
            ),
        )
        ViewUtils.setTextData(
            subtitle2Text,
            ZTextData.Companion.createFromTextData(
                12, data.subtitle2Data,
            ),
        )
        ViewUtils.setTextData(
            subtitle3Text,
            ZTextData.Companion.createFromTextData(
                11, data.subtitle3Data,
                defaultTextColorRes = R.color.sushi_grey_400,
            ),
        )

        setupTag(data)
        // When visibleCards is absent, the image is sized as though one card fills the row.
        data.imageData?.let { imageData ->
            ImageDimensionHelper.setDimensionsByScreenColumns(
                imageData,
                data.visibleCards ?: 1f,
                null
            )
        }

        data.gradientColorData?.let { gradientColorData->
            val cornerRadius = AtomicContextHolder.getDimension(R.dimen.dimen_17)
            // The first four values stay zero and the last four take the dimen_17 radius, so only
            // part of the gradient's corners is rounded.
            gradientColorData.cornerRadiusArray = arrayListOf(0f,0f,0f, 0f, cornerRadius, cornerRadius, cornerRadius, cornerRadius)
            gradientContainer?.background = gradientColorData.getLinearGradientColorDrawable(context)
            gradientContainer?.visibility = View.VISIBLE
        } ?: run {
            // Without a gradient the container is hidden, so a gradient from a previously bound
            // item does not stay visible.
            gradientContainer?.visibility = View.GONE
        }


        setMedia(data)
        button?.setButtonData(data.buttonData, R.dimen.dimen_0)
        // Reads the colour through the field that was just set, which holds the same object as
        // data at this point.
        val snippetColor: Int? = ViewUtils.resolveColor(context, this.data?.snippetBgColor)
        if (snippetColor != null) {
            rootLayout?.let {
                ViewUtils.setRoundedBackground(
                    resources.getDimension(R.dimen.sushi_large_capsule_tag_corner_radius),
                    snippetColor,
                    it,
                )
            }
        } else {
            // Clearing the background stops a reused view from keeping the rounded colour of an
            // earlier item.
            rootLayout?.background = null
        }

        // The padding arguments are start, top, end, bottom, in that order, as setPaddingRelative
        // takes them, so start and end spacing follow the layout direction.
        data.itemSpacing?.let { itemSpacing ->
            rootLayout?.setPaddingRelative(
                itemSpacing.start?.let { ViewUtils.dpToPx(it) } ?: 0,
                itemSpacing.top?.let { ViewUtils.dpToPx(it) } ?: 0,
                itemSpacing.end?.let { ViewUtils.dpToPx(it) } ?: 0,
                itemSpacing.bottom?.let { ViewUtils.dpToPx(it) } ?: 0
            )
        } ?: run {
            // Without itemSpacing the padding goes back to zero rather than keeping the spacing of
            // an earlier item.
            rootLayout?.setPadding(0, 0, 0, 0)
        }
    }

    /**
     * Styles the tag view from tagData: small size, an optional prefix icon, fixed padding, and a
     * background colour or gradient.
     */
    private fun setupTag(data: V3ImageTextSnippetDataType50) {
        data.tagData?.let {
            // This writes SMALL onto the data object itself, so any other holder of the same
            // tagData also sees the size change.
            it.tagSize = TagDataSize.SMALL
        }
        tagView?.setTagData(data.tagData)
        tagView?.let {
            TextViewIconUtils.setPrefixIcon(
                it,
                data.tagData?.tagText?.prefixIcon?.code,
                AtomicContextHolder.getDimensionPixelSize(
                    ZTextView.TextStyleHelper.getTextSizeRes(
                        ViewUtils.getIconFontSizeType(data.tagData?.tagText?.prefixIcon)
                    )
                )
            )
            // The icon colour comes from prefixIcon.color. When that is missing or cannot be
            // resolved, it falls back to sushi_red_500.
            it.setCompoundDrawableColor(
                ViewUtils.resolveColor(
                    it.context,
                    data.tagData
                        ?.tagText?.prefixIcon?.color
                ) ?: ThemeUtils.getColor(
                    it.context,
                    R.color.sushi_red_500
                )
            )
        }
        tagView?.let {
            ViewUtils.setPaddingDimens(
                it,
                R.dimen.sushi_spacing_macro, R.dimen.sushi_spacing_mini, R.dimen.dimen_10,
                R.dimen.sushi_spacing_mini
            )
        }
        tagView?.setBackgroundColorOrGradient(data.tagData)
    }

    /**
     * Picks between video and image from the runtime type of media.mediaData. Only
     * NetworkVideoData gets the player.
     */
    private fun setMedia(data: V3ImageTextSnippetDataType50) {
        // Set to RESUMED on every bind, before either media branch runs.
        toroImplementation.lifecycleState = Lifecycle.State.RESUMED

        // A plain let, not ?.let, so a null media or mediaData still enters the when and lands in
        // the else branch.
        data.media?.mediaData.let {
            when (it) {
                is NetworkVideoData -> {
                    // The view model and the player container each receive their own
                    // VideoAllControlsType1Data wrapper around the same video data.
                    videoVM?.setItem(VideoAllControlsType1Data(it))
                    playerViewContainer.setData(VideoAllControlsType1Data(it))
                    videoContainer?.visibility = View.VISIBLE
                    playerView.setResizeMode(4)
                    playerView.visibility = View.VISIBLE
                    val horizontalStartItemPadding = data.itemSpacing?.start?.let { ViewUtils.dpToPx(it) } ?: 0
                    val horizontalEndItemPadding = data.itemSpacing?.end?.let { ViewUtils.dpToPx(it) } ?: 0
                    // 12dp margin on both sides plus the item's own horizontal spacing
                    val totalHorizontalPadding = 2.times(ViewUtils.dpToPx(12)) + horizontalStartItemPadding + horizontalEndItemPadding
                    // Example: a 1080 px wide screen at density 3 gives 12 dp = 36 px per side, or
                    // 72 px. Start and end spacing of 8 dp add 24 px each, for a total of 120 px.
                    // The width is then 960, and with an aspectRatio of 2 the height is 480. The
                    // toInt call truncates any fraction.
                    val itemWidth = ViewUtils.getDeviceWidth(context) - totalHorizontalPadding
                    val itemHeight = (itemWidth / it.aspectRatio).toInt()
                    videoContainer?.layoutParams =
                        FrameLayout.LayoutParams(
                            itemWidth,
                            itemHeight
                        )
                    // The background image is hidden while video is shown.
                    bgImage?.visibility = View.GONE
                    // The starting sound state follows the global autoplay preference, not
                    // anything stored on the item.
                    setSoundState(VideoPreferences.defaultAutoplay)
                }
                else -> {
                    // Any non-video media, or none at all, hides the player and loads imageData
                    // into the background image.
                    playerView.visibility = View.GONE
                    videoContainer?.visibility = View.GONE
                    ViewUtils.loadImage(bgImage, data.imageData)
                    // Here mediaData is not NetworkVideoData, so setSoundState finds no video
                    // config and hides the icon and overlay. It does not call the view model.
                    setSoundState(false)
                    // The view model is released, so a video from an earlier bind stops when the
                    // view is rebound to an image.
                    videoVM?.release()
                }

            }
        }

    }

    /**
     * Click callbacks for the card, the button (given the button's clickAction), and the sound
     * icon.
     */
    interface Interaction {
        fun onV3Type50Clicked(data: V3ImageTextSnippetDataType50?)
        fun onV3Type50ButtonClicked(data: ActionItemData?)
        fun onMuteButtonClicked(data: V3ImageTextSnippetDataType50?, isMuted: Boolean)
    }

    /**
     * One-time setup after the layout is inflated. It has to run before setData, because setData
     * uses playerView and the view references found here.
     */
    override fun onViewInflated(v: View) {
        super.onViewInflated(v)
        elevation = context.resources.getDimension(R.dimen.sushi_spacing_extra)
        videoContainer = v.findViewById(R.id.video_container)
        // The container must not already have a parent, because ViewGroup.addView throws
        // IllegalStateException for a child that is attached elsewhere.
        videoContainer?.addView(playerViewContainer)
        this.playerView = playerViewContainer.findViewById(R.id.playerView)
        titleText = v.findViewById(R.id.title)
        subtitle1Text = v.findViewById(R.id.subtitle1)
        subtitle2Text = v.findViewById(R.id.subtitle2)
        subtitle3Text = v.findViewById(R.id.subtitle3)
        bgImage = v.findViewById(R.id.bg_image)
        button = v.findViewById(R.id.btn)
        rootLayout = v.findViewById(R.id.root)
        gradientContainer = v.findViewById(R.id.gradient)
        topLeftIcon = v.findViewById(R.id.top_left_image)
        topOverlayView = v.findViewById(R.id.top_overlay_view)
        tagView = v.findViewById(R.id.tag)

        // If the container supplies its own VideoViewVMInteraction, the view model gets a
        // VideoInteractionForwarder built from it and this view. Otherwise it gets the local
        // listener below.
        playerViewContainer.videoViewVMInteraction?.let {
            videoVM?.viewListener = VideoInteractionForwarder(it, this)
        }
            ?: kotlin.run {
                // Every callback here except onControlsHidden has an empty body.
                videoVM?.viewListener = object : VideoViewVMInteraction {

                    override fun onVideoStarted() {}

                    override fun onVideoPaused() {}

                    override fun onVideoResumed() {}

                    override fun onVideoCompleted() {}

                    override fun onVideoError() {}

                    override fun onBufferingStarted() {}

                    override fun onBufferingEnded() {}

                    override fun onMuteToggled() {}

                    override fun onFullScreenClicked() {}

                    override fun onControlsShown() {}

                    override fun onControlsHidden() {
                        getPlayerViewContainer()
                    }

                    override fun onThumbnailShown() {}

                    override fun onThumbnailHidden() {}

                    override fun onLoaderShown() {}

                    override fun onLoaderHidden() {}

                    override fun onSeekStarted() {}

                    override fun onSeekCompleted() {}

                    override fun onReleased() {}

                }
            }
        // The container's viewModelInteraction is set after the view model's listener has been
        // chosen, and it stays null when no view model was passed in.
        playerViewContainer.viewModelInteraction = videoVM
        ViewUtils.setCornerRadius(
            resources.getDimension(R.dimen.sushi_large_capsule_tag_corner_radius),
            0,
            rootLayout,
        )
        ViewUtils.setCornerRadius(resources.getDimension(R.dimen.sushi_large_capsule_tag_corner_radius), 0, bgImage)
        ViewUtils.setCornerRadius(resources.getDimension(R.dimen.sushi_large_capsule_tag_corner_radius), 0, videoContainer)

        // The lambdas read data and data.buttonData when the click happens, not when the listener
        // is set up here.
        ViewUtils.setupClickListener({ interaction?.onV3Type50Clicked(data) }, this, data)
        button?.let {
            ViewUtils.setupClickListener({
                interaction?.onV3Type50ButtonClicked(
                    data?.buttonData?.clickAction
                )
            }, it, data?.buttonData)
        }
        clipChildren = true

        // isMuted is true when the icon currently shows the sound-off glyph, which
        // setSoundState(false) sets.
        topLeftIcon?.setOnClickListener { v ->
            interaction?.onMuteButtonClicked(data,
                topLeftIcon?.text == context.resources.getString(R.string.icon_font_sound_no)
            )
        }
        topLeftIcon?.setTextColor(ThemeUtils.getColor(context, R.color.sushi_white))
        val textData = TextSizeBuilder().apply { size = 800 }.build()
        // The icon's text size is resolved into pixels from a TextSizeBuilder size through
        // TextSizeResolver, then set with COMPLEX_UNIT_PX.
        topLeftIcon?.setTextSize(TypedValue.COMPLEX_UNIT_PX, TextSizeResolver.getTextSize(ZTextView.TextStyleHelper, textData, context.resources))
        // The video area starts hidden, and only the video branch of setMedia shows it.
        videoContainer?.visibility = View.GONE
    }

    /**
     * This swaps only the stored reference. It does not add the new container to videoContainer or
     * look up playerView again; onViewInflated does both.
     */
    fun setPlayerViewContainer(playerViewContainer: ZPlayerViewContainer) {
        this.playerViewContainer = playerViewContainer
    }

    override fun getLayoutId(): Int = R.layout.layout_v3_image_text_snippet_type_50

    fun getToroImplementation(): ToroImplementation {
        return this.toroImplementation
    }


    fun setToroImplementation(toroImplementation: ToroImplementation) {
        this.toroImplementation = toroImplementation
    }

    fun getVideoVM(): ZV3ImageTextSnippetType50VM? {
        return this.videoVM
    }

    fun setVideoVM(videoVM: ZV3ImageTextSnippetType50VM?) {
        this.videoVM = videoVM
    }

    fun getInteraction() = interaction


    fun getPlayerViewContainer(): ZPlayerViewContainer {
        return playerViewContainer
    }

    /**
     * Attaching is passed on to the Toro helper only, and the view model is not touched here.
     */
    override fun onAttachToWindow() {
        toroImplementation.onAttachToWindow()
    }

    /**
     * Detaching releases the view model's player, which is the same thing pause does.
     */
    override fun onDetachFromWindow() {
        videoVM?.release()
    }

    override fun pause() {
        videoVM?.release()
    }

    /**
     * Delegates to the view model's updateVisibility with false.
     */
    override fun play() {
        videoVM?.updateVisibility(false)
    }

    /**
     * In the shown code, this field is read and written only through this getter and setter.
     */
    fun getVideoViewVMInteraction(): VideoViewVMInteraction? {
        return this.videoViewVMInteraction
    }

    fun setVideoViewVMInteraction(videoViewVMInteraction: VideoViewVMInteraction?) {
        this.videoViewVMInteraction = videoViewVMInteraction
    }

    /**
     * Shows the sound icon and top overlay only for NetworkVideoData whose snippetVideoConfig has
     * hasAudio equal to 1. In that case it passes the flag to the view model and picks the
     * sound-on or sound-off glyph. Any other media hides both views and leaves the view model
     * alone.
     */
    fun setSoundState(isPlaybackActive: Boolean) {
        val vData = data?.media?.mediaData as? NetworkVideoData
        val videoConfig = vData?.snippetVideoConfig
        // The comparison is null-safe: a missing video, a missing config or a missing hasAudio all
        // fall to the hiding branch.
        if (videoConfig?.hasAudio == 1) {
            topLeftIcon?.visibility = View.VISIBLE
            topOverlayView?.visibility = View.VISIBLE
            videoVM?.setPlaybackActive(isPlaybackActive)
            if (isPlaybackActive) {
                topLeftIcon?.text = AtomicContextHolder.getString(R.string.icon_font_sound_on)
            } else {
                topLeftIcon?.text = AtomicContextHolder.getString(R.string.icon_font_sound_no)
            }
        } else {
            topLeftIcon?.visibility = View.GONE
            topOverlayView?.visibility = View.GONE
        }

    }

    companion object {
        const val defaultIndex = 0
    }


}
