/*
 * Binds a V3ImageTextSnippetDataType81 into a card laid out from an inflated XML layout: a main
 * image with overlay text, a left image, title, subtitle, tags, two buttons, an optional stacked
 * image row and a right slot showing either a Lottie animation or a static image. The constructor
 * inflates the layout, looks up every child view and wires the click and toggle listeners. setData
 * stores the data in the public data field before binding anything, because the click listeners,
 * the animator listener and bindRightImage all read that field rather than taking data as an
 * argument. The snippet background is then drawn as either a gradient or a solid color, with
 * corner radius and border, before the container padding is applied last.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type81

import android.animation.Animator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.airbnb.lottie.LottieDrawable
import com.application.edition.commons.bottomsheet.offers.ClickActionDispatcher
import com.application.edition.commons.bottomsheet.offers.EdOfferDetailsLambda
import com.application.edition.crystal.ui.CrystalProviderFunction
import com.application.zomato.eduikit.aerobar.type2.ClickDispatcher
import com.application.zomato.eduikit.aerobar.type2.SnippetClickDispatcher
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageType
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.DebouncedOnClickListener
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.RadiusOutlineProvider
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.molecules.ZMultipleStackedImageView
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper
import com.zomato.ui.lib.organisms.snippets.interactions.ToggleInteraction
import com.zomato.ui.lib.utils.BackgroundUtils
import com.zomato.ui.lib.utils.GradientUtils

import kotlin.math.roundToInt

import ticketnew.android.ui.R

/**
 * Implements DataBindable, so a list adapter can call setData repeatedly on the same view; each
 * call overwrites what the previous binding set, view by view.
 */
