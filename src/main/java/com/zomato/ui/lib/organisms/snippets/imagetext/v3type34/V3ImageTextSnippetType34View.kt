/*
 * A vertical card view that inflates one fixed layout, caches its child views, and redraws all of
 * them from a V3ImageTextSnippetType34Data each time setData runs. The click listeners are
 * registered once in init and read currentData only when a click happens, so each click forwards
 * the latest bound data to the optional ImageTextInteraction. setData stores the data and then
 * binds, in order, the title, tag, images, tooltip, instruction chips, bottom items, switch
 * segments, checkbox and expand/collapse header, and finishes with the loader and accessibility
 * updates. The view writes isTracked, isCollapsed and isLoading back onto the data objects, so the
 * same data instance keeps impression and UI state across rebinds. updateLoadingState and
 * playCheckBoxAnimation can be called later to change loaders or play the checkbox animation
 * without a full rebind.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type34

import android.animation.Animator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import co.touchlab.kermit.h_2
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.LottieTask
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.sushilib.utils.theme.getColorCompat
import com.zomato.sushilib.utils.theme.resolveThemeAttrColor
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.atom.ZCheckBox
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.AccessibilityUtils
import com.zomato.ui.atomiclib.utils.bindIconData
import com.zomato.ui.atomiclib.utils.bindImageData
import com.zomato.ui.atomiclib.utils.bindImageDataWithSize
import com.zomato.ui.atomiclib.utils.bindSeparatorData
import com.zomato.ui.atomiclib.utils.bindTextData
import com.zomato.ui.atomiclib.utils.bindZIconData
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.getColorFromToken
import com.zomato.ui.atomiclib.utils.getDimenPx
import com.zomato.ui.atomiclib.utils.getThemeColor
import com.zomato.ui.atomiclib.utils.resolveColorData
import com.zomato.ui.atomiclib.utils.rv.data.LoadingStatePayload
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setCustomBackground
import com.zomato.ui.atomiclib.utils.setLayoutWeight
import com.zomato.ui.atomiclib.utils.setMarginsPx
import com.zomato.ui.atomiclib.utils.setMarginsRes
import com.zomato.ui.atomiclib.utils.setOnClickWithTracking
import com.zomato.ui.atomiclib.utils.setOnViewAttachedListener
import com.zomato.ui.atomiclib.utils.setPaddingRes
import com.zomato.ui.atomiclib.utils.setRoundedRectBackground
import com.zomato.ui.atomiclib.utils.setStrokedBackground
import com.zomato.ui.atomiclib.utils.setViewSize
import com.zomato.ui.lib.utils.hideView
import com.zomato.ui.lib.utils.setRippleBackground
import com.zomato.ui.lib.utils.showView
import kotlin.jvm.internal.Ref
import ticketnew.android.ui.R

/**
 * The parameter i is passed to LinearLayout as the default style attribute. When the view is
 * inflated from XML, interaction stays null, so every forwarded click or tracking callback becomes
 * a no-op.
 */
