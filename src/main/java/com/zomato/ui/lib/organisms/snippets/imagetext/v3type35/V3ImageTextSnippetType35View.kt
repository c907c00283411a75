/*
 * A card view that inflates a fixed layout and fills it from a V3ImageTextSnippetDataType35: the
 * main image, two tags, several text rows, an optional bottom container, gradient overlays and a
 * toggle Lottie. It then styles its own corners, border and background. setData stores the item in
 * currentData. The card click listener, the Lottie click listener and the Lottie animator listener
 * all read currentData when they fire, so they always act on the most recently bound item. Within
 * setData, the border branch runs before applyBackgroundAndStroke, and the fallback radius in both
 * comes from the cornerRadius field.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type35

import android.animation.Animator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.bindText
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.DebouncedOnClickListener
import com.zomato.ui.atomiclib.utils.SideConfig
import com.zomato.ui.atomiclib.utils.alignmentToGravity
import com.zomato.ui.atomiclib.utils.applyBackgroundAndStroke
import com.zomato.ui.atomiclib.utils.applyCornerAndStroke
import com.zomato.ui.atomiclib.utils.applyCornerRadius
import com.zomato.ui.atomiclib.utils.applyGradient
import com.zomato.ui.atomiclib.utils.applyImageBorder
import com.zomato.ui.atomiclib.utils.applyRippleColors
import com.zomato.ui.atomiclib.utils.bindIconFont
import com.zomato.ui.atomiclib.utils.bindImageData
import com.zomato.ui.atomiclib.utils.bindImageWithDimens
import com.zomato.ui.atomiclib.utils.getDimenPixels
import com.zomato.ui.atomiclib.utils.resolveColorInt
import com.zomato.ui.atomiclib.utils.resolveColorToken
import com.zomato.ui.atomiclib.utils.setAlphaValue
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.setImageScaleType
import com.zomato.ui.atomiclib.utils.setMarginsRes
import com.zomato.ui.atomiclib.utils.toFloatPixels
import com.zomato.ui.atomiclib.utils.toPixelInt
import com.zomato.ui.atomiclib.utils.toRoundedPixels
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper
import com.zomato.ui.lib.organisms.snippets.interactions.ToggleInteraction
import ticketnew.android.ui.R

class V3ImageTextSnippetType35View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    val interaction: V3ImageTextSnippetType35Interaction? = null,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), DataBindable<V3ImageTextSnippetDataType35> {

    /**
     * Only setData assigns this, and only with non-null data. A null bind leaves the previous item
     * in place for the listeners below.
     */
    var currentData: V3ImageTextSnippetDataType35? = null

    private val gradientView: View
    private val topOverlayView: View
    private val image: ZRoundedImageView
    private val topTag: ZTag
    private val leftTag: ZTag
    private val title: StaticTextView
    private val subtitle1: StaticTextView
    private val subtitle2: StaticTextView
    private val subtitle3: StaticTextView
    private val subtitle4: StaticTextView
    private val subtitle5: StaticTextView
    private val rightIcon: ZIconFontTextView
    private val topLeftImage: ZRoundedImageView
    private val leftImage: ZRoundedImageView
    private val bottomContainer: ConstraintLayout
    val topRightLottie: ZLottieAnimationView
    private val topTitle: StaticTextView
    /**
     * Default corner radius in pixels, from dimen_20. It is used when neither border nor
     * borderData gives a radius.
     */
    private val cornerRadius = getDimenPixels(R.dimen.dimen_20, context).toFloat()
    /**
     * Added to the radius before the border width is subtracted in setData. For example, radius 12
     * and width 1 give 12 + 0.5 - 1 = 11.5.
     */
    private val borderOffset = .5f

    init {
        // attachToRoot is true, so the layout's children become children of this view, and the
        // findViewById lookups below resolve against them.
        LayoutInflater.from(context).inflate(R.layout.layout_v3_image_text_snippet_type_35, this, true)
        gradientView = findViewById(R.id.gradient_view)
        topOverlayView = findViewById(R.id.top_overlay_view)
        image = findViewById(R.id.image)
        topTag = findViewById(R.id.top_tag)
        leftTag = findViewById(R.id.left_tag)
        title = findViewById(R.id.title)
        subtitle1 = findViewById(R.id.subtitle_1)
        subtitle2 = findViewById(R.id.subtitle_2)
        subtitle3 = findViewById(R.id.subtitle_3)
        subtitle4 = findViewById(R.id.subtitle_4)
        subtitle5 = findViewById(R.id.subtitle5)
        rightIcon = findViewById(R.id.right_icon)
        topLeftImage = findViewById(R.id.top_left_image)
        leftImage = findViewById(R.id.left_image)
        bottomContainer = findViewById(R.id.bottom_container)
        topRightLottie = findViewById(R.id.top_right_lottie)
        topTitle = findViewById(R.id.top_title)

        // Sets a transparent ripple over a grey 900 background. setData later calls
        // applyBackgroundAndStroke, which styles the background again for each item.
        applyRippleColors(
            view = this,
            rippleColor = ContextCompat.getColor(context, R.color.color_transparent),
            backgroundColor = ContextCompat.getColor(context, R.color.sushi_grey_900)
        )
        // The click does nothing unless the bound item has a rightToggleButton. The interface
        // below extends ToggleInteraction, so the cast succeeds whenever an interaction was
        // passed; without one it yields null.
        topRightLottie.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                currentData?.rightToggleButton?.let {
                    SnippetHelper.handleToggleClick(it, interaction as? ToggleInteraction, it.uniqueId)
                }
            }
        })
        // Animation progress is written onto the bound data object rather than kept in the view: 3
        // on start, 2 on end and 0 on cancel. Repeats leave the value unchanged.
        topRightLottie.setAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                currentData?.currentAnimationState = 3
            }

            override fun onAnimationEnd(animation: Animator) {
                currentData?.currentAnimationState = 2
            }

            override fun onAnimationCancel(animation: Animator) {
                currentData?.currentAnimationState = 0
            }

            override fun onAnimationRepeat(animation: Animator) {
                // DO NOTHING
            }
        })
    }

    /**
     * A null item returns before anything is touched, so every view keeps the content of the
     * previous bind.
     */
    override fun setData(data: V3ImageTextSnippetDataType35?) {
        if (data == null) {
            return
        }
        currentData = data
        title.gravity = alignmentToGravity(data.titleData?.alignment)
        bindText(
            view = title, data = ZTextData.createFromTextData(
                34, currentData?.titleData, textColorResId = R.color.sushi_white
            )
        )
        // Unlike title, whose gravity comes straight from alignmentToGravity, subtitle1 falls back
        // to Gravity.END when its alignment is missing.
        subtitle1.gravity = data.subtitleData?.alignment?.let { alignment ->
            alignmentToGravity(alignment)
        } ?: Gravity.END
        bindText(
            view = subtitle1, data = ZTextData.createFromTextData(
                13, currentData?.subtitleData, textColorResId = R.color.sushi_white
            )
        )

        subtitle2.gravity = alignmentToGravity(data.subtitle2Data?.alignment)
        bindText(
            view = subtitle2, data = ZTextData.createFromTextData(
                22, currentData?.bottomContainer?.titleData, textColorResId = R.color.sushi_white, maxLines = 1
            )
        )
        // A positive line count fixes subtitle2 to exactly that many lines; zero, negative or
        // missing count fixes it at one line.
        currentData?.bottomTitleLineCount?.takeIf { it > 0 }?.let {
            subtitle2.minLines = it
            subtitle2.maxLines = it
        } ?: run {
            subtitle2.minLines = 1
            subtitle2.maxLines = 1
        }
        // subtitle4 shows the bottom container's subtitle2Data, while subtitle5 shows the item's
        // own top-level subtitle2Data.
        bindText(
            view = subtitle4, data = ZTextData.createFromTextData(
                31, currentData?.bottomContainer?.subtitle2Data, textColorResId = R.color.sushi_grey_400
            )
        )
        bindText(
            view = subtitle5, data = ZTextData.createFromTextData(
                31, currentData?.subtitle2Data, textColorResId = R.color.sushi_grey_400
            )
        )
        // The text data's maxLines of 1 limits the line count (bindText takes no maxLines of its own).
        bindText(
            view = subtitle3, data = ZTextData.createFromTextData(
                11, currentData?.bottomContainer?.subtitle1Data, textColorResId = R.color.sushi_grey_400, maxLines = 1
            )
        )
        // topTitle is shown only when topTitleData exists. Its drawable padding is reset to micro
        // spacing on every bind in which it is shown.
        if (currentData?.topTitleData != null) {
            topTitle.visibility = View.VISIBLE
            topTitle.compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
            bindText(
                view = topTitle, data = ZTextData.createFromTextData(
                    44, textData = currentData?.topTitleData, textColorResId = R.color.sushi_green_500
                )
            )
        } else {
            topTitle.visibility = View.GONE
        }
        // Without image data or an aspect ratio, the ratio is 1.1, and the scale type falls back
        // to CENTER_CROP.
        image.aspectRatio = currentData?.imageData?.aspectRatio ?: 1.1f
        image.setImageScaleType(currentData?.imageData?.scaleType, ImageView.ScaleType.CENTER_CROP)
        image.bindImageData(imageData = currentData?.imageData)
        // If bgColor is present but resolveColorInt returns null, apply is skipped and the image
        // keeps whatever background it already had.
        if (currentData?.imageData?.bgColor != null) {
            resolveColorInt(context, currentData?.imageData?.bgColor)?.apply {
                image.setBackgroundColor(this)
            }
        } else {
            image.background = null
        }

        // The existing layout params are edited in place. Missing width or height falls back to
        // the size_100 and size_68 dimens, and present values go through toPixelInt.
        val topLeftImageParams = topLeftImage.layoutParams
        topLeftImageParams.width = currentData?.topLeftImageData?.width?.toPixelInt()
            ?: resources.getDimensionPixelOffset(R.dimen.size_100)
        topLeftImageParams.height = currentData?.topLeftImageData?.height?.toPixelInt()
            ?: resources.getDimensionPixelOffset(R.dimen.size_68)
        topLeftImage.bindImageData(imageData = currentData?.topLeftImageData)
        topLeftImage.applyImageBorder(currentData?.topLeftImageData)

        // The left image is always bound at a fixed 16 by 16 dimen size.
        leftImage.bindImageWithDimens(
            data = currentData?.leftImageData, width = R.dimen.dimen_16, height = R.dimen.dimen_16
        )
        leftImage.applyImageBorder(currentData?.leftImageData)

        // Alpha is set on both paths, so an inactive item's zero alpha does not carry over to the
        // next item bound to this view.
        if (currentData?.isInactive == true) {
            image.setAlphaValue(0f)
        } else {
            image.setAlphaValue(1f)
        }
        topTag.bind(data = currentData?.topTagData)
        topTag.setBackgroundColorOrGradient(currentData?.topTagData)
        leftTag.bind(data = currentData?.tag)
        // The listener is attached only when clickAction exists. It reads currentData at click
        // time, not the captured item. Without clickAction, both the listener and the
        // stateListAnimator are cleared.
        currentData?.clickAction?.let {
            setOnClickListener {
                currentData?.let { clickedData -> interaction?.onV3ImageTextSnippetType35Clicked(clickedData) }
            }
        } ?: run {
            setOnClickListener(null)
            stateListAnimator = null
        }
        rightIcon.bindIconFont(data = currentData?.bottomContainer?.rightIcon)
        // The background color falls back to the COLOR_SURFACE_BRAND token. The radius is half the
        // layout-param height, so a 40px height gives 20px corners. A non-positive height, such as
        // WRAP_CONTENT, gives a negative half, which takeIf turns into 0.
        val color = resolveColorInt(context, currentData?.bottomContainer?.rightIcon?.bgColor)
            ?: resolveColorToken(context, ColorToken.COLOR_SURFACE_BRAND)
        ViewUtils2.setRoundedCornerBackground(
            rightIcon, color = color, topRadius = (rightIcon.layoutParams.height / 2f).takeIf { it > 0 }
                ?: 0f, bottomRadius = (rightIcon.layoutParams.height / 2f).takeIf { it > 0 } ?: 0f
        )

        // The bottom container is hidden when absent and shown again when present. Elevation is
        // only updated when the container exists.
        if (currentData?.bottomContainer == null) {
            bottomContainer.visibility = View.GONE
        } else {
            bottomContainer.visibility = View.VISIBLE
            // Falls back to grey 900 when bgColorData is missing or cannot be resolved.
            bottomContainer.setBackgroundColor(
                resolveColorInt(context, currentData?.bottomContainer?.bgColorData)
                    ?: ContextCompat.getColor(context, R.color.sushi_grey_900)
            )

            // When shouldHideElevation is true, the card, topTitle and bottomContainer use the
            // pico and femto spacing dimens for elevation. Otherwise they use the macro and loose
            // dimens.
            if (currentData?.shouldHideElevation == true) {
                elevation = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico).toFloat()
                topTitle.elevation = getDimenPixels(R.dimen.sushi_spacing_femto, context).toFloat()
                bottomContainer.elevation = getDimenPixels(R.dimen.sushi_spacing_femto, context).toFloat()
            } else {
                elevation = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro).toFloat()
                topTitle.elevation = getDimenPixels(R.dimen.sushi_spacing_loose, context).toFloat()
                bottomContainer.elevation = getDimenPixels(R.dimen.sushi_spacing_loose, context).toFloat()
            }
        }

        // The gradient is drawn bottom to top and shown only when the item has gradient data.
        val gradientData = currentData?.gradient
        if (gradientData != null) {
            gradientView.visibility = View.VISIBLE
            gradientView.applyGradient(
                data = currentData?.gradient, orientation = GradientDrawable.Orientation.BOTTOM_TOP
            )
        } else {
            gradientView.visibility = View.GONE
        }

        // Only the overlay's visibility depends on topLeftGradient; no colours are applied here.
        if (currentData?.topLeftGradient != null) {
            topOverlayView.visibility = View.VISIBLE
        } else {
            topOverlayView.visibility = View.GONE
        }

        // Binds the toggle Lottie from the same item whose currentAnimationState the animator
        // listener updates.
        SnippetHelper.bindToggleLottie(topRightLottie, currentData)

        // Each property prefers border over borderData on its own. For example, a border with only
        // a width and borderData with only a radius combine into that width and that radius.
        val finalBorderWidth = currentData?.border?.width ?: currentData?.borderData?.width
        val finalRadius = currentData?.border?.radius ?: currentData?.borderData?.radius
        val finalBorderColors = currentData?.border?.colors ?: currentData?.borderData?.colors

        // borderRadius uses the item's radius when given, otherwise the cornerRadius field.
        val borderRadius = finalRadius ?: cornerRadius
        if (finalBorderWidth != null) {
            // This local cornerRadius shadows the field. It is the outer radius plus 0.5 minus the
            // stroke width, converted with toFloatPixels, and it is applied to the image, the
            // overlay and the bottom container.
            val cornerRadius = (borderRadius + borderOffset - finalBorderWidth).toFloatPixels()
            applyCornerAndStroke(cornerRadius, finalBorderWidth.toRoundedPixels(), image)
            applyCornerAndStroke(cornerRadius, finalBorderWidth.toRoundedPixels(), topOverlayView)
            ViewUtils2.applyRoundedCorners(
                bottomContainer, cornerRadius, SideConfig.BOTH, finalBorderWidth.toRoundedPixels()
            )
            // Insets the gradient horizontally by the stroke width in pixels.
            ViewUtils2.setMarginsPx(
                gradientView,
                start = finalBorderWidth.toRoundedPixels(),
                end = finalBorderWidth.toRoundedPixels()
            )
        } else {
            // With no border width, the field radius is applied to this view with a zero stroke,
            // and the gradient gets femto margins on both sides.
            applyCornerRadius(cornerRadius, 0, this)
            gradientView.setMarginsRes(
                start = R.dimen.sushi_spacing_femto, end = R.dimen.sushi_spacing_femto
            )
        }
        // Every bind ends here, even without any border data. The background uses bgColor or
        // white. The radius uses the item's radius in pixels or the field. The stroke colour is
        // the first of the border colours; an empty list or a missing colour gives grey 200. The
        // stroke width is the border width in pixels or the corner_stroke_one dimen.
        applyBackgroundAndStroke(
            color = resolveColorInt(context, currentData?.bgColor) ?: Color.WHITE,
            cornerRadius = finalRadius?.toRoundedPixels()?.toFloat() ?: cornerRadius,
            borderColor = resolveColorInt(context, finalBorderColors?.firstOrNull())
                ?: ContextCompat.getColor(context, R.color.sushi_grey_200),
            borderWidth = finalBorderWidth?.toRoundedPixels() ?: getDimenPixels(
                R.dimen.corner_stroke_one,
                context
            )
        )
    }

    /**
     * Extending ToggleInteraction lets one object handle both card taps and the toggle clicks
     * routed through SnippetHelper.
     */
    interface V3ImageTextSnippetType35Interaction : ToggleInteraction {
        fun onV3ImageTextSnippetType35Clicked(data: V3ImageTextSnippetDataType35)
    }
}