class ImageTextV3Type81 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    interaction: V3ImageTextInteraction? = null,
) : ConstraintLayout(context, attrs, defStyle),
    DataBindable<V3ImageTextSnippetDataType81> {
    val interaction: V3ImageTextInteraction? = interaction
    /**
     * Holds the data from the most recent non-null setData; listeners that fire later read it
     * here, so it must be set before any of them can run.
     */
    @JvmField var data: V3ImageTextSnippetDataType81? = null

    /**
     * Target size passed to setViewSizeByAspectRatio for the left image, which scales it using the
     * left image's aspect ratio.
     */
    private val leftImageSize =
        ViewUtils2.getDimensionPixelOffset4(R.dimen.size_35, context).toFloat()
    private val padding = ViewUtils2.getDimensionPixelOffset4(R.dimen.dimen_12, context)

    /**
     * Used as both the default width and the default height of the stacked image row when the
     * image container gives no size.
     */
    private val defaultImageWidth = ViewUtils2.getDimensionPixelOffset4(R.dimen.size_40, context)

    private val leftImage: ZRoundedImageView?
    private val stackedImages: ZMultipleStackedImageView?
    private val image: ZRoundedImageView?
    private val imageOverlayText: StaticTextView?
    private val middleContainer: LinearLayout?
    private val tag: ZTag?
    private val title: ZTextView?
    private val subtitle: ZTextView?
    private val bottomButton: ZButton?
    private val rightTag: ZTag?
    val rightButton: ZButton?
    private val rightImage: ZRoundedImageView?
    private val rightContainer: FrameLayout?
    val rightLottie: ZLottieAnimationView?
    val topRightLottie: ZLottieAnimationView?

    private val animatorListener = object : Animator.AnimatorListener {
        // The animator callbacks write 3 on start, 2 on end and 0 on cancel into the bound data's
        // currentAnimationState, so the value is kept on the data object rather than on this view.
        override fun onAnimationStart(animation: Animator) {
            data?.currentAnimationState = 3
        }

        override fun onAnimationEnd(animation: Animator) {
            data?.currentAnimationState = 2
        }

        override fun onAnimationCancel(animation: Animator) {
            data?.currentAnimationState = 0
        }

        override fun onAnimationRepeat(animation: Animator) {}
    }

    /**
     * The layout must be inflated into this view before the findViewById calls, otherwise every
     * child lookup returns null.
     */
    init {
        ViewUtils2.getDimensionPixelOffset4(R.dimen.size_58, context)
        LayoutInflater.from(context)
            .inflate(R.layout.layout_v3_image_text_snippet_type_81, this, true)
        image = findViewById(R.id.image)
        leftImage = findViewById(R.id.left_image)
        imageOverlayText = findViewById(R.id.image_overlay_text)
        middleContainer = findViewById(R.id.middle_container)
        tag = findViewById(R.id.zTag)
        title = findViewById(R.id.title)
        subtitle = findViewById(R.id.subtitle1)
        bottomButton = findViewById(R.id.bottom_button)
        rightTag = findViewById(R.id.right_tag)
        rightButton = findViewById(R.id.right_button)
        rightImage = findViewById(R.id.right_image)
        rightContainer = findViewById(R.id.right_container)
        rightLottie = findViewById(R.id.right_lottie)
        stackedImages = findViewById(R.id.stacked_images)
        topRightLottie = findViewById(R.id.top_right_lottie)

        // A tap does nothing unless the bound data carries a rightToggleButton; the interaction is
        // passed only if it implements ToggleInteraction and is null otherwise.
        topRightLottie?.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                data?.rightToggleButton?.let { toggleButtonData ->
                    performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                    SnippetHelper.onToggleButtonClicked(
                        toggleButtonData,
                        interaction as? ToggleInteraction,
                        toggleButtonData.uniqueId
                    )
                }
            }
        })

        elevation = ViewUtils2.getDimensionPixelOffset4(R.dimen.sushi_spacing_pico, context).toFloat()

        // A tap anywhere on the snippet goes to SnippetClickDispatcher, while the two buttons get
        // their own listeners with tracking data below.
        setOnClickListener(SnippetClickDispatcher(this, 13))

        bottomButton?.let {
            ViewUtils2.addOnClickListenerWithTrackingData(it, CrystalProviderFunction(this, 10), ClickDispatcher(this, 13))
        }
        rightButton?.let {
            ViewUtils2.addOnClickListenerWithTrackingData(it, EdOfferDetailsLambda(this, 3), ClickActionDispatcher(this, 11))
        }

        // Only the end and bottom padding are set here; setData later applies padding from the
        // layout config.
        setPadding(0, 0, padding, padding)

        // Registered once here, so the same listener keeps updating whichever data object is bound
        // when the animation runs.
        topRightLottie?.setAnimatorListener(animatorListener)
    }

    override fun setData(data: V3ImageTextSnippetDataType81?) {
        // A null argument returns at once, leaving the views and the data field from the previous
        // binding untouched.
        if (data == null) return

        this.data = data

        // The image is sized first, from its aspect ratio or the fixed size_58 dimension, and only
        // then loaded.
        image?.let {
            ViewUtils2.setImageAspectSize(
                view = it,
                imageData = data.imageData,
                defaultRatio = 1f,
                staticSizeResource = R.dimen.size_58
            )
        }

        image?.let {
            ViewUtils2.setImageWithDefaults(
                view = it,
                imageData = data.imageData,
                defaultImageAspectRatio = 1f,
            )
        }

        val textData = ZTextData.Companion.createFromTextData(
            defaultFontType = 20,
            textData = data.imageData?.overlayText
        )

        StaticViewUtils.bindText(imageOverlayText, textData)

        val colorInt = ViewUtils2.resolveColorData(context, data.imageData?.bgColor)
            ?: ViewUtils2.getColorFromToken(
                context,
                ColorToken.COLOR_BASE_LIME_100
            )

        // The overlay corner radius is half of the overlay text's width from its most recent
        // measure pass; size_32 is used only when the overlay view itself is absent.
        val cornerRadius = imageOverlayText?.measuredWidth?.div(2)
            ?: ViewUtils2.getDimensionPixelOffset4(R.dimen.size_32, context)
        val overlayBGDrawable = ViewUtils2.createRoundedDrawable(colorInt, 0, cornerRadius, 0)
        imageOverlayText?.background = overlayBGDrawable

        // Non-rectangular images get a rounded outline inset by the 12dp padding, and rectangular
        // ones keep their plain bounds.
        if (data.imageData?.type != ImageType.RECTANGLE) {
            ViewUtils2.setRoundedOutlineInset(padding, 0, image)
        }

        leftImage?.let {
            ViewUtils2.setViewSizeByAspectRatio(it, data.leftImageData?.aspectRatio ?: 1f, leftImageSize)
        }
        ViewUtils2.setImageWithDefaults(
            view = leftImage,
            imageData = data.leftImageData,
            defaultImageAspectRatio = data.leftImageData?.aspectRatio ?: 1f,
        )
        title?.let {
            ViewUtils2.setTextData(
                it,
                ZTextData.Companion.createFromTextData(
                    defaultFontType = 12,
                    textData = data.titleData
                )
            )
        }

        subtitle?.let {
            ViewUtils2.setTextData(
                it,
                ZTextData.Companion.createFromTextData(
                    defaultFontType = 12,
                    textData = data.subtitleData
                )
            )
        }

        tag?.setData(data.tagData)
        bottomButton?.setButtonData(data.bottomButtonData, R.dimen.dimen_0)
        rightTag?.setData(data.rightTag)
        rightButton?.setButtonData(data.rightButton, R.dimen.dimen_0)

        // The stacked row is shown only when the data has an imageContainer, and its sizing
        // depends on the first image's width multiplied by the number of images.
        if (data.imageContainer != null) {
            stackedImages?.visibility = View.VISIBLE
            val firstImage = data.images?.let { ListUtils.getItemSafely(0, it) }
            val imageWidth = firstImage?.width
            // totalWidth stays null when the list is empty or the first image has no width, and
            // the spacing then falls back to padding.
            val totalWidth: Int? = if (imageWidth != null) {
                ViewUtils2.dpToPxInt(imageWidth * (data.images?.size ?: 0))
            } else {
                null
            }
            val containerWidth = data.imageContainer?.width?.let { ViewUtils2.dpToPxInt(it) }
                ?: defaultImageWidth
            // With more than one image, a negative spacing makes the images overlap to fit the container
            val imageOverlapSpace: Int? = if (totalWidth != null) {
                (totalWidth - containerWidth).let { reduceableOffset ->
                    if ((data.images?.size ?: 0) > 1) {
                        // Taking dp as px, three 40-wide images in a 100-wide container give an
                        // excess of 120 - 100 = 20, split over 2 gaps and negated, so each gap is
                        // -10 and the images overlap.
                        reduceableOffset.div((data.images?.size?.minus(1) ?: 1)) * -1
                    } else {
                        reduceableOffset
                    }
                }
            } else {
                null
            }
            stackedImages?.setImageBetweenSpacing(imageOverlapSpace ?: padding)
            val imageHeight = data.imageContainer?.height?.let { ViewUtils2.dpToPxInt(it) }
                ?: defaultImageWidth
            // The row is forced to the container's width and height, or defaultImageWidth for any
            // missing side, before the images are bound.
            stackedImages?.let { ViewUtils2.setViewSize(it, containerWidth, imageHeight) }
            stackedImages?.setData(data)
        } else {
            stackedImages?.visibility = View.GONE
        }

        // An empty or missing animation URL selects the static right image; otherwise the Lottie
        // view takes the slot and the static image is hidden.
        if (data.rightImageData?.animationData?.url.isNullOrEmpty()) {
            rightLottie?.visibility = View.GONE
            bindRightImage()
        } else {
            rightLottie?.setAnimationFromUrl(data.rightImageData?.animationData?.url)
            rightImage?.visibility = View.GONE
            rightLottie?.visibility = View.VISIBLE
            rightLottie?.setScaleType(GradientUtils.toImageViewScaleType(data.rightImageData?.scaleType))

            rightLottie?.repeatMode = LottieDrawable.RESTART
            // A missing repeat count means the animation loops forever, restarting from the first
            // frame each time because of RESTART.
            rightLottie?.repeatCount = data.rightImageData?.animationData?.repeatCount ?: LottieDrawable.INFINITE
            // If the animation fails to load, bindRightImage loads the static right image instead,
            // reading the data field at that moment.
            rightLottie?.setFailureListener {
                bindRightImage()
            }

            val width = data.rightImageData?.animationData?.width?.let {
                ViewUtils2.dpToPxInt(it.toInt())
            } ?: ViewUtils2.getDimensionPixelOffset4(R.dimen.size_58, context)

            // Height comes from an explicit height if one is given, otherwise from width divided
            // by heightRatio, otherwise from size_58. For example, a width of 120px with a
            // heightRatio of 2 gives a height of 60px.
            val height = data.rightImageData?.animationData?.height?.let {
                ViewUtils2.dpToPxInt(it.toInt())
            } ?: data.rightImageData?.animationData?.let {
                (width / it.heightRatio).roundToInt()
            } ?: ViewUtils2.getDimensionPixelOffset4(R.dimen.size_58, context)

            rightLottie?.let {
                ViewUtils2.setViewSize(
                    it,
                    width,
                    height
                )
            }
            rightLottie?.playAnimationSafely()
        }

        // Both values become 0 when they are absent, which gives square corners and no visible
        // stroke.
        val cornerRadiusVal = data.cornerRadius?.let { ViewUtils2.dpToPxFloat(it) } ?: 0f
        val borderWidth = data.borderWidth?.let { dp -> ViewUtils2.dpToPx(dp) } ?: 0

        val gradientColorData = data.gradientColorData
        // With gradient data, an explicit cornerRadiusArray wins over the single radius, which is
        // repeated eight times as one x/y pair per corner. Missing border colors become
        // transparent.
        if (gradientColorData != null) {
            BackgroundUtils.setRoundedGradientBackgroundFromToken(
                view = this,
                gradientData = gradientColorData,
                radii = data.cornerRadiusArray
                    ?: floatArrayOf(
                        cornerRadiusVal,
                        cornerRadiusVal,
                        cornerRadiusVal,
                        cornerRadiusVal,
                        cornerRadiusVal,
                        cornerRadiusVal,
                        cornerRadiusVal,
                        cornerRadiusVal
                    ),
                orientation = GradientDrawable.Orientation.LEFT_RIGHT,
                strokeColor = ViewUtils2.resolveColor(context, data.borderColor)
                    ?: ContextCompat.getColor(context, R.color.color_transparent),
                strokeWidth = borderWidth,
            )
        } else {
            // Without a gradient, a solid snippet color is drawn, transparent if it is unset, with
            // the same uniform radius and border.
            ViewUtils2.setRoundedBackgroundWithStroke(
                this,
                ViewUtils2.resolveColor(context, data.snippetBGColor)
                    ?: ContextCompat.getColor(context, R.color.color_transparent),
                floatArrayOf(
                    cornerRadiusVal,
                    cornerRadiusVal,
                    cornerRadiusVal,
                    cornerRadiusVal,
                    cornerRadiusVal,
                    cornerRadiusVal,
                    cornerRadiusVal,
                    cornerRadiusVal
                ),
                ViewUtils2.resolveColor(context, data.borderColor)
                    ?: ContextCompat.getColor(context, R.color.color_transparent),
                borderWidth,
                null,
                null,
            )
        }

        // image inset
        val imageCornerRadius = (cornerRadiusVal - borderWidth).coerceAtLeast(0f)
        // The left image radius is the snippet radius minus the border width, so it follows the
        // inner edge of the stroke. Example: 12px - 2px = 10px.
        leftImage?.apply {
            // The outline is clipped to, so the left image's corners are actually cut to that
            // radius rather than only shadowed.
            outlineProvider = RadiusOutlineProvider(imageCornerRadius)
            clipToOutline = true
        }

        // This is set up after the data field is assigned, so the toggle animation's listener
        // writes into the data bound in this call.
        SnippetHelper.setupToggleLottie(topRightLottie, data)

        // Comparing with true makes a null flag behave the same as false.
        val shouldNotApplyContainerMargin = data.shouldNotApplyContainerMargin == true

        if (shouldNotApplyContainerMargin) {
            // Without container margin the middle and right columns get the smaller top padding,
            // and the right column wraps its content height.
            ViewUtils2.setPaddingFromResourcesOrDefault(
                view = middleContainer,
                paddingTopResource = R.dimen.sushi_spacing_femto,
            )

            ViewUtils2.setPaddingFromResourcesOrDefault(
                view = rightContainer,
                paddingTopResource = R.dimen.sushi_spacing_femto
            )

            rightContainer?.let {
                (it.layoutParams as ViewGroup.LayoutParams).apply {
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    it.layoutParams = this
                }
            }
        } else {
            // The default path uses the larger top padding and stretches the right column to the
            // parent's height, keeping its width to its content.
            ViewUtils2.setPaddingFromResourcesOrDefault(
                view = middleContainer,
                paddingTopResource = R.dimen.sushi_spacing_base,
            )

            ViewUtils2.setPaddingFromResourcesOrDefault(
                view = rightContainer,
                paddingTopResource = R.dimen.sushi_spacing_base
            )

            rightContainer?.let {
                (it.layoutParams as ViewGroup.LayoutParams).apply {
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                    it.layoutParams = this
                }
            }
        }

        // Without layout config data, only start and end padding resources are supplied, both set
        // to sushi_spacing_base.
        val layoutConfigData = data.layoutConfigData ?: LayoutConfigData(
            paddingStart = R.dimen.sushi_spacing_base,
            paddingEnd = R.dimen.sushi_spacing_base,
        )
        ViewUtils2.setPaddingFromConfig(this, layoutConfigData)
    }

    /**
     * Used both as the no-animation path and as the Lottie failure fallback. It reads this.data,
     * so it binds nothing useful before setData has stored data.
     */
    fun bindRightImage() {
        rightImage?.let {
            // The right image uses the size_56 dimension as its fixed size, while the main image
            // uses size_58.
            ViewUtils2.setImageAspectSize(
                view = it,
                imageData = data?.rightImageData,
                defaultRatio = 1f,
                staticSizeResource = R.dimen.size_56
            )
        }

        rightImage?.let {
            // No default aspect ratio is passed here, unlike the other image bindings in this
            // file, which all default to 1.
            ViewUtils2.setImageWithDefaults(
                view = it,
                imageData = data?.rightImageData,
                defaultImageAspectRatio = null
            )
        }
    }
}
