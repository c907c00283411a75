/*
 * Renders a restaurant card from ZV2ResCardData16 by inflating one fixed layout and showing,
 * filling or hiding each section in setData. The sections are the left tag pill, the floating
 * rating-info bubble, the title, subtitle, info and sub-info rows, the rating snippet and button,
 * and a row of secondary subtitle chips. Click listeners are wired once in init and read cardData
 * only when tapped, so every later bind reuses them and reports to InteractionListener. Tooltips
 * and the nudge run as delayed tasks on a main-thread Handler and check the current data again
 * when they fire. onDetachFromWindow drops those tasks and stops the shine animation.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type16

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.camera.view.w
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import co.touchlab.kermit.h_2
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZTriangle
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.setData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.ToggleRatingState
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ContainerAnimationConfig
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.molecules.ShimmerView
import com.zomato.ui.atomiclib.snippets.RATING_DIMEN_TYPES
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.snippets.ToggleRatingData
import com.zomato.ui.atomiclib.snippets.ToggleRatingSnippetView
import com.zomato.ui.atomiclib.snippets.V2TagRatingData
import com.zomato.ui.atomiclib.utils.createRoundedBackground
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.findShimmerLayouts
import com.zomato.ui.atomiclib.utils.getAccentColor
import com.zomato.ui.atomiclib.utils.getColorFromToken
import com.zomato.ui.atomiclib.utils.getDimensionPixelOffset4
import com.zomato.ui.atomiclib.utils.getTextStyle
import com.zomato.ui.atomiclib.utils.hasUnderline
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.runWhenAttached
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer
import com.zomato.ui.atomiclib.utils.setAccessibilityContentDescription
import com.zomato.ui.atomiclib.utils.setAccessibilityImportance
import com.zomato.ui.atomiclib.utils.setHeading
import com.zomato.ui.atomiclib.utils.setImageData
import com.zomato.ui.atomiclib.utils.setOnClickListenerWithTrackingData
import com.zomato.ui.atomiclib.utils.setOutlineShadowColors
import com.zomato.ui.atomiclib.utils.setPaddingFromResourcesOrDefault
import com.zomato.ui.atomiclib.utils.setPaddingRes
import com.zomato.ui.atomiclib.utils.setSolidBackgroundWithRadii
import com.zomato.ui.atomiclib.utils.stopAllShimmers
import com.zomato.ui.lib.organisms.snippets.inforail.type4.InfoRailType4View
import com.zomato.ui.lib.utils.NudgeInfoData
import com.zomato.ui.lib.utils.applyRipple
import com.zomato.ui.lib.utils.removeRipple
import kotlin.math.sqrt
import ticketnew.android.ui.R

/**
 * The interaction listener can be passed in or set later, and it may stay null. Every callback is
 * reached through a null-safe call, so a card with no listener still binds and draws but reports
 * nothing.
 */