class V3ImageTextSnippetType34View @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    i: Int = 0,
    val interaction: ImageTextInteraction? = null,
) : LinearLayout(context, attributeSet, i), DataBindable<V3ImageTextSnippetType34Data> {

    /**
     * These pixel sizes and colors are resolved once from spacing and color resources when the
     * view is constructed, and are reused on every bind.
     */
    val strokeWidth: Int = getDimenPx(R.dimen.sushi_spacing_pico, context)
    val subtitleBorderRadius: Int = getDimenPx(R.dimen.sushi_spacing_macro, context)
    val radiusDefault: Int = getDimenPx(R.dimen.sushi_spacing_extra, context)
    val baseMargin: Int = getDimenPx(R.dimen.sushi_spacing_mini, context)
    val colorTransparent: Int = getColorCompat(context, R.color.color_transparent)
    val microPad: Int = resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
    val miniPad: Int = resources.getDimensionPixelSize(R.dimen.sushi_spacing_mini)
    /**
     * These loader heights are plain Ints handed to ZButtonWithLoader.loaderHeight. The stepper
     * value applies only when enabledRightButton2StepperDimens is true.
     */
    private val stepperLoaderHeight: Int = 15
    private val defaultLoaderHeight: Int = 20
    /**
     * This is the fixed stepper size for rightButton2: 72 by 26 dp, converted to pixels once.
     */
    private val stepperWidth: Int = dpToPx(72)
    private val stepperHeight: Int = dpToPx(26)
    /**
     * This value is used as the corner radius of the switch container and of each switch segment,
     * and as its ripple radius.
     */
    private val looseSpacing =
        resources.getDimensionPixelOffset(R.dimen.sushi_spacing_loose).toFloat()
    /**
     * A single listener instance is shared across binds, so setCheckBoxContent can detach and
     * reattach it without allocating a new one.
     */
    private val checkBoxChangeListener = CheckedChangeListener(this)

    /**
     * Holds the last value passed to setData. It is null before the first bind and after
     * setData(null). The click lambdas, updateLoadingState and the accessibility helpers all read
     * it.
     */
    var currentData: V3ImageTextSnippetType34Data? = null

    val bottomSeparator: ZSeparator
    val bottomButton: ZButton
    val rightIcon: ZIconFontTextView
    val topContainerRightIcon: ZIconFontTextView
    val subtitle2: ZTextView
    val image: ZRoundedImageView
    val topContainerLeftImage: ZRoundedImageView
    val title: StaticTextView
    val topContainer: LinearLayout
    val mainContainer: ConstraintLayout
    val topContainerTitle: ZTextView
    val subtitle1: ZTextView
    val scrollView: HorizontalScrollView
    val instructionContainer: LinearLayout
    val titleSubtitleContainer: View
    val toolTipContainer: ToolTipBackgroundView
    val toolTipTitle: ZTextView
    val toolTipImage: ZRoundedImageView
    val toolTipButton: ZButtonWithLoader
    val rightButton: ZButton
    val rightTitle: StaticTextView
    val rightGradient: View
    val startGuideLine: Guideline
    val endGuideline: Guideline
    private val centerTitle: StaticTextView
    val bottomContainer: LinearLayout
    val checkboxTitle: ZTextView
    val checkBox: ZCheckBox
    val checkBoxLottie: ZLottieAnimationView
    val switchContainer: LinearLayout
    val rightButton2: ZButtonWithLoader
    val bottomRightLabelText: StaticTextView

    val topTitle: StaticTextView
    /**
     * The instruction container reads this fallback when the data has no
     * subtitle3ContentDescription text.
     */
    private val instructionsContentDescription = "DELIVERY INSTRUCTIONS CONTAINER"

    init {
        // Both the end and the cancel of the Lottie animation swap back to the static checkbox.
        // Without this, a stopped or interrupted animation would leave the real checkbox hidden.
        val onCheckBoxAnimationEndListener = object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                showPureVegCheckBox()
            }

            override fun onAnimationCancel(animation: Animator) {
                showPureVegCheckBox()
            }

            override fun onAnimationRepeat(animation: Animator) {}
        }
        orientation = LinearLayout.VERTICAL
        // The layout is inflated with this as its parent, so its root children attach directly
        // here. This must happen before any findViewById call below.
        View.inflate(context, R.layout.layout_v3_image_text_snippet_type34, this)
        bottomSeparator = findViewById(R.id.bottom_separator)
        bottomButton = findViewById(R.id.bottom_button)
        rightIcon = findViewById(R.id.right_icon)
        topContainerRightIcon = findViewById(R.id.right_icon_top_container)
        subtitle2 = findViewById(R.id.subtitle2)
        image = findViewById(R.id.image)
        topContainerLeftImage = findViewById(R.id.image_top_container)
        title = findViewById(R.id.title)
        topContainer = findViewById(R.id.top_container)
        mainContainer = findViewById(R.id.main_container)
        topContainerTitle = findViewById(R.id.tv_title_top_container)
        subtitle1 = findViewById(R.id.subtitle1)
        scrollView = findViewById(R.id.scroll_view)
        instructionContainer = findViewById(R.id.instructions_container)
        titleSubtitleContainer = findViewById(R.id.title_subtitle_container)
        toolTipContainer = findViewById(R.id.tool_tip_container)
        toolTipTitle = findViewById(R.id.tooltip_title)
        toolTipImage = findViewById(R.id.tooltip_image)
        toolTipButton = findViewById(R.id.tooltip_button)
        rightButton = findViewById(R.id.right_button)
        rightTitle = findViewById(R.id.right_title)
        rightGradient = findViewById(R.id.right_gradient)
        startGuideLine = findViewById(R.id.start_guideline)
        endGuideline = findViewById(R.id.end_guideline)
        centerTitle = findViewById(R.id.center_title)
        bottomContainer = findViewById(R.id.bottom_container)
        checkboxTitle = findViewById(R.id.checkbox_title)
        checkBox = findViewById(R.id.checkbox)
        checkBoxLottie = findViewById(R.id.checkbox_lottie)
        switchContainer = findViewById(R.id.switch_container)
        rightButton2 = findViewById(R.id.right_button2)
        bottomRightLabelText = findViewById(R.id.bottom_right_title)
        topTitle = findViewById(R.id.top_title)
        checkBoxLottie.addAnimatorListener(onCheckBoxAnimationEndListener)
        // The snippet always spans the parent's width and wraps its height, whatever params the
        // parent gives it.
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Each tracking lambda supplies the tracked payload when the click happens, not when the
        // listener is registered, so it follows later rebinds.
        topContainer.setOnClickWithTracking(
            { currentData?.expandCollapseConfig },
            { interaction?.onExpandCollapseClicked(currentData) }
        )
        rightIcon.setOnClickWithTracking(
            { currentData?.rightIcon },
            { interaction?.onRightIconClicked(currentData) }
        )
        // A tap anywhere on the card outside the child click targets reports the whole snippet.
        setOnClickListener { interaction?.onImageTextType34SnippetClicked(currentData) }
        bottomButton.setOnClickWithTracking(
            { currentData?.button },
            { interaction?.onBottomButtonClicked(currentData) }
        )
        rightButton.setOnClickWithTracking(
            { currentData?.rightButton },
            { interaction?.onRightButtonClicked(currentData) }
        )
        rightButton2.setOnClickWithTracking(
            { currentData?.rightButton2 },
            { interaction?.onRightButton2Clicked(currentData) }
        )
        switchContainer.setOnClickListener { interaction?.onSwitchContainerClicked(currentData) }
        toolTipButton.setOnClickWithTracking(
            { currentData?.bottomToolTipData?.rightButtonData },
            { interaction?.onToolTipButtonClicked(currentData) }
        )

        toolTipContainer.setOnClickListener { interaction?.onToolTipClicked(currentData) }

        // The tooltip loader is themed and resized to 16 dimen once here. If the progress bar id
        // is not found, the safe call skips the resize.
        toolTipButton.setProgressBartColor(ColorData("theme", "500"))
        toolTipButton.findViewById<ProgressBar>(R.id.progressBar)?.layoutParams?.let { params ->
            params.width = resources.getDimensionPixelOffset(R.dimen.dimen_16)
            params.height = resources.getDimensionPixelOffset(R.dimen.dimen_16)
        }
    }

    override fun setData(data: V3ImageTextSnippetType34Data?) {
        val topRadius = looseSpacing
        currentData = data
        // With null data, currentData is cleared but the views keep whatever was bound before.
        data ?: return
        // Only the presence of bgColor is checked here: any non-null value makes the root
        // transparent. Without it, the root gets a rounded surface-primary background whose radius
        // is cornerRadius, or 0f when that is absent.
        if (data.bgColor != null)
            setBackgroundColor(context.getColorFromToken(ColorToken.COLOR_BASE_TRANSPARENT))
        else
            setRoundedRectBackground(
                data.cornerRadius ?: 0f,
                context.getColorFromToken(ColorToken.COLOR_SURFACE_PRIMARY),
                this
            )
        // Only one of the two title views is visible. The centered one is used when
        // shouldCenterTitle is true. Both use text type 13 and reserve space for a suffix icon
        // whenever its code is non-empty.
        if (currentData?.shouldCenterTitle == true) {
            StaticViewUtils.setTextViewType(centerTitle, 13)
            StaticViewUtils.setData(
                centerTitle,
                ZTextData.create(13, currentData?.titleData, textColorAttr = R.attr.color_text_primary),
                isSuffixIconAvailable = !currentData?.titleData?.suffixIcon?.code.isNullOrEmpty()
            )
            hideView(title)
        } else {
            StaticViewUtils.setTextViewType(title, 13)
            StaticViewUtils.setData(
                title,
                ZTextData.create(13, currentData?.titleData, textColorAttr = R.attr.color_text_primary),
                isSuffixIconAvailable = !currentData?.titleData?.suffixIcon?.code.isNullOrEmpty()
            )
            hideView(centerTitle)
        }

        subtitle2.bindTextData(
            ZTextData.create(12, currentData?.subtitleData, textColorRes = R.color.sushi_grey_600)
        )
        // The tag pill appears only when its text is non-empty. Its background falls back to blue
        // 100 when tagColorData does not resolve, and its corners use subtitleBorderRadius.
        val isTopTagHidden = currentData?.tagData?.tagText?.text.isNullOrEmpty()
        if (!isTopTagHidden) {
            val color = toolTipContainer.context.getColorFromData(
                currentData?.tagData?.tagColorData
            ) ?: ContextCompat.getColor(context, R.color.sushi_blue_100)
            subtitle1.bindTextData(
                ZTextData.create(22, currentData?.tagData?.tagText, textColorRes = R.color.sushi_blue_500)
            )
            setRoundedRectBackground(subtitleBorderRadius.toFloat(), color, subtitle1)
        } else {
            subtitle1.visibility = View.GONE
        }
        // The margin choice below reads the visibility that bindImageData leaves on the image, so
        // it must run after that call. A visible image gets a base-spacing start margin for the
        // text block and the bottom button, and a hidden image gets a femto one.
        image.bindImageData(currentData?.leftImage, 1f)
        val marginStartRes =
            if (image.visibility != View.VISIBLE) R.dimen.sushi_spacing_femto else R.dimen.sushi_spacing_base
        titleSubtitleContainer.setMarginsRes(start = marginStartRes)
        bottomButton.setMarginsRes(start = marginStartRes)
        rightIcon.bindIconData(currentData?.rightIcon)
        StaticViewUtils.setData(
            rightTitle,
            ZTextData.create(12, currentData?.rightTitleData, textColorAttr = R.attr.color_text_secondary)
        )
        // The separator is shown and bound only when the data carries a separator config.
        // Otherwise it is removed from layout.
        val bottomSeparatorConfig = data.bottomSeparator
        if (bottomSeparatorConfig != null) {
            bottomSeparator.visibility = View.VISIBLE
            bottomSeparator.bindSeparatorData(data.bottomSeparator)
        } else bottomSeparator.visibility = View.GONE

        // The right button is given square corners through dimen_0.
        rightButton.setButtonDataWithCornerRadius(currentData?.rightButton, R.dimen.dimen_0)

        StaticViewUtils.setData(
            bottomRightLabelText,
            ZTextData.create(12, currentData?.bottomRightLabel, textColorAttr = R.attr.color_text_secondary)
        )

        // bottom Button Data
        updateBottomButton()
        // When the bottom button attaches to a window, its current button data is reported for a
        // view impression.
        bottomButton.setOnViewAttachedListener {
            interaction?.trackButtonView(currentData?.button)
        }

        StaticViewUtils.setData(
            topTitle,
            ZTextData.create(33, currentData?.topTitleData, textColorRes = R.color.sushi_grey_900)
        )

        // The tooltip row exists only when bottomToolTipData is present. All of its styling
        // happens in this branch.
        val bottomTooltipData = currentData?.bottomToolTipData
        if (bottomTooltipData == null) {
            toolTipContainer.visibility = View.GONE
        } else {
            toolTipContainer.visibility = View.VISIBLE
            toolTipTitle.bindTextData(
                ZTextData.create(
                    12,
                    currentData?.bottomToolTipData?.titleData,
                    textColorRes = R.color.sushi_yellow_700
                )
            )
            toolTipImage.bindImageData(currentData?.bottomToolTipData?.leftImage, 1f)
            ZButtonWithLoader.setButtonData(toolTipButton, currentData?.bottomToolTipData?.rightButtonData)
            // The loader state is applied after setButtonData, so the freshly bound tooltip button
            // reflects the stored isLoading flag.
            updateLoadingState(LoadingStatePayload(currentData?.isLoading == true))
            val bgColor = toolTipContainer.context?.resolveColorData(
                currentData?.bottomToolTipData?.bgColor
            ) ?: ContextCompat.getColor(context, R.color.sushi_yellow_050)
            val strokeColor = toolTipContainer.context?.resolveColorData(
                currentData?.bottomToolTipData?.borderColorData
            ) ?: ContextCompat.getColor(context, R.color.sushi_yellow_300)
            // bottomRadius is truncated to an Int, so 12.7f becomes 12. When it is absent,
            // radiusDefault is used.
            val radius = currentData?.bottomRadius?.toInt() ?: radiusDefault
            val alignment = currentData?.bottomToolTipData?.anchorAlignment

            // When horizontalPadding is set, the same dp value becomes both side margins (16
            // becomes dpToPx(16) on each side), and both background and stroke use radiusDefault,
            // so bottomRadius is ignored. Without it, the margins reset to 0 and only the fill
            // radius uses bottomRadius.
            if (currentData?.bottomToolTipData?.horizontalPadding != null) {
                val marginStart = currentData?.bottomToolTipData?.horizontalPadding?.let {
                    dpToPx(it)
                }
                val marginEnd = currentData?.bottomToolTipData?.horizontalPadding?.let {
                    dpToPx(it)
                }

                toolTipContainer.setMarginsPx(
                    startMargin = marginStart,
                    endMargin = marginEnd,
                )

                toolTipContainer.customSetBackground(
                    strokeColor = strokeColor,
                    bgColor = bgColor,
                    bgRadius = radiusDefault,
                    strokeRadius = radiusDefault,
                    gravity = alignment
                )
            } else {
                toolTipContainer.setMarginsPx(
                    startMargin = 0,
                    endMargin = 0
                )

                toolTipContainer.customSetBackground(
                    strokeColor = strokeColor,
                    bgColor = bgColor,
                    bgRadius = radius,
                    strokeRadius = null,
                    gravity = alignment
                )
            }

            // The tooltip impression is sent once per data object. isTracked is set before the
            // call, so later rebinds skip it, and tracking runs only when
            // AtomicContextHolder.contextProvider is non-null.
            if (currentData?.bottomToolTipData?.isTracked != true) {
                currentData?.bottomToolTipData?.isTracked = true
                val trackingProvider =
                    if (AtomicContextHolder.contextProvider != null) AtomicInitConfig else null
                trackingProvider?.trackView(currentData?.bottomToolTipData)
            }

        }

        // The old chips are cleared first so that rebinding the same view does not stack new chips
        // after the previous ones.
        instructionContainer.removeAllViews()
        if (currentData?.subtitleItemsData.isNullOrEmpty()) {
            scrollView.visibility = View.GONE
            rightGradient.visibility = View.GONE
            instructionContainer.visibility = View.GONE
        } else {
            scrollView.visibility = View.VISIBLE
            instructionContainer.visibility = View.VISIBLE
            rightGradient.visibility = View.VISIBLE
            // Each instruction item adds two children, an icon hidden from screen readers and a
            // text that is read aloud, so three items produce six children.
            currentData?.subtitleItemsData?.forEach {
                instructionContainer.addView(
                    ZIconFontTextView(instructionContainer.context).apply {
                        bindIconData(it.iconData)
                        AccessibilityUtils.setItemImportanceForAccessibility(
                            this,
                            View.IMPORTANT_FOR_ACCESSIBILITY_NO
                        )
                    }
                )
                instructionContainer.addView(
                    ZTextView(instructionContainer.context).apply {
                        bindTextData(
                            ZTextData.create(12, it.title, textColorRes = R.color.sushi_grey_700)
                        )
                        AccessibilityUtils.setItemImportanceForAccessibility(
                            this,
                            View.IMPORTANT_FOR_ACCESSIBILITY_YES
                        )
                        AccessibilityUtils.setContentDescription(
                            this,
                            it.title?.contentDescription?.accessibilityTextToRead ?: it.title?.text
                        )
                        AccessibilityUtils.setHeading(this, null)
                        layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            // The text sits one base margin after its icon and leaves twice that
                            // gap before the next item's icon.
                            marginStart = baseMargin
                            marginEnd = baseMargin * 2
                        }
                    }
                )
            }
            // The gradient runs from the surface color at the right edge to transparent at the
            // left, so chips scrolling under the right edge fade out.
            rightGradient.background = GradientDrawable(
                GradientDrawable.Orientation.RIGHT_LEFT,
                intArrayOf(
                    getThemeColor(R.attr.color_surface_primary, context), colorTransparent
                )
            )
            AccessibilityUtils.setItemImportanceForAccessibility(
                instructionContainer,
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
            )
            AccessibilityUtils.setContentDescription(
                instructionContainer,
                currentData?.subtitle3ContentDescription?.accessibilityTextToRead
                    ?: instructionsContentDescription
            )
        }
        // marginStart and marginEnd in layoutConfigData are dimension resource ids, resolved here
        // to pixels for the two guidelines. Without layoutConfigData, both guidelines sit at 0.
        val leftMargin =
            currentData?.layoutConfigData?.let { context.resources.getDimensionPixelSize(it.marginStart) }
                ?: 0
        val rightMargin =
            currentData?.layoutConfigData?.let { context.resources.getDimensionPixelSize(it.marginEnd) }
                ?: 0
        endGuideline.setGuidelineEnd(rightMargin)
        startGuideLine.setGuidelineBegin(leftMargin)
        // The bottom item views are rebuilt from scratch on each bind.
        bottomContainer.removeAllViews()
        val bottomContainerItems = currentData?.bottomContainerItems
        if (bottomContainerItems.isNullOrEmpty()) {
            bottomContainer.visibility = View.GONE
        } else {
            var bottomItemIndex = 0
            bottomContainerItems.forEach {
                // The counter is incremented before the check, so only the first item, at count 1,
                // gets an end margin and every later item gets a start margin. With two items,
                // each weighted 1, they split the row equally with a gap of two mini spacings
                // between them.
                bottomItemIndex++
                val itemView = V3Type34BottomContainerItemView(
                    context,
                    interaction = interaction
                )
                itemView.setData(it)
                if (bottomItemIndex <= 1) {
                    itemView.setMarginsRes(end = R.dimen.sushi_spacing_mini)
                } else {
                    itemView.setMarginsRes(start = R.dimen.sushi_spacing_mini)
                }
                bottomContainer.addView(itemView)
                itemView.setLayoutWeight(1f)
            }
            bottomContainer.visibility = View.VISIBLE
        }
        // The switch segments are rebuilt on every bind. A null switchData or an empty items list
        // hides the container.
        switchContainer.removeAllViews()
        val switchData = currentData?.switchData
        if (switchData != null) {
            switchContainer.visibility = View.VISIBLE
            showView(switchContainer)
            if (switchData.items.isNullOrEmpty()) {
                switchContainer.visibility = View.GONE
            } else {
                switchContainer.visibility = View.VISIBLE
                // Missing or unresolved colors fall back to a transparent fill and a grey 200
                // border.
                val backgroundColor = switchContainer.context?.let {
                    it.resolveColorData(switchData.bgColor)
                        ?: resources.getColor(R.color.color_transparent)
                } ?: resources.getColor(R.color.color_transparent)
                val strokeColorBorder = switchContainer.context?.let {
                    it.resolveColorData(switchData.borderColor)
                        ?: resources.getColor(R.color.sushi_grey_200)
                } ?: resources.getColor(R.color.sushi_grey_200)
                val strokeWidth = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)

                // All eight radii (an x and y pair for each corner) equal topRadius, so every
                // corner is rounded the same, with a pico-width stroke.
                switchContainer.setCustomBackground(
                    backgroundColor,
                    floatArrayOf(
                        topRadius,
                        topRadius,
                        topRadius,
                        topRadius,
                        topRadius,
                        topRadius,
                        topRadius,
                        topRadius
                    ),
                    strokeColorBorder,
                    strokeWidth,
                    null,
                    null
                )
                setRippleBackground(switchContainer, R.color.sushi_grey_050, topRadius, null)
                // Each item becomes a padded, centered icon view. Applied items use the selected
                // background and prefix icon, with grey 900 as the fallback fill, and the others
                // use the default ones over a transparent fallback.
                switchData.items?.forEachIndexed { index, item ->
                    val containerView = ZIconFontTextView(switchContainer.context)

                    containerView.layoutParams =
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                    containerView.gravity = Gravity.CENTER
                    containerView.setPaddingRes(
                        R.dimen.sushi_spacing_mini,
                        R.dimen.sushi_spacing_mini,
                        R.dimen.sushi_spacing_mini,
                        R.dimen.sushi_spacing_mini
                    )
                    if (item.isApplied == true) {
                        val itemBackgroundColor = switchContainer.context?.let {
                            it.resolveColorData(item.colorConfig?.selectedBgColor)
                                ?: resources.getColor(R.color.sushi_grey_900)
                        } ?: resources.getColor(R.color.sushi_grey_900)
                        containerView.bindIconData(item.prefixIconConfig?.selectedPrefixIcon)
                        setRoundedRectBackground(topRadius, itemBackgroundColor, containerView)
                    } else {
                        val itemBackgroundColor = switchContainer.context?.let {
                            it.resolveColorData(item.colorConfig?.defaultBgColor)
                                ?: resources.getColor(R.color.color_transparent)
                        } ?: resources.getColor(R.color.color_transparent)
                        containerView.bindIconData(item.prefixIconConfig?.defaultPrefixIcon)
                        setRoundedRectBackground(topRadius, itemBackgroundColor, containerView)
                    }
                    // Segments after the first are spaced dimen_5 apart, so the first sits flush
                    // against the container's start.
                    if (index != 0) {
                        containerView.setMarginsRes(start = R.dimen.dimen_5)
                    }
                    // Unlike the tooltip, switch items have no isTracked guard here, so each bind
                    // reports every item when a context provider exists.
                    val trackingProvider =
                        if (AtomicContextHolder.contextProvider != null) AtomicInitConfig else null
                    trackingProvider?.trackView(item)
                    switchContainer.addView(containerView)

                    // The switch click passes the single item rather than currentData, so the
                    // handler can tell which segment was tapped.
                    containerView.setOnClickWithTracking(
                        { item },
                        { interaction?.onSwitchItemClicked(item) }
                    )
                } ?: run {
                    switchContainer.visibility = View.GONE
                }

            }
        } else {
            switchContainer.visibility = View.GONE
        }

        // Despite its name, this holds the checked state, and it defaults to unchecked when
        // checkBoxData or isChecked is missing.
        val isCheckBoxAvailable = currentData?.checkBoxData?.isChecked ?: false
        val checkBoxTitleVisibleText = currentData?.checkBoxData?.titleData?.text
        // The whole checkbox group is hidden when there is no title text.
        if (checkBoxTitleVisibleText.isNullOrEmpty()) {
            checkboxTitle.visibility = View.GONE
            checkBox.visibility = View.GONE
            checkBoxLottie.visibility = View.GONE
        } else {
            // The animated first-load path runs only when the interaction explicitly reports that
            // the animation has not been shown. With a null interaction, the comparison is false,
            // so the static path is used.
            if (interaction?.haveShownPureVegFleetCheckboxAnimation() == false) {
                setCheckBoxVisibility(true, isCheckBoxAvailable)
                setCheckBoxContent(true, isCheckBoxAvailable)
            } else {
                setCheckBoxVisibility(false, isCheckBoxAvailable)
                setCheckBoxContent(false, isCheckBoxAvailable)
            }
        }
        if (currentData?.expandCollapseConfig != null) {
            if (currentData?.expandCollapseConfig == null) {
                topContainer.visibility = View.GONE
            } else {
                // The collapsed state is sticky: if either the data's own flag or the config's
                // flag is true, the result is true, and it is written back. A null flag with a
                // collapsed config becomes true. The stored result is always a non-null Boolean,
                // so updateExpandCollapseTitle always takes one of its branches.
                currentData?.let {
                    it.isCollapsed = it.isCollapsed == true || it.expandCollapseConfig?.isCollapsed == true
                }
                topContainer.visibility =
                    if (currentData?.expandCollapseConfig == null) View.GONE else View.VISIBLE
                topContainerTitle.setTextViewType(13)
                updateExpandCollapseTitle()
                topContainerLeftImage.bindImageDataWithSize(
                    currentData?.expandCollapseConfig?.leftImage,
                    R.dimen.sushi_spacing_extra,
                    R.dimen.sushi_spacing_extra
                )
                topContainerLeftImage.bindImageData(currentData?.expandCollapseConfig?.leftImage, 1f)
                // The header's right icon is a fixed grey 500 glyph, which setInitialIconRotation
                // below turns by 180 degrees when the card is collapsed.
                topContainerRightIcon.bindZIconData(
                    ZIconData.fromIconData(
                        IconData(
                            code = "e824",
                            color = ColorData("grey", "500"),
                        )
                    )
                )
            }
            setInitialIconRotation(topContainerRightIcon)
            // When the card is collapsed, only the header row stays visible and the main content
            // is hidden.
            mainContainer.visibility = if (currentData?.isCollapsed != true) View.VISIBLE else View.GONE
        } else {
            // Without an expand/collapse config, the content is always shown and the header row is
            // hidden.
            mainContainer.visibility = View.VISIBLE
            topContainer.visibility = View.GONE
        }
        // The loader and accessibility updates run last, so they see every value bound above and
        // can override earlier content descriptions.
        updateRightButton2Loading(currentData?.isLoading == true)
        updateAccessibility()
    }

    /**
     * This only sets the starting angle with no animation: 180 degrees when collapsed and 0
     * degrees otherwise.
     */
    private fun setInitialIconRotation(icon: ZIconFontTextView) {
        val initialRotation = if (currentData?.isCollapsed == true) 180f else 0f
        icon.rotation = initialRotation
    }

    /**
     * Starts an asynchronous Lottie load from the URL. On success the composition is set on the
     * checkbox Lottie view. On failure the view falls back to showPureVegCheckBox, so the checkbox
     * is not left invisible.
     */
    private fun setLottieWithFailureListener(url: String?) {
        val composition: LottieTask<LottieComposition> =
            LottieCompositionFactory.fromUrl(checkBoxLottie.context, url)
        val failureListener = Ref.ObjectRef<LottieListener<Throwable>>()
        // if the animation cannot be loaded, fall back to the plain checkbox
        failureListener.element = LottieListener { showPureVegCheckBox() }
        composition.addListener(LottieListener { checkBoxLottie.setComposition(it) })
        composition.addFailureListener(failureListener.element)
    }

    /**
     * Writes the flag back onto the data so that the next setData restores the same loader state.
     * The tooltip button is updated only while it is visible, but rightButton2 is always updated.
     */
    fun updateLoadingState(payload: LoadingStatePayload) {
        currentData?.isLoading = payload.shouldShowLoader
        if (toolTipButton.visibility == View.VISIBLE) {
            toolTipButton.setLoadingState(null, currentData?.isLoading == true)
        }
        updateRightButton2Loading(payload.shouldShowLoader)
    }

    /**
     * jumpDrawablesToCurrentState skips the check transition, so the checkbox appears already in
     * its final state. Recording the animation as shown through the interaction sends later binds
     * down the non-animated path.
     */
    fun showPureVegCheckBox() {
        checkBox.jumpDrawablesToCurrentState()
        checkBox.visibility = View.VISIBLE
        checkBoxLottie.visibility = View.GONE
        interaction?.setShownPureVegFleetCheckboxAnimation(true)
    }

    /**
     * The animation is not restarted while one is already running. Each play rewinds to frame 0
     * and loads the composition from the URL again, and the Lottie view is hidden when no
     * animation data exists.
     */
    fun playCheckBoxAnimation() {
        if (!checkBoxLottie.isAnimating) {
            val animationData = currentData?.checkBoxData?.animationData
            if (animationData != null) {
                checkBoxLottie.visibility = View.VISIBLE
                checkBoxLottie.setFrame(0)
                setLottieWithFailureListener(animationData.url)
                checkBoxLottie.playAnimation()
            } else checkBoxLottie.visibility = View.GONE
        }
    }

    /**
     * The helpers run in a fixed order and several of them set the root's content description. The
     * title helper runs after the container helper, so its value wins.
     */
    fun updateAccessibility() {

        fun handleAccessibilityForContainer() {
            AccessibilityUtils.prepareForScreenReadIfAccessibilityEnabled(this@V3ImageTextSnippetType34View, true)
            AccessibilityUtils.setItemImportanceForAccessibility(
                this@V3ImageTextSnippetType34View,
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
            )
            // The spoken header is chosen in this order: the explicit description text, then the
            // title text, then the top title text.
            val headerData =
                currentData?.contentDescription?.accessibilityTextToRead ?: currentData?.titleData?.text ?: currentData?.topTitleData?.text
            AccessibilityUtils.setContentDescription(
                this@V3ImageTextSnippetType34View,
                headerData
            )
        }

        fun handleAccessibilityForTitle() {
            val contentDescriptionForTitle =
                currentData?.contentDescription?.accessibilityTextToRead
            // Without an explicit description, the root reads the title text itself, so the
            // matching title view is excluded to avoid reading it twice. With an explicit
            // description, both title views stay reachable.
            if (contentDescriptionForTitle == null || contentDescriptionForTitle.isBlank()) {
                AccessibilityUtils.setContentDescription(
                    this@V3ImageTextSnippetType34View,
                    currentData?.titleData?.text ?: currentData?.topTitleData?.text
                )
                if (!currentData?.titleData?.text.isNullOrBlank())
                    AccessibilityUtils.setItemImportanceForAccessibility(
                        title, View.IMPORTANT_FOR_ACCESSIBILITY_NO
                    )
                else if (!currentData?.topTitleData?.text.isNullOrBlank()) {
                    AccessibilityUtils.setItemImportanceForAccessibility(
                        topTitle, View.IMPORTANT_FOR_ACCESSIBILITY_NO
                    )
                } else {
                    AccessibilityUtils.setItemImportanceForAccessibility(
                        title, View.IMPORTANT_FOR_ACCESSIBILITY_NO
                    )

                    AccessibilityUtils.setItemImportanceForAccessibility(
                        topTitle, View.IMPORTANT_FOR_ACCESSIBILITY_NO
                    )
                }
            } else {
                AccessibilityUtils.setItemImportanceForAccessibility(
                    title,
                    View.IMPORTANT_FOR_ACCESSIBILITY_YES
                )
                AccessibilityUtils.setItemImportanceForAccessibility(
                    topTitle,
                    View.IMPORTANT_FOR_ACCESSIBILITY_YES
                )
                AccessibilityUtils.setContentDescription(
                    this@V3ImageTextSnippetType34View,
                    currentData?.contentDescription?.accessibilityTextToRead
                )
            }
        }

        fun handleAccessibilityForSubtitleTwo() {
            AccessibilityUtils.setItemImportanceForAccessibility(
                subtitle2,
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
            )
            AccessibilityUtils.setContentDescription(
                subtitle2,
                currentData?.subtitleData?.contentDescription?.accessibilityTextToRead
                    ?: currentData?.subtitleData?.text
            )
            AccessibilityUtils.setHeading(subtitle2, null)
        }

        fun handleAccessibilityForSubtitleOne() {
            AccessibilityUtils.setItemImportanceForAccessibility(
                subtitle1,
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
            )
            AccessibilityUtils.setContentDescription(
                subtitle1,
                currentData?.tagData?.tagText?.contentDescription?.accessibilityTextToRead
                    ?: currentData?.tagData?.tagText?.text
            )
            AccessibilityUtils.setHeading(subtitle1, null)
        }

        // The right icon is skipped by screen readers only when accessibilityIgnoreRightIcon is
        // explicitly true.
        fun handleAccessibilityForRightIcon() {
            AccessibilityUtils.setItemImportanceForAccessibility(
                rightIcon,
                if (currentData?.accessibilityIgnoreRightIcon == true) View.IMPORTANT_FOR_ACCESSIBILITY_NO else View.IMPORTANT_FOR_ACCESSIBILITY_YES
            )
        }

        handleAccessibilityForContainer()
        handleAccessibilityForTitle()
        handleAccessibilityForSubtitleTwo()
        handleAccessibilityForSubtitleOne()
        handleAccessibilityForRightIcon()
    }

    /**
     * Binds the bottom button and tints its compound drawables. The suffix icon's color is used
     * when a suffix icon exists, and the prefix icon's color otherwise. If that color is null, the
     * tint falls back to the button color, then to white, so a suffix icon without a color takes
     * the button color.
     */
    fun updateBottomButton() {
        ZButton.setButtonData(bottomButton, currentData?.button)
        val colorOfSuffixIcon =
            if (currentData?.button?.suffixIcon != null) currentData?.button?.suffixIcon?.color else currentData?.button?.prefixIcon?.color

        val finalColorOfIcon =
            colorOfSuffixIcon
                ?.let { context.getColorFromData(it) }
                ?: context.getColorFromData(currentData?.button?.color) ?: Color.WHITE
        bottomButton.setCompoundDrawableTintList(ColorStateList.valueOf(finalColorOfIcon))
        // isTracked is set even when the h_2.b check skips tracking, so the button is never
        // reported on later binds of the same data.
        if (currentData?.button?.isTracked != true) {
            if (h_2.b != null)
                AtomicInitConfig.trackView(currentData?.button)

            currentData?.button?.isTracked = true
        }
    }

    /**
     * On initial load, the plain checkbox is shown when the animation URL is missing or the box is
     * unchecked; the or operator evaluates both sides. Otherwise only the Lottie view gets a
     * stroked theme background here, and its visibility is left to playCheckBoxAnimation. On later
     * loads, the plain checkbox is always used.
     */
    fun setCheckBoxVisibility(isInitialLoad: Boolean, isCurrentChecked: Boolean) {
        if (isInitialLoad) {
            val animationUrl = currentData?.checkBoxData?.animationData?.url
            if (animationUrl.isNullOrEmpty() or !isCurrentChecked) {
                checkBoxLottie.visibility = View.GONE
                checkBox.visibility = View.VISIBLE
                checkboxTitle.visibility = View.VISIBLE
            } else {
                if (currentData?.checkBoxData != null) {
                    val color = resolveThemeAttrColor(R.attr.themeColor050, context)
                    val rippleRadius = context.resources.getDimension(R.dimen.sushi_spacing_nano)
                    val rippleColor = resources.getColor(R.color.sushi_grey_200)
                    val ripplePadding =
                        context.resources.getDimension(R.dimen.sushi_spacing_pico).toInt()
                    checkBoxLottie.setStrokedBackground(
                        color,
                        rippleRadius,
                        rippleColor,
                        ripplePadding
                    )
                } else {
                    checkBox.visibility = View.GONE
                    checkboxTitle.visibility = View.GONE
                    checkBoxLottie.visibility = View.GONE
                }
            }

        } else {
            checkBoxLottie.visibility = View.GONE
            checkBox.visibility = View.VISIBLE
            checkboxTitle.visibility = View.VISIBLE
        }
    }

    fun setCheckBoxContent(isInitialLoad: Boolean, isCurrentChecked: Boolean) {
        val checkBoxData = currentData?.checkBoxData
        // Without checkbox data, all three checkbox views are hidden. With data, the method
        // returns early so the hiding at the end does not undo the visible
        // state.
        if (currentData != null && checkBoxData != null) {
            checkBox.visibility = View.VISIBLE
            checkboxTitle.visibility = View.VISIBLE
            checkboxTitle.bindTextData(
                ZTextData.create(12, currentData?.checkBoxData?.titleData, textColorRes = R.color.sushi_grey_600)
            )
            // The checked state is set before the shared listener is reattached. Clearing and then
            // setting the listener leaves exactly one registration.
            checkBox.isChecked = isCurrentChecked
            checkBox.setOnCheckedChangeListener(null)
            checkBox.setOnCheckedChangeListener(checkBoxChangeListener)
            // The animation plays only on the first, animated bind of a checked box.
            if (isCurrentChecked && isInitialLoad) {
                playCheckBoxAnimation()
            }
            // Tapping the title or the animation also toggles the checkbox, which then reports
            // through the same checked-change listener.
            checkboxTitle.setOnClickListener {
                checkBox.toggle()
            }

            checkBoxLottie.setOnClickListener {
                checkBox.toggle()
            }

            // The checkbox impression is sent on every bind that reaches this point, provided a
            // context provider exists.
            val trackingProvider =
                if (AtomicContextHolder.contextProvider != null) AtomicInitConfig else null
            trackingProvider?.trackView(checkBoxData)
            return
        }
        checkBoxLottie.visibility = View.GONE
        checkBox.visibility = View.GONE
        checkboxTitle.visibility = View.GONE

    }

    /**
     * In stepper mode, the button text auto-sizes between 10 and 11 sp in steps of 1, inside a
     * fixed 72 by 26 dp box with mini horizontal and micro vertical padding. Otherwise,
     * auto-sizing is switched off and the button wraps its content. Both paths then bind
     * rightButton2's data.
     */
    fun updateRightButton2Loading(loading: Boolean) {
        if (currentData?.enabledRightButton2StepperDimens == true) {
            rightButton2.button?.let { TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(it, 10, 11, 1, 2) }
            rightButton2.loaderHeight = stepperLoaderHeight
            rightButton2.setViewSize(stepperWidth, stepperHeight)
            ZButtonWithLoader.setButtonData(rightButton2, currentData?.rightButton2)
            rightButton2.button?.setPadding(miniPad, microPad, miniPad, microPad)
        } else {
            rightButton2.button?.let { TextViewCompat.setAutoSizeTextTypeWithDefaults(it, 0) }
            val params = rightButton2.layoutParams
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            rightButton2.layoutParams = params
            rightButton2.loaderHeight = defaultLoaderHeight
            ZButtonWithLoader.setButtonData(rightButton2, currentData?.rightButton2)
        }
        // The loader color is the button's text color if set, then its background color, and
        // otherwise the primary button background token.
        val progressBarColor = if (currentData?.rightButton2 != null && currentData?.rightButton2?.color != null) {
            currentData?.rightButton2?.color
        }
        else if (currentData?.rightButton2 != null && currentData?.rightButton2?.bgColor != null) {
            currentData?.rightButton2?.bgColor
        }
        else {
            ColorData(bucket = BucketData(ColorToken.COLOR_BUTTON_PRIMARY_BACKGROUND))
        }
        rightButton2.setProgressBartColor(progressBarColor)
        // The loading state is applied after the data is bound, so the loader shows over the
        // freshly set button.
        rightButton2.setLoadingState(currentData?.rightButton2, loading)
    }

    /**
     * The collapsed title shows while collapsed and the expanded title otherwise. A null
     * isCollapsed leaves the header text unchanged.
     */
    fun updateExpandCollapseTitle() {
        if (currentData?.isCollapsed == true) {
            topContainerTitle?.bindTextData(
                ZTextData.create(
                    13,
                    currentData?.expandCollapseConfig?.collapsedStateTitle,
                    textColorRes = R.color.sushi_grey_800
                )
            )
        } else if (currentData?.isCollapsed == false) {
            topContainerTitle?.bindTextData(
                ZTextData.create(
                    13,
                    currentData?.expandCollapseConfig?.expandStateTitle,
                    textColorRes = R.color.sushi_grey_800
                )
            )
        }

    }
}
