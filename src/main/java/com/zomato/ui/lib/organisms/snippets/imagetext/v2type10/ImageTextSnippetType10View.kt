/*
 * Binds a V2ImageTextSnippetDataType10 item to a snippet row with a title, subtitles, a leading
 * image or Lottie animation, icons, several buttons, a stepper and a shimmer area on the right.
 * The constructor inflates the layout, looks up every child once and attaches the listeners that
 * don't depend on data. setData stores the item in the public data field and then fills each child
 * from it. The shimmer area's visibility is read from that stored item, both at the end of setData
 * and again on each attach to a window. The Lottie animation is started on attach and cancelled on
 * detach.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type10

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.application.zomato.eduikit.accordiansnippet.type1.EdAccordionClickListener
import com.application.zomato.eduikit.billboardsnippets.hubs.BillboardHubsActionFunction
import com.application.zomato.eduikit.gallerysnippet.type1.GalleryClickListener
import com.application.zomato.eduikit.toast.BottomButtonClickListener
import com.zomato.dining.search.view.DiningSearchClickListener
import com.zomato.sushilib.utils.theme.SushiThemeUtils
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.stepper.ZStepperData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.molecules.ZStepper
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.cart.cartItem.CartItemClickListener

import ticketnew.android.ui.R

/**
 * The optional interaction is a public constructor property, so a caller can set it when building
 * the view or afterwards.
 */
class ImageTextSnippetType10View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: ImageTextInteraction? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<V2ImageTextSnippetDataType10> {

    private val button: ZButton
    private val container: ConstraintLayout
    private val image: ZRoundedImageView
    private val leftIcon: ZIconFontTextView
    private val lottieAnimation: ZLottieAnimationView
    private val rightAction: ZButton
    private val rightButton2: ZButton
    /**
     * The only child view reachable from outside; updateShimmerVisibility shows or hides it.
     */
    val rightShimmerContainer: FrameLayout
    private val rightIcon: ZIconFontTextView
    private val subtitle: ZTextView
    private val subtitle2: ZTextView
    private val title: ZTextView
    private val topButton: ZButton
    private val zstepper: ZStepper

    /**
     * Every lookup must come after the inflate call, because the non-null child fields are filled
     * from views that the inflate call adds to this frame.
     */
    init {
        View.inflate(context, R.layout.layout_v2_image_text_snippet_type_10, this)
        button = findViewById(R.id.button)
        container = findViewById(R.id.container)
        image = findViewById(R.id.image)
        leftIcon = findViewById(R.id.leftIcon)
        lottieAnimation = findViewById(R.id.lottieImageAnimaation)
        rightAction = findViewById(R.id.rightAction)
        rightButton2 = findViewById(R.id.rightButton2)
        rightShimmerContainer = findViewById(R.id.rightShimmerContainer)
        rightIcon = findViewById(R.id.rightIcon)
        subtitle = findViewById(R.id.subtitle)
        subtitle2 = findViewById(R.id.subtitle2)
        title = findViewById(R.id.title)
        topButton = findViewById(R.id.topButton)
        zstepper = findViewById(R.id.zstepper)
        // Sets full width and content height as this view's own default parameters; a parent that
        // adds the view with its own parameters replaces them.
        layoutParams =
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        val stepperListener = StepperListener(this)
        zstepper.setStepperInterface(stepperListener)
        rightButton2.setOnClickListener(EdAccordionClickListener(this, 13))
        topButton.setOnClickListener(GalleryClickListener(this, 10))
    }

    /**
     * Holds the most recently bound item, including null, because setData assigns it before its
     * null check.
     */
    @JvmField
    var data: V2ImageTextSnippetDataType10? = null

    /**
     * Reads the stored item, so it shows the old state if called before setData or after
     * setData(null); a null item counts as no shimmer.
     */
    fun updateShimmerVisibility() {
        if (data?.startShimmer == true) {
            rightShimmerContainer.visibility = View.VISIBLE
            ViewUtils2.runAfterLayout(this, BillboardHubsActionFunction(this, 6))
        } else {
            rightShimmerContainer.visibility = View.GONE
            // Clearing the overlay removes any drawables left on the container's overlay, so a
            // hidden container keeps no leftover drawing.
            rightShimmerContainer.overlay.clear()
        }
    }