class ResCardV2Type16Holder @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    var interaction: InteractionListener? = null
) : ConstraintLayout(ctx, attrs, defStyle), DataBindable<ZV2ResCardData16>, ViewRenderer {

    /*
     Constants and Variables
     */
    var cardData: ZV2ResCardData16? = null
    /**
     * Only updateSubInfoVisibility uses this here. It removes the animator's update listeners and
     * drops the reference, but it never cancels the animator.
     */
    var titleAnimator: ValueAnimator? = null
    /**
     * Holds the running shine sweep so that a new startShineAnimation call or a detach can cancel
     * it first.
     */
    var shineAnimator: ObjectAnimator? = null
    /**
     * The same radius is used for all corners of the floating bubble's background.
     */
    private val cornerRadius = resources.getDimension(R.dimen.sushi_spacing_mini)
    /**
     * Every delayed tooltip and nudge task is posted on this handler. That lets onDetachFromWindow
     * remove them all with a single call.
     */
    private val handler = Handler(Looper.getMainLooper())

    // The layout has to be inflated before the views below are looked up
    init {
        // Passing this as the root attaches the inflated layout's children directly to the card.
        View.inflate(ctx, R.layout.v2_res_card_type_16, this)
    }

    /*
     View Declarations
     */
    private val titleView: StaticTextView? = findViewById(R.id.title)
    /**
     * Every view lookup is nullable, and each later use goes through ?. so a layout without one of
     * these ids simply skips that part.
     */
    private val subtitleContainer: LinearLayout? = findViewById(R.id.subtitle_container)
    private val subtitleView: StaticTextView? = findViewById(R.id.subtitle)
    private val prefixImageView: ZRoundedImageView? = findViewById(R.id.prefix_image)
    private val infoContainer: LinearLayout? = findViewById(R.id.info_container)
    private val infoTitleView: StaticTextView? = findViewById(R.id.info_title)
    val subInfoTitleView: StaticTextView? = findViewById(R.id.sub_info_title)
    val subInfoTitleShine: View? = findViewById(R.id.sub_info_title_shine)
    private val infoPrefixImage: ZRoundedImageView? = findViewById(R.id.info_prefix_image)
    val ratingSnippet: RatingSnippetItem? = findViewById(R.id.rating_snippet)
    private val ratingButton: ZButton? = findViewById(R.id.rating_button)
    private val ratingButtonContainer: View? = findViewById(R.id.rating_button_container)
    private val ratingPrefixIcon: StaticIconView? = findViewById(R.id.rating_prefix_icon)
    private val leftTagContainer: FrameLayout? = findViewById(R.id.left_tag_container)
    private val leftTagSpacing: View? = findViewById(R.id.left_tag_spacing)
    val floatingContainer: LinearLayout? = findViewById(R.id.floating_container)
    private val floatingTitle: StaticTextView? = findViewById(R.id.floating_title)
    private val floatingDismissIcon: StaticIconView? = findViewById(R.id.floating_dismiss_icon)
    val floatingTriangle: ZTriangle? = findViewById(R.id.floating_triangle_below)
    private val topContainerBarrier: Barrier? = findViewById(R.id.top_container_barrier)
    private val bottomBarrier: Barrier? = findViewById(R.id.bottom_barrier)
    private val endBarrier: Barrier? = findViewById(R.id.end_barrier)
    private val subtitleShimmer: ShimmerView? = findViewById(R.id.subtitle_container_shimmer)
    private val infoShimmer: ShimmerView? = findViewById(R.id.info_container_shimmer)

    /*
     Secondary Subtitle
     */
    @JvmField val secondarySubtitleContainer: LinearLayout? = findViewById(R.id.secondary_subtitle_container)
    private val secondarySuffixIcon: StaticIconView? = findViewById(R.id.secondary_suffix_icon)
    private val secondaryPrefixImage: ZRoundedImageView? = findViewById(R.id.secondary_prefix_image)
    @JvmField val secondarySubtitleChildren: LinearLayout? = findViewById(R.id.secondary_subtitle_container_children)

    /**
     * The rating button and its container share one listener setup. Both resolve the button's
     * clickAction at tap time.
     */
    private fun setupButtonListener(view: View?) {
        view?.setOnClickListenerWithTrackingData(
            getActionLambda = { cardData?.ratingContainerData?.buttonData?.clickAction },
            clickListener = { interaction?.onZV2ResType16RightButtonClicked(it) }
        )
    }

    init {
        // The snippet uses ratingContainerData.clickAction, while the buttons below use
        // buttonData.clickAction. All three report through the same right-button callback.
        ratingSnippet?.setOnClickListenerWithTrackingData(
            getActionLambda = { cardData?.ratingContainerData?.clickAction },
            clickListener = { interaction?.onZV2ResType16RightButtonClicked(it) }
        )
        // The toggle-rating listener gets the holder itself, so it can reach the card's state and
        // interaction listener.
        ratingSnippet?.interaction = ToggleRatingListener(this)
        setupButtonListener(ratingButtonContainer)
        setupButtonListener(ratingButton)

        titleView?.setOnClickListenerWithTrackingData(
            getActionLambda = { cardData?.titleContainerData?.clickAction },
            clickListener = { interaction?.onZV2ResType16TitleClicked(it) }
        )

        subtitleContainer?.setOnClickListenerWithTrackingData(
            getActionLambda = { cardData?.subtitleContainerData?.clickAction },
            clickListener = { interaction?.onZV2ResType16SubtitleClicked(it) }
        )

        infoContainer?.setOnClickListenerWithTrackingData(
            getActionLambda = { cardData?.infoContainerData?.clickAction },
            clickListener = { interaction?.onZV2ResType16InfoContainerClicked(it) }
        )

        // The sub-info row reports through the same callback as the info container, but it passes
        // its own subInfoContainerData action.
        subInfoTitleView?.setOnClickListenerWithTrackingData(
            getActionLambda = { cardData?.subInfoContainerData?.clickAction },
            clickListener = { interaction?.onZV2ResType16InfoContainerClicked(it) }
        )

        floatingDismissIcon?.setOnClickListenerWithTrackingData(
            getActionLambda = { cardData?.topContainerData?.ratingInfoData?.dismissActionData },
            clickListener = { interaction?.onZV2ResType16FloatingContainerDismissed(it) }
        )

        // The action returned for a tap on the bubble is ratingInfoData.container itself.
        floatingContainer?.setOnClickListenerWithTrackingData(
            getActionLambda = { cardData?.topContainerData?.ratingInfoData?.container },
            clickListener = { interaction?.onZV2ResType16FloatingContainerClicked(it) }
        )

        // The card always gets base spacing at start and end and femto spacing at top and bottom,
        // whatever it is bound to.
        setPaddingRes(
            R.dimen.sushi_spacing_base,
            R.dimen.sushi_spacing_femto,
            R.dimen.sushi_spacing_base,
            R.dimen.sushi_spacing_femto
        )

        // Both shadow colours are transparent, so the floating bubble draws no coloured outline
        // shadow.
        floatingContainer?.setOutlineShadowColors(
            resources.getColor(R.color.color_transparent),
            resources.getColor(R.color.color_transparent)
        )

        secondarySuffixIcon?.setOnClickListenerWithTrackingData(
            getActionLambda = { cardData?.secondarySubtitleContainerData?.suffixAction },
            clickListener = { interaction?.onZV2ResType16SecondarySubtitleIconClicked(it) }
        )

        // The left tag's wrapper is kept out of accessibility traversal. The pill added inside it
        // in setData is handled on its own.
        leftTagContainer?.setAccessibilityImportance(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
        // Marking the title as a heading lets screen readers jump to it when navigating by
        // heading.
        titleView?.setHeading(true)
    }

    /**
     * Runs the platform attach logic first, then schedules the nudge. The nudge fires about one
     * second later only if the task has not been removed by a detach in between.
     */
    override fun onAttachToWindow() {
        onAttachedToWindow()
        handler.postDelayed({
            showNudgeInfoLambda()
        }, 1000L)
    }

    /**
     * Removing every pending message first stops tooltips and the nudge from firing after the card
     * leaves the window. It also drops any tooltips that setData queued.
     */
    override fun onDetachFromWindow() {
        onDetachedFromWindow()
        handler.removeCallbacksAndMessages(null)
        // This resets the sub-info row's visibility from the current data and releases
        // titleAnimator before the shine is torn down.
        updateSubInfoVisibility()
        shineAnimator?.cancel()
        // The animator is cancelled, its listeners are removed and the reference is cleared. A
        // later startShineAnimation then starts from a fresh animator.
        shineAnimator?.removeAllUpdateListeners()
        shineAnimator = null
        subInfoTitleShine?.visibility = View.GONE
    }

    /**
     * A null bind returns early, so the card keeps its previous data and views. Each non-null bind
     * posts new delayed tooltip tasks without removing earlier ones; only a detach clears them.
     */
    override fun setData(data: ZV2ResCardData16?) {
        if (data == null) return
        cardData = data

        // Left Tag Data
        val leftTagData = data.topContainerData?.leftTagData

        if (leftTagData != null) {
            leftTagContainer?.visibility = VISIBLE
            leftTagSpacing?.visibility = VISIBLE
            // The old pill is removed before a new one is added, so binding a card again does not
            // stack tags.
            leftTagContainer?.removeAllViews()
            leftTagContainer?.let {
                // A new pill view is built on every bind, and its click handler is given the
                // container, the tag data and this holder.
                val pill = InfoRailType4View(it.context, interaction = InfoRailType4ClickHandler(it, leftTagData, this))
                pill.setData(leftTagData)
                it.addView(pill)
            }
        } else {
            leftTagContainer?.visibility = GONE
            leftTagSpacing?.visibility = GONE
        }

        // Floating Container Data
        val ratingInfoData = data.topContainerData?.ratingInfoData
        if (ratingInfoData != null) {
            floatingContainer?.visibility = VISIBLE
            floatingTriangle?.visibility = VISIBLE

            // If the data's colour does not resolve, the elevated surface colour is used. The
            // triangle below resolves the same way, so bubble and pointer stay the same colour.
            val resolvedBgColor =
                resolveColor(context, ratingInfoData.bgColor) ?: getColorFromToken(context, ColorToken.COLOR_SURFACE_ELEVATED)
            // The same radius fills all eight slots, so every corner is rounded alike.
            floatingContainer?.setSolidBackgroundWithRadii(
                resolvedBgColor,
                floatArrayOf(
                    cornerRadius, cornerRadius, cornerRadius, cornerRadius,
                    cornerRadius, cornerRadius, cornerRadius, cornerRadius
                )
            )

            floatingTitle?.setData(ZTextData.create(11, ratingInfoData.title))
            floatingDismissIcon?.setData(ratingInfoData.dismissIcon)

            val size = getDimensionPixelOffset4(R.dimen.sushi_spacing_base, context)
            floatingTriangle?.setColor(
                resolveColor(context, ratingInfoData.bgColor)
                    ?: getColorFromToken(context, ColorToken.COLOR_SURFACE_ELEVATED)
            )
            floatingTriangle?.let {
                val layoutParams = it.layoutParams
                // The height of an equilateral triangle is √3/2 of its side. For example, a side
                // of 16 px gives 0.866 × 16 = 13.86, truncated to 13 px. The width stays equal to
                // the side.
                layoutParams?.height = (sqrt(3f) / 2f * size).toInt()
                layoutParams?.width = size
                it.layoutParams = layoutParams
            }
        } else {
            floatingContainer?.visibility = GONE
            floatingTriangle?.visibility = GONE
        }

        // Title Data
        titleView?.setData(
            ZTextData.create(48, data.titleContainerData?.titleData),
            clipText = true,
            forceUseHeight = true
        )

        // Screen readers get the explicit accessibility text if there is one; otherwise they read
        // the title text itself.
        titleView?.setAccessibilityContentDescription(
            data.titleContainerData?.contentDescription?.accessibilityTextToRead ?: data.titleContainerData?.titleData?.text
        )

        // Subtitle Container Data
        if (data.subtitleContainerData != null) {
            subtitleContainer?.visibility = VISIBLE
            subtitleView?.setData(
                ZTextData.create(
                    14,
                    data.subtitleContainerData?.titleData,
                    maxLines = 1,
                    ellipsize = TextUtils.TruncateAt.END
                )
            )
            // This sets the gap between the subtitle text and any compound drawable it carries.
            subtitleView?.compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.sushi_spacing_mini)
            prefixImageView?.setImageData(data.subtitleContainerData?.prefixImage)

            // The tooltip runs about a second after binding. It reads cardData at that moment and
            // shows only if the card is still attached and the subtitle row is visible.
            handler.postDelayed({
                showSubtitleTooltipLambda()
            }, 1000L)
        } else {
            subtitleContainer?.visibility = GONE
        }

        // This is set on every bind, so a card without a subtitle description clears the one left
        // by a previous bind.
        subtitleView?.setAccessibilityContentDescription(data.subtitleContainerData?.contentDescription?.accessibilityTextToRead)

        // Info Container Data
        if (data.infoContainerData != null) {
            infoContainer?.visibility = VISIBLE
            infoTitleView?.setData(
                ZTextData.create(
                    14,
                    data.infoContainerData?.titleData,
                    maxLines = 1,
                    ellipsize = TextUtils.TruncateAt.END
                )
            )
            infoTitleView?.compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.sushi_spacing_mini)
            infoPrefixImage?.setImageData(data.infoContainerData?.prefixImage)
            // A null outline provider means the info container casts no outline-based shadow.
            infoContainer?.outlineProvider = null

            handler.postDelayed({
                showInfoTooltipLambda()
            }, 1000L)
        } else {
            infoContainer?.visibility = GONE
        }

        infoContainer?.setAccessibilityContentDescription(data.infoContainerData?.contentDescription?.accessibilityTextToRead)

        // Sub info Container Data
        if (data.subInfoContainerData?.titleData?.text.isNullOrEmpty().not()) {
            subInfoTitleView?.visibility = VISIBLE
            subInfoTitleView?.setData(
                ZTextData.create(
                    14,
                    data.subInfoContainerData?.titleData,
                    maxLines = 1,
                    ellipsize = TextUtils.TruncateAt.END
                )
            )
            subInfoTitleView?.compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.sushi_spacing_mini)

            // The sub-info tooltip waits about two seconds, twice as long as the other tooltips.
            handler.postDelayed({
                showSubInfoTooltipLambda()
            }, 2000L)
        } else {
            subInfoTitleView?.visibility = GONE
        }

        subInfoTitleView?.setAccessibilityContentDescription(data.subInfoContainerData?.contentDescription?.accessibilityTextToRead)

        // The entrance animation runs once per data object. It runs only when shouldAnimate is
        // true and hasAnimated is not already true.
        if (data.subInfoContainerData?.shouldAnimate == true && data.subInfoContainerData?.hasAnimated != true) {
            // The row's visibility is saved and it is made INVISIBLE, which keeps its space in the
            // layout. The saved value is passed to the task posted on the view.
            val previousVisibility = subInfoTitleView?.visibility
            subInfoTitleView?.visibility = INVISIBLE
            // This task goes through the view's own post, not the card's handler, so
            // onDetachFromWindow's removeCallbacksAndMessages does not cancel it.
            subInfoTitleView?.post(w(6, this, previousVisibility))
        }

        // Rating Data
        val ratingSnippetData = data.ratingContainerData?.ratingData
        if (ratingSnippetData != null) {
            ratingSnippet?.visibility = VISIBLE
            ratingSnippet?.let {
                (ratingSnippetData.ratingData as? V2TagRatingData)?.tagSize = RATING_DIMEN_TYPES.RES_CARD_TAG_SIZE
                (ratingSnippetData.ratingData as? V2TagRatingData)?.titleData?.font = null
                // The tag size and font are written into the data object before this call, so the
                // snippet picks them up when it builds its view.
                it.setRatingSnippetItem(ratingSnippetData)
            }
            // The toggle view is read from inflatedRatingView, so this sizing happens after the
            // snippet has received its data.
            if (ratingSnippetData.ratingData is ToggleRatingData) {
                (ratingSnippet?.inflatedRatingView?.get() as? ToggleRatingSnippetView)?.setBottomButtonMinWidthAndGravity(
                    getDimensionPixelOffset4(R.dimen.size_68, context)
                )
                (ratingSnippet?.inflatedRatingView?.get() as? ToggleRatingSnippetView)?.setBottomBubttonFontSize(
                    getDimensionPixelOffset4(R.dimen.sushi_textsize_100, context)
                )
            }
        } else {
            ratingSnippet?.visibility = GONE
        }

        // The description is assembled from up to three parts. If the toggle state is ON and the
        // description is "Veg", the result is "Veg" + personalised text + tap-toggle text. If
        // there is no description, only the tap-toggle text remains, because the ON phrase is
        // attached only inside the let.
        val toggleRatingData = data.ratingContainerData?.ratingData?.ratingData as? ToggleRatingData
        (ratingSnippet?.inflatedRatingView?.get() as? ToggleRatingSnippetView)?.setAccessibilityText(
            StringBuilder()
                .append(
                    data.ratingContainerData
                        ?.contentDescription
                        ?.accessibilityTextToRead
                        ?.let {
                            StringBuilder(it)
                                .append(
                                    if (toggleRatingData?.state == ToggleRatingState.ON) resources.getString(
                                        R.string.accessibility_personalised_for_you
                                    ) else ""
                                )
                                .toString()
                        } ?: ""
                )
                .append(
                    resources.getString(R.string.accessibility_personalised_tap_toggle)
                )
                .toString()
        )
        // The snippet is marked important for accessibility even when it is hidden or holds no
        // toggle view.
        ratingSnippet?.setAccessibilityImportance(View.IMPORTANT_FOR_ACCESSIBILITY_YES)

        // Button Data
        val buttonData = data.ratingContainerData?.buttonData
        // A null buttonData only hides the button. The constraint changes below are skipped in
        // that case, so title and button container keep the constraints set by the previous bind.
        if (buttonData == null) {
            ratingButton?.visibility = GONE
        } else {
            ratingButton?.visibility = VISIBLE
            ratingButton?.setData(buttonData)

            val iconData = buttonData.prefixIcon
            if (iconData != null) {
                // The prefix icon always uses the grey_700 colour, whatever colour the icon data
                // carries.
                ratingPrefixIcon?.setData(iconData, colorValue = R.color.sushi_grey_700)
                ratingButtonContainer?.setPaddingFromResourcesOrDefault(paddingStart = R.dimen.sushi_spacing_mini)
                // An underlined button gets a slightly larger bottom padding under its icon (pico
                // instead of femto).
                if (buttonData.hasUnderline()) {
                    ratingPrefixIcon?.setPaddingFromResourcesOrDefault(paddingBottom = R.dimen.sushi_spacing_pico)
                } else {
                    ratingPrefixIcon?.setPaddingFromResourcesOrDefault(paddingBottom = R.dimen.sushi_spacing_femto)
                }
            } else {
                ratingPrefixIcon?.visibility = GONE
                ratingButtonContainer?.setPaddingFromResourcesOrDefault(paddingStart = R.dimen.sushi_spacing_micro)
            }

            // Width Updates for Rating / Button
            if (data.ratingContainerData?.ratingData == null) {
                ratingButtonContainer?.let {
                    val layoutParams = it.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.bottomToBottom = bottomBarrier?.id ?: ConstraintLayout.LayoutParams.UNSET
                    layoutParams.verticalBias = 1.0f
                    it.layoutParams = layoutParams
                }
                titleView?.let {
                    val layoutParams = it.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.endToStart = ConstraintLayout.LayoutParams.UNSET
                    layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    it.layoutParams = layoutParams
                }
            } else {
                ratingButtonContainer?.let {
                    val layoutParams = it.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                    layoutParams.verticalBias = 0.5f
                    it.layoutParams = layoutParams
                }
                titleView?.let {
                    val layoutParams = it.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.endToStart = endBarrier?.id ?: ConstraintLayout.LayoutParams.UNSET
                    layoutParams.endToEnd = ConstraintLayout.LayoutParams.UNSET
                    it.layoutParams = layoutParams
                }
            }

            val font = buttonData.font
            // The text size is set in raw pixels taken from the font's text style. Without a font,
            // the button uses the sushi_textsize_050 dimension.
            if (font != null && ratingButton != null) {
                ratingButton.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    ZTextView.resolveDimensionPixelOffset(font.getTextStyle(), resources).toFloat()
                )
            } else {
                ratingButton?.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sushi_textsize_050))
            }
        }

        ratingButton?.setAccessibilityContentDescription(
            data.ratingContainerData
                ?.buttonData
                ?.contentDescription
                ?.accessibilityTextToRead
        )

        // This is posted on every bind, even without rating data. The task returns quietly if no
        // tooltip data exists when it runs.
        handler.postDelayed({
            showRatingTooltipLambda()
        }, 1000L)

        // Secondary Subtitle Data
        if (data.secondarySubtitleContainerData == null) {
            secondarySubtitleContainer?.visibility = GONE
        } else {
            secondarySubtitleContainer?.visibility = VISIBLE
            secondaryPrefixImage?.setImageData(data.secondarySubtitleContainerData?.prefixImageData)
            secondarySuffixIcon?.setData(data.secondarySubtitleContainerData?.suffixIconData)

            // Chips are rebuilt from scratch whenever the list is non-empty. A null or empty list
            // hides the children row but keeps the container with its prefix image and suffix
            // icon.
            if (data.secondarySubtitleContainerData?.horizontalSubtitles?.isNotEmpty() == true) {
                secondarySubtitleChildren?.visibility = VISIBLE
                secondarySubtitleChildren?.removeAllViews()
                secondarySubtitleChildren?.let { container ->
                    val context = container.context ?: return@let
                    val horizontalSubtitles = data.secondarySubtitleContainerData?.horizontalSubtitles.orEmpty()
                    // This always equals horizontalSubtitles.size, because both come from the same
                    // list.
                    val childrenCount = data.secondarySubtitleContainerData?.horizontalSubtitles?.size ?: 0
                    var totalWidth = 0

                    for (i in horizontalSubtitles.indices) {
                        val subtitleData = horizontalSubtitles[i]

                        val textView = StaticTextView(context)
                        textView.layoutParams =
                            LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                        textView.gravity = Gravity.CENTER_VERTICAL
                        // Every chip starts with a nano end padding. A chip with a background
                        // replaces it with the micro/nano padding below.
                        textView.setPaddingFromResourcesOrDefault(
                            paddingEnd = R.dimen.sushi_spacing_nano
                        )
                        textView.maxLines = 1

                        textView.setData(
                            ZTextData.create(
                                14,
                                subtitleData.titleData,
                                maxLines = 1,
                                ellipsize = TextUtils.TruncateAt.END
                            ),
                            clipText = true,
                            forceUseWidth = true,
                            forceUseHeight = true
                        )

                        // BG Color
                        if (subtitleData.bgColor != null) {
                            // Chips with a background colour get horizontal and vertical padding
                            // so the rounded fill does not touch the text.
                            textView.setPaddingRes(
                                R.dimen.sushi_spacing_micro,
                                R.dimen.sushi_spacing_nano,
                                R.dimen.sushi_spacing_micro,
                                R.dimen.sushi_spacing_nano
                            )
                            // If the colour does not resolve, the theme's accent colour is used.
                            val background = resolveColor(textView.context, subtitleData.bgColor)
                                ?: textView.context.getAccentColor()
                            // cornerRadius is given in dp and converted to pixels. Without it, the
                            // radius falls back to micro spacing.
                            val radius = subtitleData.cornerRadius?.let { dpToPx(it).toFloat() }
                                ?: textView.context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro).toFloat()
                            createRoundedBackground(radius, background, textView)
                        }

                        try {
                            // Measuring with UNSPECIFIED specs gives each chip's natural
                            // single-line width, before any parent constrains it. If measuring
                            // fails, that chip is simply left out of totalWidth.
                            textView.measure(
                                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                            )
                            totalWidth += textView.measuredWidth
                        } catch (e: Exception) {}

                        // last child with ellipsize END
                        if (i == childrenCount - 1) {
                            textView.ellipsize = TextUtils.TruncateAt.END
                        }

                        if (subtitleData.clickAction != null) {
                            // Only chips with an action get a ripple. Every chip still gets a
                            // click listener, which reads its own subtitleData.
                            textView.applyRipple(0)
                        }

                        textView.setOnClickListenerWithTrackingData(
                            getActionLambda = { subtitleData.clickAction },
                            clickListener = { clickedActionData ->
                                interaction?.onZV2ResType16SecondarySubtitleClicked(clickedActionData)
                            }
                        )

                        container.addView(textView)
                    }

                    // The total adds one nano spacing per chip to the measured widths. For
                    // example, chips of 40, 50 and 60 px with a 2 px nano give 150 + 3 × 2 = 156.
                    val updatedTotalWidth =
                        this@ResCardV2Type16Holder.context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_nano) * childrenCount +
                                totalWidth
                    if (secondarySubtitleContainer != null) {
                        // The width is handed to ResCardWeightUpdater16 together with the
                        // container, through runWhenAttached.
                        runWhenAttached(
                            secondarySubtitleContainer,
                            ResCardWeightUpdater16(this, context, updatedTotalWidth)
                        )
                    }
                }
            } else {
                secondarySubtitleChildren?.visibility = GONE
            }
        }

        // Shimmers are switched off here because animate is false. This runs after the visibility
        // branches above, so for each listed id it makes the paired views VISIBLE whatever those
        // branches chose.
        applyShimmerIds(data.shimmerViewIds, false)
        // Ripples follow whether each area currently has a click action, so they are added or
        // removed again on every bind.
        updateAllClicks(data)
        // isTracked is stored on the data object, so an impression is sent once per object even if
        // it is bound many times. The view tracking runs only when h_2.b is non-null.
        if (!data.isTracked) {
            if (h_2.b != null) AtomicInitConfig.trackView(data)
            interaction?.onZV2ResType16Impression(data.impressionAction)
            data.isTracked = true
        }
    }

    /**
     * Each area gets a ripple when its data carries a clickAction and loses it when it does not.
     * That keeps recycled cards from showing ripples on areas that no longer respond to taps.
     */
    private fun updateAllClicks(data: ZV2ResCardData16) {
        if (data.titleContainerData?.clickAction != null) {
            titleView.applyRipple(0)
        } else {
            titleView.removeRipple()
        }

        if (data.subtitleContainerData?.clickAction != null) {
            subtitleContainer.applyRipple(0)
        } else {
            subtitleContainer.removeRipple()
        }

        if (data.subInfoContainerData?.clickAction != null) {
            subInfoTitleView.applyRipple(0)
        } else {
            subInfoTitleView.removeRipple()
        }
    }

    fun updateSubInfoVisibility() {
        // Visible only when the text exists and is non-empty. Null data or null text count as
        // hidden.
        val visible = cardData?.subInfoContainerData?.titleData?.text?.isEmpty() == false

        if (!visible) {
            subInfoTitleView?.visibility = GONE
        } else {
            subInfoTitleView?.visibility = VISIBLE
        }

        // The animator's listeners are removed and the reference is dropped, but the animator is
        // not cancelled here.
        titleAnimator?.removeAllUpdateListeners()
        titleAnimator = null
    }

    /**
     * Sweeps the shine across the sub-info title once the title has slid in (the body the posted
     * shine task runs, androidx/camera/video/internal/audio/k_2). The config sets duration, delay
     * and repeats; without one the sweep takes 800 ms after 500 ms, once.
     */
    fun startShineAnimation(config: ContainerAnimationConfig?) {
        // Any sweep already running is cancelled first, so two sweeps never overlap.
        shineAnimator?.cancel()
        val container = subInfoTitleView
        // Only animate once the container has been measured.
        if (container == null || container.measuredWidth != 0) {
            val shineView = subInfoTitleShine
            try {
                // The sweep starts one shine-width to the left of the row and ends at the row's
                // right edge. With a 40 px shine on a 200 px row, it moves from −40 to 200.
                val startX = -(shineView?.width?.toFloat() ?: 0.0f)
                val endX = (container?.measuredWidth ?: 0).toFloat()
                val animator = ObjectAnimator.ofFloat(shineView, "translationX", startX, endX)
                shineAnimator = animator
                animator.duration = config?.duration?.toLong() ?: 800L
                animator.startDelay = config?.repeatInterval?.toLong() ?: 500L
                // repeatCount counts extra runs, so 0 plays the sweep once and 2 plays it three
                // times.
                animator.repeatCount = config?.repeatCount ?: 0
                animator.interpolator = AccelerateInterpolator()
                animator.addListener(VisibilityAnimatorListener(this))
                animator.start()
            } catch (e: Throwable) {
                if (AtomicContextHolder.callbacks != null) {
                    CrashLogger.logException(e)
                }
                shineView?.visibility = View.GONE
            }
        }
    }

    // Called by ShineAnimatorListener when the title slide ends; no line says what it resets.
    fun resetAnimations() {}

    /**
     * Unknown ids are ignored. The info shimmer controls both the info container and the sub-info
     * row.
     */
    fun applyShimmerIds(shimmerIds: List<String>?, animate: Boolean) {
        shimmerIds?.forEach {
            when (it) {
                "subtitle_container" -> setShimmerState(
                    shimmerView = subtitleShimmer,
                    firstView = subtitleContainer,
                    secondView = null,
                    show = animate
                )

                "info_container" -> setShimmerState(
                    shimmerView = infoShimmer,
                    firstView = infoContainer,
                    secondView = subInfoTitleView,
                    show = animate
                )
            }
        }
    }

    /**
     * The tooltip needs tooltip data, an attached root view and a visible subtitle row at the
     * moment the task runs. Otherwise it does nothing.
     */
    private fun showSubtitleTooltipLambda() {
        val container = cardData?.subtitleContainerData
        val tooltipData = container?.tooltipData ?: return

        if (rootView.isAttachedToWindow &&
            subtitleContainer != null &&
            subtitleContainer.visibility == View.VISIBLE
        ) {
            interaction?.showTooltip(subtitleContainer, tooltipData)
        }
    }

    private fun showRatingTooltipLambda() {
        val container = cardData?.ratingContainerData
        val tooltipData = container?.tooltipData ?: return

        // The tooltip's id is cleared on the shared data object before it is handed to the
        // listener.
        tooltipData.id = null

        if (rootView.isAttachedToWindow &&
            ratingSnippet != null &&
            ratingSnippet.visibility == View.VISIBLE
        ) {
            interaction?.showTooltip(ratingSnippet, tooltipData)
        }
    }

    /**
     * Unlike the tooltip tasks, this checks neither attachment nor visibility. It needs only
     * nudgeInfoData and a subtitle container.
     */
    private fun showNudgeInfoLambda() {
        val container = cardData?.nudgeInfoData
        val nudgeInfo = container ?: return

        subtitleContainer?.let {
            interaction?.onZV2ResType16NudgeVisible(it, nudgeInfo)
        }
    }

    /**
     * The tooltip shows only when the row is visible, so a row hidden by empty text or still
     * INVISIBLE during its entrance animation gets no tooltip.
     */
    private fun showSubInfoTooltipLambda() {
        val container = cardData?.subInfoContainerData
        val tooltipData = container?.tooltipData ?: return

        if (rootView.isAttachedToWindow &&
            subInfoTitleView != null &&
            subInfoTitleView.visibility == View.VISIBLE
        ) {
            interaction?.showTooltip(subInfoTitleView, tooltipData)
        }
    }

    /**
     * The tooltip shows only when the info container exists, is visible and the card is still
     * attached.
     */
    private fun showInfoTooltipLambda() {
        val container = cardData?.infoContainerData
        val tooltipData = container?.tooltipData ?: return

        if (rootView.isAttachedToWindow &&
            infoContainer != null &&
            infoContainer.visibility == View.VISIBLE
        ) {
            interaction?.showTooltip(infoContainer, tooltipData)
        }
    }

    interface InteractionListener {
        fun onZV2ResType16FloatingContainerClicked(clickAction: ActionItemData?)

        fun onZV2ResType16FloatingContainerDismissed(clickAction: ActionItemData?)

        fun onZV2ResType16Impression(impressionAction: ActionItemData?)

        fun onZV2ResType16InfoContainerClicked(clickAction: ActionItemData?)

        fun onZV2ResType16LeftTagContainerClicked(clickAction: ActionItemData?)

        fun onZV2ResType16NudgeVisible(view: View, data: NudgeInfoData)

        fun onZV2ResType16RightButtonClicked(clickAction: ActionItemData?)

        fun onZV2ResType16SecondarySubtitleClicked(clickAction: ActionItemData?)

        fun onZV2ResType16SecondarySubtitleIconClicked(clickAction: ActionItemData?)

        fun onZV2ResType16SubtitleClicked(actionItemData: ActionItemData?)

        fun onZV2ResType16TitleClicked(clickAction: ActionItemData?)

        /**
         * Callers choose how to present a tooltip anchored to the given view. The card only
         * decides when and on which view.
         */
        fun showTooltip(view: View, tooltipData: ZTooltipDataContainer)
    }

    companion object {

        const val NO_OFFSET = 0

        @JvmStatic
        fun runPendingAction(holder: ResCardV2Type16Holder) {
            holder.showNudgeInfoLambda()
        }

        @JvmStatic
        fun setShimmerState(shimmerView: ShimmerView?, firstView: View?, secondView: View?, show: Boolean) {
            shimmerView?.let { container ->
                if (show) {
                    findShimmerLayouts(container).forEach { shimmer ->
                        shimmer.shimmerDrawable.startShimmer()
                    }
                } else {
                    stopAllShimmers(container)
                }
                container.visibility = if (show) View.VISIBLE else View.GONE
            }
            firstView?.visibility = if (show) View.GONE else View.VISIBLE
            secondView?.visibility = if (show) View.GONE else View.VISIBLE
        }
    }
}
