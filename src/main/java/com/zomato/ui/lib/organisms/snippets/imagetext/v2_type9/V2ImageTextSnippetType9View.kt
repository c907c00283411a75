/*
 * Renders one snippet: an image or Lottie animation with an optional overlay image, a title, two
 * subtitles, three tags, an optional checkbox row and an optional bottom button, all inset by four
 * guidelines. setData stores the bound data in snippetData and redraws the parts from it. The
 * button and checkbox listeners are set up once in init and read snippetData only when they fire,
 * so they act on the latest bind. Taps go through handleAction, which for a server-call action
 * puts the button and checkbox into a loading state that only a later setData with showLoader
 * false undoes. applyBackground draws the backgrounds of the checkbox row and of the whole
 * snippet, and writes its radii into the shared gradient data as it does so.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2_type9

import android.animation.ValueAnimator
import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.core.view.updatePadding
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZCheckBox
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.lottie.LottieAnimationListener
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.dpToPxFloat
import com.zomato.ui.atomiclib.utils.dpToPxInt
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.getDimenPixelSize
import com.zomato.ui.atomiclib.utils.getListItemOrNull
import com.zomato.ui.atomiclib.utils.getMarkdownText
import com.zomato.ui.atomiclib.utils.loadImageData
import com.zomato.ui.atomiclib.utils.loadZImageData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer
import com.zomato.ui.atomiclib.utils.setBackgroundWithGradient
import com.zomato.ui.atomiclib.utils.setImageDimens
import com.zomato.ui.atomiclib.utils.setMargins
import com.zomato.ui.atomiclib.utils.setZTextData
import com.zomato.ui.lib.organisms.snippets.helper.TagsHelper
import com.zomato.ui.lib.utils.setHeightWithoutMargins
import com.zomato.ui.lib.utils.setupOverlayImage
import ticketnew.android.ui.R

class V2ImageTextSnippetType9View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: ImageTextInteraction? = null,
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<V2ImageTextSnippetDataType9>, ViewRenderer {
    /**
     * Last bound data. It is read by the listeners and by applyBackground, and setData also writes
     * button defaults and corner radii back into it.
     */
    internal var snippetData: V2ImageTextSnippetDataType9? = null
    /**
     * True only while setData sets the checkbox state itself, so that the change listener does not
     * report a tap the user never made.
     */
    private var isBindingCheckBox = false
    /**
     * Last fallback for the border width in applyBackground, used when neither the gradient data
     * nor the border data gives one.
     */
    private val strokeWidth: Int = context.resources.getDimensionPixelOffset(R.dimen.stepper_stroke_width)

    /**
     * Base size in pixels that the Lottie width and height are scaled from. The static image falls
     * back to the same size_52 dimension.
     */
    private val imageSize = getDimenPixelSize(R.dimen.size_52, context)
    private val overlayImageSize = getDimenPixelSize(R.dimen.size_88, context)

    /**
     * A dimension resource id, not pixels. It is resolved through AtomicContextHolder only when
     * the data has neither a layoutConfig nor a spacingConfigData.
     */
    private val defaultSpacing = R.dimen.dimen_0

    private val actionButton: ZButton
    private val bottomTag: ZTag
    private val centerTag: ZTag

    private val buttonContainer: FrameLayout

    private val buttonProgressBar: ProgressBar
    private val checkBoxContainer: LinearLayout
    private val checkBox: ZCheckBox
    private val checkBoxTitle: ZTextView
    private val containerImage: ZRoundedImageView

    private val imageContainer: FrameLayout

    private val imageBottomTag: ZTag
    private val overlayImage: ZRoundedImageView
    private val subtitle1:  ZTextView
    private val subtitle2: ZTextView
    private val title: ZTextView
    private val bgImage: ZRoundedImageView
    private val containerLottie: ZLottieAnimationView

    private val topGuideline: Guideline
    private val bottomGuideline: Guideline
    private val startGuideline: Guideline
    private val endGuideline: Guideline

    private val dummySpace: View

    init {
        // The layout is inflated into this view and attached to it, so every findViewById below
        // searches this view's own children.
        val view = View.inflate(context, R.layout.layout_v2_image_text_snippet_type_9, this)
        actionButton = view.findViewById(R.id.action_button)
        bottomTag = view.findViewById(R.id.bottom_tag)
        centerTag = view.findViewById(R.id.center_tag)
        buttonContainer = view.findViewById(R.id.button_container)
        buttonProgressBar = view.findViewById(R.id.button_progressbar)
        checkBoxContainer = view.findViewById(R.id.check_box_container)
        checkBox = view.findViewById(R.id.checkbox)
        checkBoxTitle = view.findViewById(R.id.checkbox_title)
        containerImage = view.findViewById(R.id.container_image)
        imageContainer = view.findViewById(R.id.imageContainer)
        imageBottomTag = view.findViewById(R.id.image_bottom_tag)
        overlayImage = view.findViewById(R.id.overlay_image)
        subtitle1 = view.findViewById(R.id.subtitle1)
        subtitle2 = view.findViewById(R.id.subtitle2)
        title = view.findViewById(R.id.title)
        bgImage = view.findViewById(R.id.bg_image)
        containerLottie = view.findViewById(R.id.container_lottie)
        topGuideline = view.findViewById(R.id.top_guideline)
        bottomGuideline = view.findViewById(R.id.bottom_guideline)
        startGuideline = view.findViewById(R.id.start_guideline)
        endGuideline = view.findViewById(R.id.end_guideline)
        dummySpace = view.findViewById(R.id.dummyspace)
        // The snippet spans its parent's width and is as tall as its content.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        actionButton.setOnClickListener {
            val action = snippetData?.bottomButton?.clickAction
            val clickActionType = snippetData?.bottomButton?.clickAction?.actionType
            handleAction(
                actionData = action,
                callback = {
                    interaction?.onBottomButtonClicked(action, clickActionType, snippetData)
                }
            )

        }
        // Reports the checkbox's new checked state along with its click action. A server-call
        // action first switches on the loading state in handleAction.
        checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isBindingCheckBox) return@setOnCheckedChangeListener
            val action = snippetData?.checkBoxData?.clickActionData
            val clickActionType = snippetData?.checkBoxData?.clickActionData?.actionType
            val isChecked = buttonView?.isChecked
            handleAction(
                actionData = action,
                callback = {
                    interaction?.onCheckBoxToggled(
                        action,
                        clickActionType,
                        snippetData,
                        isChecked
                    )

                }
            )
        }
    }

    /**
     * Backs a view with a fill, stroke and corner radii. The radius used where no per-corner value
     * exists is the data's cornerRadius (dp converted to px) or corner_radius_base when
     * applyRadius is true, and 0 otherwise. Stroke width is taken from the gradient data first,
     * then the border width in dp, then the stroke_width dimension.
     */
    private fun applyBackground(view: View, fillColor: ColorData?, strokeColor: ColorData?, applyRadius: Boolean) {
        val defaultRadius =
            if (applyRadius) {
                snippetData?.cornerRadius?.dpToPxFloat() ?: context.resources.getDimensionPixelOffset(
                    R.dimen.corner_radius_base
                ).toFloat()
            } else {
                0f
            }
        // A null or unresolvable stroke color becomes transparent, so the stroke is still drawn
        // but cannot be seen.
        val strokeColorInt = context?.getColorFromData(strokeColor) ?: ContextCompat.getColor(
            context,
            android.R.color.transparent
        )
        // Each corner takes two entries (x and y radius)
        val corners =
            floatArrayOf(
                (snippetData?.snippetCornerRadiusData?.topLeftRadius?.dpToPxFloat() ?: defaultRadius),
                (snippetData?.snippetCornerRadiusData?.topLeftRadius?.dpToPxFloat() ?: defaultRadius),
                (snippetData?.snippetCornerRadiusData?.topRightRadius?.dpToPxFloat() ?: defaultRadius),
                (snippetData?.snippetCornerRadiusData?.topRightRadius?.dpToPxFloat() ?: defaultRadius),
                (snippetData?.snippetCornerRadiusData?.bottomLeftRadius?.dpToPxFloat() ?: defaultRadius),
                (snippetData?.snippetCornerRadiusData?.bottomLeftRadius?.dpToPxFloat() ?: defaultRadius),
                (snippetData?.snippetCornerRadiusData?.bottomRightRadius?.dpToPxFloat() ?: defaultRadius),
                (snippetData?.snippetCornerRadiusData?.bottomRightRadius?.dpToPxFloat() ?: defaultRadius),
            )
        // The computed radii are stored in snippetData's own gradientColorData, which is also
        // passed to setBackgroundWithGradient. The checkbox row and the snippet share that object,
        // so the values left in it are those of the later call in setData.
        if (snippetData?.snippetCornerRadiusData != null) {
            snippetData?.gradientColorData?.cornerRadiusArray = corners.toList()
            snippetData?.gradientColorData?.cornerRadius = 0f
        } else {
            snippetData?.gradientColorData?.cornerRadiusArray = null
            snippetData?.gradientColorData?.cornerRadius = defaultRadius
        }
        view.setBackgroundWithGradient(
            colorData = fillColor,
            gradientData = snippetData?.gradientColorData,
            cornerRadius = defaultRadius,
            strokeColor = strokeColorInt,
            strokeWidth = snippetData?.gradientColorData?.strokeWidth
                ?: (snippetData?.border?.width?.dpToPxInt() ?: strokeWidth),
            cornerRadiusArray = corners
        )
    }

    /**
     * A tap's action: one that calls the server puts the button in its loading state (until the
     * next bind), then [callback] reports the tap.
     */
    private fun handleAction(actionData: ActionItemData?, callback: () -> Unit) {
        // Only an ApiCallActionData starts the loader. Every other action, including null, goes
        // straight to the callback with the view unchanged.
        if (actionData?.actionData is ApiCallActionData) {
            resetLoaderState()
        }
        callback()
    }

    /**
     * Loading state: spinner shown, button text cleared and checkbox taps blocked. It is called on
     * a server-call tap and from setData whenever showLoader is not exactly false, so a null
     * showLoader also leaves the snippet loading.
     */
    internal fun resetLoaderState() {
        buttonProgressBar?.visibility = View.VISIBLE
        actionButton?.text = ""
        actionButton?.isEnabled = snippetData?.bottomButton?.isActionDisabled == 1
        checkBox?.isClickable = false
    }

    /**
     * Resumes the Lottie only when its animation data asks for playback. Detaching pauses it in
     * every case, so an off-screen snippet does not keep animating.
     */
    override fun onAttachToWindow() {
        snippetData?.imageData?.animationData?.let {
            if (it.shouldPlayLottie()) {
                containerLottie.resumeAnimation()
            }
        }
    }

    override fun onDetachFromWindow() {
        containerLottie.pauseAnimation()
    }

    override fun setData(data: V2ImageTextSnippetDataType9?) {
        // A null bind returns at once, leaving the view and snippetData as the previous bind set
        // them.
        val dataNotNull: V2ImageTextSnippetDataType9 = data ?: return
        snippetData = dataNotNull
        val layoutConfig = snippetData?.layoutConfig

        // Padding sources in order of precedence: layoutConfig's dimension resources, then
        // spacingConfigData in dp, where a missing side is 0, then defaultSpacing on all four
        // sides. Each branch builds four values in the order top, bottom, start, end for the
        // destructuring.
        val (topSpacing, bottomSpacing, startSpacing, endSpacing) =
            if (layoutConfig != null) {
                arrayOf(
                    AtomicContextHolder.getDimensionPixelOffset(layoutConfig.paddingTop),
                    AtomicContextHolder.getDimensionPixelOffset(layoutConfig.paddingBottom),
                    AtomicContextHolder.getDimensionPixelOffset(layoutConfig.paddingStart),
                    AtomicContextHolder.getDimensionPixelOffset(layoutConfig.paddingEnd),
                )
            } else {
                snippetData?.spacingConfigData?.let {
                    arrayOf(it.topPadding?.dpToPx() ?: 0, it.bottomPadding?.dpToPx() ?: 0, it.startPadding?.dpToPx() ?: 0, it.endPadding?.dpToPx() ?: 0)
                } ?: arrayOf(
                            AtomicContextHolder.getDimensionPixelOffset(defaultSpacing),
                            AtomicContextHolder.getDimensionPixelOffset(defaultSpacing),
                            AtomicContextHolder.getDimensionPixelOffset(defaultSpacing),
                            AtomicContextHolder.getDimensionPixelOffset(defaultSpacing),
                        )
            }

        // The guidelines act as insets: top and start are measured from the leading edges, bottom
        // and end from the trailing edges.
        topGuideline.setGuidelineBegin(topSpacing)
        bottomGuideline.setGuidelineEnd(bottomSpacing)
        startGuideline.setGuidelineBegin(startSpacing)
        endGuideline.setGuidelineEnd(endSpacing)

        containerImage.apply {
            val animData = snippetData?.imageData?.animationData
            val url = animData?.url
            // The animation replaces the static image only when it has a non-empty url. Without
            // one, the Lottie is hidden and the image is loaded at its data's size, defaulting to
            // size_52.
            if (animData != null && !url.isNullOrEmpty()) {
                containerLottie.visibility = View.VISIBLE
                visibility = View.GONE
                val (lottieWidth, lottieHeight) = TagsHelper.getScaledDimensions(imageSize, imageSize, animData.width?.toInt(), animData.height?.toInt(), animData.heightRatio)
                    .let { (width, height) -> Pair(width, height) }
                containerLottie.run {
                    // The Lottie's layout params are changed only when the scaled size differs
                    // from the current one.
                    if (layoutParams.height != lottieHeight || layoutParams.width != lottieWidth) {
                        layoutParams?.apply {
                            width = lottieWidth
                            height = lottieHeight
                        }
                    }
                    setAnimationFromUrl(animData.url)
                    repeatCount = animData.repeatCount ?: 0
                    repeatMode = ValueAnimator.RESTART
                    playAnimation()
                    // Old listeners are removed before the new one is added, so rebinding a reused
                    // view does not stack a listener for each bind.
                    removeAllAnimatorListeners()
                    addAnimatorListener(LottieAnimationListener(animData))
                }
            } else {
                containerLottie.visibility = View.GONE
                setImageDimens(snippetData?.imageData, 1f, R.dimen.size_52)
                loadImageData(snippetData?.imageData, 1f)
            }
        }
        // Only a positive spacing is applied. Any other value resets the margin to 0, so a
        // recycled view does not keep the spacing of an earlier bind.
        if (snippetData?.imageTopSpacing != null && (snippetData?.imageTopSpacing ?: 0) > 0) {
            containerImage.setMargins(
                top = snippetData?.imageTopSpacing?.dpToPx() ?: 0
            )
        } else {
            containerImage.setMargins(top = 0)
        }

        val titleSpacing = snippetData?.titleTopSpacing
        // Same rule as the image margin: a positive value becomes top padding in px, and anything
        // else clears it.
        if (titleSpacing != null && (snippetData?.titleTopSpacing ?: 0) > 0) {
            title.updatePadding(
                top = snippetData?.titleTopSpacing?.dpToPx() ?: 0
            )
        } else {
            title.updatePadding(
                top = 0
            )
        }
        overlayImage.loadImageData(snippetData?.overlayImageData, 1f)
        // The overlay is placed by setupOverlayImage with shouldApplyDimen false, so
        // overlayImageSize is passed without being forced onto the image.
        imageContainer.setupOverlayImage(
            imageView = overlayImage,
            imageData = snippetData?.overlayImageData,
            imageDimen = overlayImageSize,
            shouldApplyDimen = false,
        )

        title.setZTextData(
            ZTextData.createFromTextData(
                34,
                snippetData?.titleData,
                colorAttrFromDataAndDefault = R.attr.color_text_default)
        )
        // The color resources here are the fallbacks used where the tag data gives no colors of
        // its own.
        centerTag.setTagDataWithDefaults(snippetData?.centerTagData, R.color.sushi_grey_600, textColorRes = R.color.sushi_white, bgColorRes = R.color.sushi_grey_600)
        subtitle1.setZTextData(
           ZTextData.createFromTextData(
                13,
                snippetData?.subtitleData,
                colorFromDataAndDefault = R.color.sushi_grey_800)
        )
        subtitle2.setZTextData(
             ZTextData.createFromTextData(
                 24,
                 snippetData?.subtitle2Data,
                 colorFromDataAndDefault = R.color.sushi_orange_600)
        )
        bottomTag.setTagDataWithDefaults(snippetData?.bottomTagData, R.color.sushi_grey_600, textColorRes = R.color.sushi_white, bgColorRes = R.color.sushi_grey_600)

        imageBottomTag.setTagDataWithDefaults(snippetData?.imageTagData, R.color.sushi_blue_050, textColorRes = R.color.sushi_blue_500, bgColorRes = R.color.sushi_blue_200)
        // The checkbox row appears only when its title has text. Button visibility set here is
        // then decided again below by whether a bottom button exists.
        if (snippetData?.checkBoxData?.titleData?.text.isNullOrEmpty()) {
            checkBoxContainer.visibility = View.GONE
            buttonContainer.visibility = View.GONE
        } else {
            checkBoxContainer.visibility = View.VISIBLE
            buttonContainer.visibility = View.VISIBLE
            // LinkMovementMethod makes links in the markdown title tappable. isScrollable false
            // keeps the text from scrolling inside its bounds.
            checkBoxTitle.movementMethod = LinkMovementMethod.getInstance()
            checkBoxTitle.text = checkBoxTitle.context.getMarkdownText(
                snippetData?.checkBoxData?.titleData?.text?.plus("\n"),
                true,
                snippetData?.checkBoxData?.titleData?.markDownVersion
            )
            checkBoxTitle.isScrollable = false
            // Title color falls back to black when the data's color is missing or cannot be
            // resolved.
            checkBoxTitle.setTextColor(
                checkBoxTitle.context?.getColorFromData(snippetData?.checkBoxData?.titleData?.color)
                    ?: ContextCompat.getColor(checkBoxTitle.context, R.color.sushi_black)
            )
            // The flag brackets the programmatic set so that the listener in init returns early
            // and no toggle reaches interaction.
            isBindingCheckBox = true
            checkBox.isChecked = snippetData?.checkBoxData?.isChecked == true
            isBindingCheckBox = false
        }
        actionButton.run {
            if (snippetData?.bottomButton != null) {
                buttonContainer.visibility = View.VISIBLE
                // Missing type and size defaults to "solid" and "large", written into the bound
                // data itself before the button is drawn.
                snippetData?.bottomButton?.type = snippetData?.bottomButton?.type ?: "solid"
                snippetData?.bottomButton?.size = snippetData?.bottomButton?.size ?: "large"
                snippetData?.bottomButton?.let { it.isActionDisabled = it.isActionDisabled }
                setButtonData(snippetData?.bottomButton)
            } else {
                buttonContainer.visibility = View.GONE
            }
        }

        // Only an explicit false restores the normal button: text from the data, spinner hidden,
        // checkbox clickable. True or null keeps the loading state.
        if (snippetData?.showLoader == false) {
            buttonProgressBar?.visibility = View.GONE
            checkBox?.isClickable = true
            actionButton.text = snippetData?.bottomButton?.text
            actionButton?.isEnabled = snippetData?.bottomButton?.isActionDisabled != 1
        } else {
            resetLoaderState()
        }

        // A positive bottomSpacing shows the spacer at that height in px (for example 12 dp
        // becomes 24 px at density 2). Otherwise the spacer is hidden.
        if (snippetData?.bottomSpacing != null && (snippetData?.bottomSpacing ?: 0) > 0) {
            dummySpace.visibility = View.VISIBLE
            dummySpace.setHeightWithoutMargins(
                height = snippetData?.bottomSpacing?.dpToPx() ?: 0,
            )
        } else {
            dummySpace.visibility = View.GONE
        }
        // The checkbox row defaults to yellow 050 for both fill and border, and it is drawn with
        // applyRadius false, so only per-corner radii from the data round it.
        val fillColor = snippetData?.checkBoxData?.bgColor ?: ColorData("yellow", "050")
        val strokeColor = snippetData?.checkBoxData?.borderColor ?: ColorData("yellow", "050")
        applyBackground(
            checkBoxContainer,
            fillColor,
            strokeColor,
            false,
        )

        bgImage.run {
            if (snippetData?.bgImageData?.url.isNullOrEmpty()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                loadZImageData(ZImageData.createFromImageData(snippetData?.bgImageData))
                // A background image replaces the snippet background
                return
            }
        }

        // With neither a background color nor a gradient, any earlier background is cleared.
        // Otherwise the border color comes from borderColor, or else the first color of
        // border.colors, and the full radius is applied only when bgColor is set.
        if (snippetData?.snippetBgColor == null && snippetData?.gradientColorData == null) {
            background = null
        } else {
            applyBackground(
                this,
                snippetData?.snippetBgColor,
                snippetData?.borderColor
                    ?: snippetData?.border?.colors?.let { getListItemOrNull(0, it) },
                snippetData?.bgColor != null,
            )
        }
    }
}