    /**
     * Restarts the animation and refreshes the shimmer each time the view is attached to a window,
     * which covers rows that were detached and attached again.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!lottieAnimation.isAnimating) lottieAnimation.playAnimation()
        updateShimmerVisibility()
    }

    /**
     * Only cancels when running, pairing with the start in onAttachedToWindow.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (lottieAnimation.isAnimating) lottieAnimation.cancelAnimation()
    }

    /**
     * A null item is stored but leaves every child showing whatever it showed from the previous
     * binding.
     */
    override fun setData(data: V2ImageTextSnippetDataType10?) {
        this.data = data
        data ?: return

        // The title text is parsed as markdown before it goes into the text data, and the title is
        // limited to two lines.
        val span = ViewUtils2.parseMarkdown(context, data.titleData?.text)
        ViewUtils2.setTextData(
            title,
            ZTextData.Companion.createFromTextData(
                type = 12,
                textData = data.titleData,
                text = span,
                textColorAttr = R.attr.color_text_default,
                maxLines = 2
            )
        )

        // apply returns its non-null receiver, so the run branch below runs only when there is no
        // animation data or its url is null or empty.
        data.imageData?.animationData?.takeIf { !it.url.isNullOrEmpty() }?.apply {
            image.visibility = View.GONE
            lottieAnimation.visibility = View.VISIBLE
            lottieAnimation.setAnimationFromUrl(url)
            lottieAnimation.playAnimation()
        } ?: run {
            lottieAnimation.visibility = View.GONE
            val width = data.imageData?.width
            // A positive width gives an explicit size: for example, a width of 40 dp is 80 px on a
            // density-2 screen, and an aspect ratio of 2 gives a height of 40 px. With no aspect
            // ratio the divisor is 1, so the image is square.
            if (width != null && width > 0) {
                val actualWidth = ViewUtils2.dpToPx(width)
                val actualHeight =
                    (actualWidth / (data.imageData?.aspectRatio ?: 1f)).toInt()
                image.scaleType =
                    data.leftImageScaleType ?: ImageView.ScaleType.CENTER_CROP
                image.layoutParams =
                    ConstraintLayout
                        .LayoutParams(
                            actualWidth,
                            actualHeight
                        )
                        .apply {
                            // The sized image is pinned to the container's top-start corner, inset
                            // by the page side spacing.
                            startToStart = container.id
                            topToTop = container.id
                            marginStart =
                                context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
                        }
            } else {
                // With no width, or a width of zero or less, the image is a fixed dimen_14 square.
                image.scaleType =
                    data.leftImageScaleType ?: ImageView.ScaleType.CENTER_CROP
                image.layoutParams =
                    ConstraintLayout
                        .LayoutParams(
                            context.resources.getDimensionPixelOffset(
                                R.dimen.dimen_14
                            ),
                            context.resources.getDimensionPixelOffset(
                                R.dimen.dimen_14
                            )
                        )
                        .apply {
                            // Constraining both top and bottom to the title centres the small
                            // image on the title vertically.
                            startToStart = container.id
                            topToTop = title.id
                            bottomToBottom = title.id
                            marginStart =
                                context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
                        }

            }
            ViewUtils2.setImageData(image, data.imageData, 1f)
        }

        // When the button data has no font, the typeface falls back to okra_regular.
        rightAction.setButtonData(data.rightButton, R.dimen.spacing_between_2dp)
        rightAction.setTypeface(
            data.rightButton
                ?.font
                ?.let { buttonFont ->
                    ViewUtils2
                        .getFontTypeface(
                            buttonFont
                        )
                }
                ?: ResourcesCompat.getFont(context, R.font.okra_regular)
        )
        // The right action is shown only when button data exists, but its listener and layout
        // config are set either way.
        rightAction.visibility = if (data.rightButton != null) View.VISIBLE else View.GONE
        rightAction.setOnClickListener(CartItemClickListener(1, data, this))
        ViewUtils2.applyLayoutConfig(rightAction, data.rightActionLayoutConfig ?: LayoutConfigData())

        // Calling setOnClickListener also makes the view clickable. Without a click action,
        // isClickable is set to false, so a listener from an earlier binding stays attached but
        // the row does not respond to taps.
        if (data.clickAction != null) {
            setOnClickListener(BottomButtonClickListener(1, this, data))
        } else {
            isClickable = false
        }

        ViewUtils2.setIconData(leftIcon, data.leftIcon)
        ViewUtils2.setIconData(rightIcon, data.rightIcon)
        // The background color falls back to sushi_white when bgColor is missing or cannot be
        // turned into a color.
        val colorToUse = ViewUtils2.getColorInt(container.context, data.bgColor)
            ?: ContextCompat.getColor(context, R.color.sushi_white)
        container.setBackgroundColor(colorToUse)

        val clickListener = DiningSearchClickListener(this, data, 2)

        button.setOnClickListener(clickListener)
        ZButton.bindButton(topButton, data.topButtonData)

        // The button is visible only when its data exists and its text is not null or empty; every
        // other case hides it.
        data.button?.let { buttonTextData ->
            if (buttonTextData.text.isNullOrEmpty().not()) {
                button.visibility = View.VISIBLE
                // The underlined type is bound through setButtonData and gets micro bottom padding
                // instead of femto, giving it extra space below the text.
                if (buttonTextData.type == "underlined") {
                    button.setButtonData(buttonTextData)
                    button.includeFontPadding = true
                    button.setPadding(
                        context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                        context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                        context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                        context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
                    )
                } else {
                    // Any other type gets its text, its prefix and suffix icons and a
                    // sushi_textsize_300 text size. Its color comes from the button data, or from
                    // the theme's themeColor500 when that data has no usable color.
                    ViewUtils2.setButtonText(
                        button,
                        buttonTextData.text,
                        ViewUtils2.getColorInt(context, buttonTextData.color)
                            ?: SushiThemeUtils.getThemeAttrColor(R.attr.themeColor500, context),
                        buttonTextData.suffixIcon?.code,
                        buttonTextData.prefixIcon?.code,
                        ViewUtils2
                            .getDimenPx(
                                R.dimen.sushi_textsize_300,
                                context
                            )
                            .toFloat()
                    )
                    button.setPadding(
                        context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                        context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                        context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                        context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
                    )
                }
            } else {
                button.visibility = View.GONE
            }
        } ?: run {
            button.visibility = View.GONE
        }

        ViewUtils2.setTextData(
            subtitle,
            ZTextData.Companion.createFromTextData(type = 22, textData = data.subtitleData)
        )
        ViewUtils2.bindTextData(
            subtitle2,
            ZTextData.Companion.createFromTextData(
                type = 14,
                textData = data.subtitle2Data
            )
        )
        ZButton.bindButton(rightButton2, data.rightButton2Data)
        ViewUtils2.setStepperData(zstepper, ZStepperData.Companion.fromStepperDataDefault(data.stepperData))
        // The layout config, or an empty default, is set on this view and applied to the
        // container.
        ViewUtils2.setLayoutConfig(this, data.layoutConfig ?: LayoutConfigData())
        ViewUtils2.applyLayoutConfig(container, data.layoutConfig ?: LayoutConfigData())
        // The shimmer is refreshed from the new item here, so a rebound row does not keep the
        // previous item's shimmer state.
        updateShimmerVisibility()
        // The layout config is set on this view again and then applied to it, after the shimmer
        // update.
        ViewUtils2.setLayoutConfig(this, data.layoutConfig ?: LayoutConfigData())
        ViewUtils2.applyLayoutConfig(this, data.layoutConfig ?: LayoutConfigData())
    }

    companion object {
        const val defaultFlag = 0
    }

}
