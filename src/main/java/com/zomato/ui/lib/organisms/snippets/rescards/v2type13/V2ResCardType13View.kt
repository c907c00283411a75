/*
 * Binds a ZV2ResCardData13 into one card: a top image, a rating row that sits on the left or the
 * right, an optional two-part right block, a row of info items, a background image, and a bottom
 * container that rotates through bottom items. setData is the entry point. It stores cardData
 * first, because setupInfoItems and the bottom-cycle methods read cardData instead of taking
 * parameters. The rotation uses two AnimatorSets, which createAnimators builds once and
 * startBottomCycle chains through listeners and postDelayed. cancelAnimations stops them on detach
 * or on a rebind without bottom items. Rating and right-block clicks all report the rating
 * container's right-button action, and bottom clicks report the action of the item currently
 * shown.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type13

import android.animation.Animator
import android.animation.AnimatorSet
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import co.touchlab.kermit.h_2

import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.lottie.ZLottieImageView
import com.zomato.ui.atomiclib.snippets.RATING_DIMEN_TYPES
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.snippets.V2TagRatingData
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer
import com.zomato.ui.lib.organisms.snippets.rescards.v2type4.BlockElementData
import com.zomato.ui.lib.organisms.snippets.rescards.v2type6.ImageTitleWithGradientData
import com.zomato.ui.lib.utils.GradientUtils

import ticketnew.android.ui.R

/**
 * Every callback goes through a safe call on interaction, so a view with no interaction, whether
 * passed here or assigned later, drops clicks and impressions without error.
 */
class V2ResCardType13View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: Interaction? = null,
) : ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<ZV2ResCardData13>, ViewRenderer {

    /**
     * The right-button callback is shared by the rating snippet, the right button, the right block
     * and the right rating container. The bottom callbacks fire once per bottom item as the cycle
     * binds it.
     */
    interface Interaction {
        fun onZV2ResType13RightButtonClicked(actionItemData: ActionItemData?)
        fun onZV2ResType13BottomItemButtonClicked(actionItemData: ActionItemData?)
        fun onZV2ResType13BottomItemImpression(button: View?, tooltipDataContainer: ZTooltipDataContainer?)
    }

    companion object {
        /**
         * Index of the first bottom item, where each cycle starts. It is also the position of the
         * color taken from a border's color list.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Holds the last non-null data given to setData, because a null argument returns before this
     * is touched. Click lambdas, setupInfoItems, createAnimators and startBottomCycle all read it
     * at the moment they run.
     */
    var cardData: ZV2ResCardData13? = null

    /**
     * Set by bindBottomItem on every cycle step. The single listener on bottomItemButton therefore
     * reports whichever item is showing at click time.
     */
    private var shownBottomItem: ImageTitleWithGradientData? = null

    /**
     * Corner radius for the bottom container when the bottom items config has no border radius.
     */
    private val defaultBottomRadius = AtomicContextHolder.getDimenSize(R.dimen.size_32).toFloat()

    /**
     * Built once and reused for every cycle step. cancelAnimations stops them but keeps the
     * objects, and createAnimators returns early while either one exists.
     */
    private var topAnimator: AnimatorSet? = null
    private var bottomAnimator: AnimatorSet? = null

    /**
     * Elevation given to the bottom container only when shouldAddShadow is true; otherwise it is
     * 0.
     */
    private val shadowElevation = 6f
    private val cornerRadius = AtomicContextHolder.getDimenSize(R.dimen.dimen_16).toFloat()
    /**
     * Slide distance used when bottomItemView has not been measured yet, for example before its
     * first layout.
     */
    private val bottomItemHeight = AtomicContextHolder.getDimenSize(R.dimen.dimen_18).toFloat()
    /**
     * Width of each spacer view placed between info items.
     */
    private val spacerWidth = AtomicContextHolder.getDimenSize(R.dimen.sushi_spacing_pico)
    /**
     * Fallback for unresolved background and border colors, and the fill of the rating container's
     * bordered background.
     */
    private val transparentColor: Int = context.resources.getColor(R.color.color_transparent)
    /**
     * Used as the corner radius of gradient backgrounds and as a top-image margin, so changing it
     * affects both.
     */
    private val infoItemSpacing: Float = resources.getDimension(R.dimen.sushi_spacing_extra)
    private val contentSpacing = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
    /**
     * Subtracted from contentSpacing to get the rounded-corner radius of the right block halves.
     */
    private val cornerInset = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)

    private val ratingSnippet: RatingSnippetItem
    /**
     * Nullable views are found by id and may not exist in the inflated layout, so every use of
     * them is a safe call.
     */
    private val rightRatingSnippet: RatingSnippetItem?
    private val rightRatingSubtitle: StaticTextView?
    private val rightButton: ZButton
    private val topImage: ZRoundedImageView
    private val bottomContainer: FrameLayout
    private val bgImage: ZRoundedImageView
    private val bottomItemView: View
    private val bottomTitleContainer: View
    private val lottieImageView: ZLottieImageView
    private val bottomTitle: StaticTextView
    private val bottomSubtitle: StaticTextView
    private val bottomRightIcon: StaticIconView
    /**
     * The bottom click listener is attached in init only when this view exists.
     */
    private val bottomItemButton: ZButton?
    private val bottomItemSeparator: ZSeparator?
    private val ratingContainer: LinearLayout
    private val rightRatingContainer: LinearLayout?
    private val infoItemsContainer: LinearLayout
    private val itemSeparator: View?
    private val ratingSeparator: View
    private val rightBlock: LinearLayout
    /**
     * Looked up inside rightBlock rather than the whole card.
     */
    private val rightBlockTop: FrameLayout?
    private val rightBlockTopText: StaticTextView?
    private val rightBlockBottom: FrameLayout?
    private val rightBlockBottomText: StaticTextView?

    init {
        // Inflating into this view must come before every findViewById below, or the lookups would
        // find nothing.
        View.inflate(ctx, R.layout.v2_res_card_type_13, this)
        // Turning off clipping lets children, such as the elevated bottom container, draw outside
        // their own bounds.
        clipToPadding = false
        clipChildren = false

        ratingSnippet = findViewById(R.id.rating_snippet)
        rightRatingSnippet = findViewById(R.id.right_rating_snippet)
        rightRatingSubtitle = findViewById(R.id.right_rating_subtitle)
        rightButton = findViewById(R.id.right_button)
        topImage = findViewById(R.id.top_image)
        bottomContainer = findViewById(R.id.bottom_container)
        bgImage = findViewById(R.id.bg_image)
        bottomItemView = findViewById(R.id.bottom_item_view)
        bottomTitleContainer = findViewById(R.id.bottom_container_title_subtitle_container)
        lottieImageView = findViewById(R.id.lottie_image_view)
        bottomTitle = findViewById(R.id.bottom_container_title)
        bottomSubtitle = findViewById(R.id.bottom_container_subtitle)
        bottomRightIcon = findViewById(R.id.bottom_container_right_icon)
        bottomItemButton = findViewById(R.id.bottom_item_button)
        bottomItemSeparator = findViewById(R.id.bottom_item_separator)

        ratingContainer = findViewById(R.id.rating_container)
        rightRatingContainer = findViewById(R.id.right_rating_container)
        ratingSeparator = findViewById(R.id.rating_separator)
        infoItemsContainer = findViewById(R.id.info_items_container)
        findViewById<ConstraintLayout>(R.id.container)
        itemSeparator = findViewById(R.id.item_container_separator)
        rightBlock = findViewById(R.id.right_block)
        rightBlockTop = rightBlock.findViewById(R.id.right_block_top)
        rightBlockTopText = rightBlock.findViewById(R.id.right_block_top_text)
        rightBlockBottom = rightBlock.findViewById(R.id.right_block_bottom)
        rightBlockBottomText = rightBlock.findViewById(R.id.right_block_bottom_text)

        // Gap between the top text and its compound drawable inside the right block.
        rightBlockTopText?.compoundDrawablePadding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)

        // The lambdas read cardData when the click happens, so listeners set once here keep
        // working after later rebinds.
        ViewUtils.setClickListener(ratingSnippet, { cardData?.ratingContainerData }) {
            interaction?.onZV2ResType13RightButtonClicked(cardData?.ratingContainerData?.rightButton?.clickAction)
        }

        ViewUtils.setClickListener(rightButton, { cardData?.ratingContainerData?.rightButton }) {
            interaction?.onZV2ResType13RightButtonClicked(cardData?.ratingContainerData?.rightButton?.clickAction)
        }

        ViewUtils.setClickListener(rightBlock, { cardData?.rightBlock }) {
            // The right block reports the rating container's right-button action, not an action of
            // its own.
            interaction?.onZV2ResType13RightButtonClicked(cardData?.ratingContainerData?.rightButton?.clickAction)
        }

        // The bottom button reports the action of the bottom item the cycle is currently showing.
        bottomItemButton?.let { button ->
            ViewUtils.setClickListener(button, { shownBottomItem?.button }) {
                interaction?.onZV2ResType13BottomItemButtonClicked(
                    shownBottomItem?.button?.clickAction
                )
            }
        }

        rightRatingContainer?.let { container ->
            ViewUtils.setClickListener(container, { cardData?.ratingContainerData }) {
                interaction?.onZV2ResType13RightButtonClicked(cardData?.ratingContainerData?.rightButton?.clickAction)
            }
        }

        // The layout params object is changed in place. The end margin applies only when the
        // parent hands out LinearLayout params.
        bottomTitleContainer.layoutParams.apply {
            if (this is LinearLayout.LayoutParams) {
                this.marginEnd = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
            }
        }

        // Shadow colors for the bottom container. They show only when setData gives it a non-zero
        // elevation.
        ViewUtils.setShadowColors(
            bottomContainer,
            ContextCompat.getColor(context, R.color.color_transparent),
            ContextCompat.getColor(context, R.color.sushi_grey_700),
        )

    }

    /**
     * Right alignment shows only the right rating container, with its subtitle at type 12, and
     * leaves the margins alone. Any other alignment, including no rating data, goes to the left
     * row, which also sets the top-image and info-row bottom margins. The right branch reads
     * cardData, which setData has already set to this same data.
     */
    private fun setRatingContainerData(data: ZV2ResCardData13) {
        if (data.ratingContainerData?.alignment == TextData.ALIGNMENT.right) {
            rightRatingContainer?.visibility = View.VISIBLE
            rightRatingSubtitle?.let {
                StaticViewUtils.bindText(
                    it,
                    ZTextData.createFromTextData(12, cardData?.ratingContainerData?.subtitle)
                )
            }
            rightRatingSnippet?.setRatingSnippetItemWithVisibility(cardData?.ratingContainerData?.ratingData)
            ratingContainer.visibility = View.GONE
        } else {
            rightRatingContainer?.visibility = View.GONE
            val ratingContainerData = data.ratingContainerData
            if (ratingContainerData != null) {
                ratingContainer.visibility = View.VISIBLE
                // With a rating row, the top image sits closer to it (extra) and the info row
                // leaves size_42 below. The no-row case uses alone and size_48, and setupInfoItems
                // repeats the 42/48 choice.
                ViewUtils.setMarginsWithDimens(topImage, bottom = R.dimen.sushi_spacing_extra)
                ViewUtils.setMarginsWithDimens(infoItemsContainer, bottom = R.dimen.size_42)

                val ratingData = ratingContainerData.ratingData
                if (ratingData != null) {
                    ratingSnippet.visibility = View.VISIBLE
                    (ratingData.ratingData as? V2TagRatingData)?.apply {
                        this.tagSize = RATING_DIMEN_TYPES.DIMEN_COMPACT
                    }

                    (ratingData.ratingData as? V2TagRatingData)?.apply {
                        this.titleData?.font = null
                    }
                    ratingSnippet.setRatingSnippetItem(ratingData)
                } else {
                    ratingSnippet.visibility = View.GONE
                }

                rightButton.setButtonData(ratingContainerData.rightButton)
                // The button takes clicks only when its data carries a click action.
                rightButton.isClickable = data.ratingContainerData?.rightButton?.clickAction != null

                // The separator shows only when a color is configured, falling back to grey 300
                // when that color cannot be resolved. With no color it is hidden.
                ratingContainerData.separatorColor?.apply {
                    val colorInt = ViewUtils.getColorFromData(context, this)
                    ratingSeparator.visibility = View.VISIBLE
                    ratingSeparator.setBackgroundColor(colorInt ?: context.resources.getColor(R.color.sushi_grey_300))
                } ?: run { ratingSeparator.visibility = View.GONE }

                // The radius defaults to 0, the color to the first list entry or transparent, and
                // the stroke to twice the configured width, so a width of 1px gives a 2px stroke.
                // Without a border the background is cleared, so a border from an earlier bind
                // does not remain.
                ratingContainerData.border?.apply {
                    val borderRadius = radius?.let { ViewUtils.getPixelsFromData(it).toFloat() } ?: 0f
                    val color = ViewUtils.getColorFromData(
                        context,
                        ListUtils.getListItemOrNull(DEFAULT_INDEX, colors)
                    ) ?: transparentColor
                    val strokeWidth = width?.let { ViewUtils.getPixelsFromData(it) * 2 } ?: 0
                    ViewUtils.setShadowRoundedBackgroundDrawable(
                        ratingContainer, transparentColor, borderRadius, color, strokeWidth, null
                    )
                } ?: ratingContainer.setBackground(null)
            } else {
                ratingContainer.visibility = View.GONE
                ViewUtils.setMarginsWithDimens(topImage, bottom = R.dimen.sushi_spacing_alone)
                ViewUtils.setMarginsWithDimens(infoItemsContainer, bottom = R.dimen.size_48)
            }
        }
    }

    /**
     * Children are reused across binds rather than rebuilt. The row grows only by appending item
     * and spacer pairs, and extra children are hidden rather than removed.
     */
    private fun setupInfoItems(infoItems: List<ZInfoItemData>?) {
        // Items sit at even child indexes, separators between them at odd ones.
        val container = infoItemsContainer
        container.childCount

        // An empty or null list hides the whole row and leaves its children untouched for later
        // binds.
        if (infoItems.isNullOrEmpty()) {
            container.visibility = View.GONE
            return
        }
        container.visibility = View.VISIBLE

        // A gradient turns the row into an inset panel: gradient background, side margins, a
        // separator above it and a small gap under the bottom container. A config without a
        // gradient gives a full-width, flat row, and no config at all just clears the background
        // and separator.
        val infoItemsConfigData = cardData?.infoItemsConfigData
        if (infoItemsConfigData != null) {
            val gradientColorData = infoItemsConfigData.gradientColorData
            if (gradientColorData != null) {
                itemSeparator?.apply {
                    visibility = View.VISIBLE
                    // If the config has no separator gradient, a single grey 200 color is used.
                    GradientUtils.setGradientBackground(
                        this,
                        infoItemsConfigData.separator?.gradient
                            ?: GradientColorData(listOfNotNull(ColorData("grey", "200"))),
                        infoItemSpacing
                    )
                }

                GradientUtils.setGradientBackground(container, gradientColorData, infoItemSpacing)

                // margins
                ViewUtils.setMargins(
                    bottomContainer,
                    bottom = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
                )
                ViewUtils.setMargins(container, left = contentSpacing, right = contentSpacing, bottom = 0)
                ViewUtils.setPaddingWithDimens(
                    container,
                    top = R.dimen.sushi_spacing_extra,
                    bottom = R.dimen.sushi_spacing_alone
                )
            } else {
                itemSeparator?.visibility = View.GONE
                ViewUtils.setMargins(bottomContainer, bottom = 0)
                // Mirrors the margins in setRatingContainerData: size_42 with a rating row,
                // size_48 without one.
                ViewUtils.setMargins(
                    container,
                    left = 0,
                    right = 0,
                    bottom = resources.getDimensionPixelOffset(
                        if (cardData?.ratingContainerData != null) R.dimen.size_42 else R.dimen.size_48
                    )
                )
                ViewUtils.setPaddingWithDimens(
                    container,
                    top = R.dimen.sushi_spacing_femto,
                    bottom = R.dimen.sushi_spacing_femto
                )
                container.background = null
            }
        } else {
            itemSeparator?.visibility = View.GONE
            container.background = null
        }

        // Counts existing item slots from children laid out item, spacer, item, and so on. For
        // example, 5 children give (5+1)/2 = 3 items, and 0 children give 0.
        val currentItemCount = (container.childCount + 1) / 2

        // Add views if needed
        if (infoItems.size > currentItemCount) {
            // Each pass adds one spacer and one item, except that no spacer goes before the first
            // child. Weighted items (width 0, weight 1) share the row equally.
            for (i in 0 until (infoItems.size - currentItemCount)) {
                // No spacer goes in front of the first child. Growing from 1 item to 3 runs twice,
                // each time adding a spacer and an item, so the row ends with 5 children.
                if (container.childCount > 0) container.addView(View(context).apply {
                    layoutParams = LinearLayout.LayoutParams(spacerWidth, -1)
                    ViewUtils.setMarginsWithDimens(
                        this,
                        top = R.dimen.sushi_spacing_base,
                        bottom = R.dimen.sushi_spacing_base
                    )
                })
                container.addView(ZV2ResCardType13Item(context).apply {
                    layoutParams = LinearLayout.LayoutParams(0, -1, 1f)
                })
            }
        }
        // Hide extra views
        else if (infoItems.size < currentItemCount) {
            // Hides everything after the last needed item. With 5 children and 2 items it hides
            // indexes 4 and 3. With 1 item it hides 4 down to 1.
            for (i in container.childCount - 1 downTo infoItems.size * 2 - 1) {
                container.getChildAt(i).visibility = View.GONE
            }
        }

        // Bind Data and Manage Separator Visibility
        infoItems.forEachIndexed { index, infoData ->

            val itemViewIndex = index * 2
            (container.getChildAt(itemViewIndex) as? ZV2ResCardType13Item)?.setData(infoData)
            // Items are shown again here, because an earlier bind with fewer items may have hidden
            // them.
            container.getChildAt(itemViewIndex).visibility = View.VISIBLE
            // Each item except the last controls the spacer after it. A border gradient wins over
            // a border color, an unresolved color falls back to corn 300, and with neither the
            // spacer is hidden.
            if (index < infoItems.size - 1) {
                val separatorViewIndex = itemViewIndex + 1
                val separatorView = container.getChildAt(separatorViewIndex)

                if (infoData.borderGradient != null) {
                    GradientUtils.setGradientBackground(separatorView, infoData.borderGradient, infoItemSpacing)
                    separatorView.visibility = View.VISIBLE
                } else if (infoData.borderColor != null) {
                    val color = ViewUtils.getColorFromData(context, infoData.borderColor)
                    separatorView.setBackgroundColor(color ?: context.resources.getColor(R.color.sushi_corn_300))
                    separatorView.visibility = View.VISIBLE
                } else {
                    separatorView.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Listeners are removed before cancelling. Cancelling an Animator also calls onAnimationEnd,
     * which would otherwise queue the next step or rebind an item.
     */
    fun cancelAnimations() {
        topAnimator?.removeAllListeners()
        topAnimator?.cancel()

        bottomAnimator?.removeAllListeners()
        bottomAnimator?.cancel()
    }

    /**
     * Binds one bottom item's texts, image, icon, button, separator and background into the shared
     * bottom views. startBottomCycle calls it for the first item and for each later step, and
     * borderRadius, borderColor and borderWidth come from the bottom items config.
     */
    fun bindBottomItem(
        item: ImageTitleWithGradientData?,
        borderRadius: Float,
        borderColor: ColorData?,
        borderWidth: Int?,
    ) {
        shownBottomItem = item
        // The listener captures this item, so the whole bottom row reports the item bound in this
        // step.
        ViewUtils.setClickListener(bottomItemView, { item }) {
            interaction?.onZV2ResType13BottomItemButtonClicked(item?.button?.clickAction)
        }
        lottieImageView.setData(item?.zImageData)
        StaticViewUtils.bindText(bottomTitle, item?.zTitleData)
        StaticViewUtils.bindText(bottomSubtitle, item?.zSubtitle)

        // Centered titles get dimen_10 vertical margins and wider spacing before the button and
        // after the image. Other alignments use tighter macro spacing.
        if (item?.titleData?.alignment == "center") {
            ViewUtils.setMarginsWithDimens(bottomItemView, top = R.dimen.dimen_10, bottom = R.dimen.dimen_10)
            bottomItemButton?.let { ViewUtils.setMarginsWithDimens(it, left = R.dimen.size_9) }
            (lottieImageView.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd =
                resources.getDimensionPixelOffset(R.dimen.size_7)
        } else {
            ViewUtils.setMarginsWithDimens(
                bottomItemView,
                top = R.dimen.sushi_spacing_macro,
                bottom = R.dimen.sushi_spacing_macro
            )
            bottomItemButton?.let { ViewUtils.setMarginsWithDimens(it, left = R.dimen.sushi_spacing_mini) }
            (lottieImageView.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd =
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
        }

        StaticViewUtils.bindText(bottomSubtitle, item?.zSubtitle)
        StaticViewUtils.bindIcon(bottomRightIcon, item?.rightIcon)

        // Without an interaction the button and separator are hidden as well.
        item?.button?.let { button ->
            bottomItemSeparator?.visibility = View.VISIBLE

            val iconTextType = ViewUtils.getIconTextType(button.prefixIcon)
            // Changes the button data itself, sizing the prefix icon to the text size of its icon
            // type.
            button.prefixIcon?.apply {
                size = StaticViewUtils.getIconSize(
                    context,
                    0,
                    ZTextView.getTextSizeInPx(iconTextType, context.resources)
                ).toInt()
            }
            bottomItemButton?.let {
                it.setButtonData(button, R.dimen.dimen_0)
                it.compoundDrawablePadding = resources.getDimensionPixelOffset(R.dimen.size_7)
                // Font weight is taken from the button font's size, or from 32 when the button has
                // no font.
                it.setTextFontWeight(ZTextView.getFontWeight(button.font?.let { font -> ViewUtils.getFontSize(font) } ?: 32))
            }
            // The separator uses the item's separator color, or grey 300 when that color is
            // missing or cannot be resolved.
            ViewUtils.getColorFromData(context, item?.separatorColor)?.let {
                bottomItemSeparator?.setSeparatorColor(it)
            } ?: bottomItemSeparator?.setSeparatorColor(resources.getColor(R.color.sushi_grey_300))

            h_2.b?.trackImpression(button)

            // Reported on every bind of an item that has a button, so a rotating item reports
            // again on each cycle.
            interaction?.onZV2ResType13BottomItemImpression(bottomItemButton, item?.toolTipDataContainer)
        } ?: run {
            bottomItemButton?.visibility = View.GONE
            bottomItemSeparator?.visibility = View.GONE
        }

        // A null item leaves the previous background in place.
        if (item != null) {
            // Background logic
            val bgColor = item.bgColor
            // A solid background color wins over a gradient. The border width defaults to femto in
            // both cases, and the gradient path writes radius, stroke color and width onto the
            // item's gradient object.
            if (bgColor != null) {
                val color = ViewUtils.getColorFromData(context, bgColor) ?: transparentColor
                val borderColorInt = ViewUtils.getColorFromData(context, borderColor) ?: transparentColor
                val borderWidthInt = borderWidth ?: context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
                ViewUtils.setShadowRoundedBackgroundDrawable(
                    bottomContainer, color, borderRadius, borderColorInt, borderWidthInt, null
                )
            } else {
                item.gradientColorData?.let {
                    it.cornerRadius = borderRadius
                    it.strokeColor = ZColorData.createWithDefaults(borderColor)
                    it.strokeWidth = borderWidth ?: context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
                    ViewUtils.setGradientColorBackground(
                        bottomContainer,
                        it,
                        R.color.color_transparent,
                        GradientDrawable.Orientation.BOTTOM_TOP,
                        borderRadius.toInt(),
                    )
                }
            }
        }
    }

    /**
     * Runs only once while the animators exist, so the slide distance is fixed by the first call
     * after attach. Both animators use the configured duration, or 300ms by default.
     */
    fun createAnimators() {
        if (topAnimator != null || bottomAnimator != null) return

        val animationConfigData =
            cardData?.bottomItemsConfigData?.animationConfigData

        val delay = animationConfigData?.duration

        // Uses the measured height when it is positive. Before layout it is 0, so the dimen_18
        // fallback is used instead.
        val containerHeight = bottomItemView.measuredHeight.takeIf { it > 0 }?.toFloat()
            ?: bottomItemHeight

        topAnimator = AnimatorUtil.slideInUp(
            bottomItemView,
            delay?.toLong() ?: 300L,
            containerHeight
        )

        bottomAnimator = AnimatorUtil.fadeOutSlideUp(
            bottomItemView,
            delay?.toLong() ?: 300L,
            containerHeight
        )
    }

    /**
     * Styles one half of the right block. Null data hides the target, and otherwise the target is
     * shown with its background color (white by default). The inner edge is square and the outer
     * corners use a radius of contentSpacing minus cornerInset.
     */
    fun applyBlockBackground(
        data: BlockElementData?,
        target: View?,
        isTop: Boolean
    ) {
        if (data != null) {
            target?.run {
                val bgColor = ViewUtils.getColorIntFromData(context, data.bgColor)
                    ?: resources.getColor(R.color.sushi_white)
                val inset = contentSpacing.toFloat() - cornerInset
                val cornerRadii = if (isTop) {
                    // Top corners rounded, bottom corners square
                    floatArrayOf(
                        inset, inset, inset, inset,
                        0f, 0f, 0f, 0f
                    )
                } else {
                    // Bottom corners rounded, top corners square
                    floatArrayOf(
                        0f, 0f, 0f, 0f,
                        inset, inset, inset, inset
                    )
                }
                visibility = View.VISIBLE
                ViewUtils.setBackgroundWithCornerRadii(this, bgColor, cornerRadii)
            }
        } else {
            target?.visibility = View.GONE
        }
    }

    /**
     * Restarts the rotation from the first item. The first item is bound at once. With more than
     * one item the cycle repeats: wait repeatInterval (2500ms by default), slide in, wait again,
     * fade out, bind the next item, then slide in again.
     */
    fun startBottomCycle() {
        // Clears the old listeners first, because each call adds new ones and setData and attach
        // both call this method.
        cancelAnimations()

        val items = cardData?.bottomItems?.takeIf {
            it.isNotEmpty()
        } ?: run {
            bottomItemView.visibility = View.GONE
            return
        }

        val delayMillis =
            cardData
                ?.bottomItemsConfigData
                ?.animationConfigData
                ?.repeatInterval
                ?.toLong() ?: 2500L

        // The border values are resolved once here and reused for every item in the cycle.
        val borderRadius =
            cardData?.bottomItemsConfigData?.border?.radius
                ?.let { ViewUtils.getPixelsFromData(it).toFloat() }
                ?: defaultBottomRadius

        val borderColor =
            cardData?.bottomItemsConfigData?.border?.colors
                ?.let { ListUtils.getListItemOrNull(DEFAULT_INDEX, it) }

        val borderWidth =
            cardData?.bottomItemsConfigData?.border?.width
                ?.let { ViewUtils.getPixelsFromData(it) }

        var index = DEFAULT_INDEX

        bindBottomItem(
            item = ListUtils.getListItemOrNull(index, items),
            borderRadius = borderRadius,
            borderColor = borderColor,
            borderWidth = borderWidth
        )

        bottomItemView.visibility = View.VISIBLE

        // With a single item the cycle never starts, so that item stays still. If the animators do
        // not exist yet, the listener setup is skipped until attach creates them and calls this
        // method again.
        val itemSize = cardData?.bottomItems?.size ?: 1

        fun startCycle() {
            if (itemSize <= 1) return

            bottomItemView.postDelayed({
                topAnimator?.start()
            }, delayMillis)

            topAnimator?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    bottomItemView.postDelayed({
                        bottomAnimator?.start()
                    }, delayMillis)
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })

            bottomAnimator?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    // The index grows on every step and the modulo brings it back into range. With
                    // 3 items the items shown are 0, 1, 2, 0, 1, and so on.
                    index++

                    bindBottomItem(
                        item = ListUtils.getListItemOrNull(
                            index % itemSize,
                            cardData?.bottomItems
                        ),
                        borderRadius = borderRadius,
                        borderColor = borderColor,
                        borderWidth = borderWidth
                    )

                    // The slide-in runs on a later message-loop pass, after the new item has been
                    // bound and made visible.
                    bottomItemView.post {
                        bottomItemView.visibility = View.VISIBLE
                        topAnimator?.start()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }

        startCycle()
    }

    /**
     * Builds the animators once, if they do not exist, and restarts the rotation from the first
     * item on every attach.
     */
    override fun onAttachToWindow() {
        createAnimators()
        startBottomCycle()
    }

    /**
     * Only the animators are cancelled here, so the next attach restarts the rotation.
     */
    override fun onDetachFromWindow() {
        cancelAnimations()
    }

    /**
     * Null data returns at once and leaves the current binding. The order below matters: cardData
     * is set before the helpers that read it.
     */
    override fun setData(data: ZV2ResCardData13?) {
        if (data != null) this.cardData = data else return
        this.contentDescription = data.contentDescription?.accessibilityTextToRead
        setRatingContainerData(data)

        // Size comes from imageData, then from leftImageData, in dp converted to pixels, and wraps
        // content when neither gives a value.
        topImage.apply {
            layoutParams?.apply {
                width = data.imageData?.width?.let { ViewUtils.dpToPx(it) }
                    ?: data.leftImageData?.width?.let { ViewUtils.dpToPx(it) }
                    ?: ViewGroup.LayoutParams.WRAP_CONTENT
            }
            layoutParams?.apply {
                height = data.imageData?.height?.let { ViewUtils.dpToPx(it) }
                    ?: data.leftImageData?.height?.let { ViewUtils.dpToPx(it) }
                    ?: ViewGroup.LayoutParams.WRAP_CONTENT
            }
            ViewUtils.setImageData(this, data.imageData ?: data.leftImageData)

            // Horizontal bias and margins depend on which image is shown and what sits beside it
            if (data.imageData != null) {
                (layoutParams as? ConstraintLayout.LayoutParams)?.horizontalBias = 0.5f
                // These margins replace the bottom margin setRatingContainerData just set. With a
                // rating row it is infoItemSpacing; otherwise it is size_20 when the info row has
                // a separator, else alone.
                ViewUtils.setMargins(
                    this,
                    left = 0, top = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini),
                    bottom = if (data.ratingContainerData != null) infoItemSpacing.toInt()
                    else resources.getDimensionPixelOffset(
                        if (data.infoItemsConfigData?.separator != null) R.dimen.size_20 else R.dimen.sushi_spacing_alone))
            } else {
                (layoutParams as? ConstraintLayout.LayoutParams)?.horizontalBias =
                    if (data.ratingContainerData != null || data.rightBlock != null) 0f else 0.5f
                // The left image is centered when nothing sits beside it. It moves to the start
                // edge when a rating row or right block is present.
                ViewUtils.setMargins(
                    this,
                    left = contentSpacing, top = infoItemSpacing.toInt(),
                    bottom = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_loose))

            }
        }

        // Bind Right Block Section
        val rightBlockData = data.rightBlock
        // Both halves are styled from their own data. The block is shown, but is hidden again if
        // the bottom text view is missing from the layout.
        if (rightBlockData != null) {
            rightBlock.visibility = View.VISIBLE
            applyBlockBackground(
                rightBlockData.topContainer,
                rightBlockTop,
                true
            )

            rightBlockTopText?.let {
                StaticViewUtils.bindText(
                    it,
                    ZTextData.createFromTextData(32, rightBlockData.topContainer?.titleData)
                )
            }

            applyBlockBackground(
                rightBlockData.bottomContainer,
                rightBlockBottom,
                false
            )

            if (rightBlockBottomText != null) {
                StaticViewUtils.bindText(
                    rightBlockBottomText,
                    ZTextData.createFromTextData(32, rightBlockData.bottomContainer?.titleData)
                )
            } else {
                rightBlock.visibility = View.GONE
            }

        } else {
            rightBlock.visibility = View.GONE
        }


        setupInfoItems(data.infoItems)

        // The background image is bound only for media of type "image"; any other type or no media
        // hides it.
        if (data.bgMedia != null && cardData?.bgMedia?.type == "image") {
            ViewUtils.setImageData(
                bgImage,
                cardData?.bgMedia?.mediaData as? ImageData
            )
        } else bgImage.visibility = View.GONE

        // Bind Bottom Container
        val bottomItems = data.bottomItems
        if (!bottomItems.isNullOrEmpty()) {
            bottomContainer.visibility = View.VISIBLE
            // The width comes from bottomContainerWidth, or 0 when that value is absent.
            bottomContainer.layoutParams.width = cardData?.bottomContainerWidth ?: 0
            // Adding a shadow sets the elevation and gives the card nano bottom padding, so the
            // shadow has room. Without it the elevation is 0 and the padding is femto.
            bottomContainer.elevation = if (cardData?.bottomItemsConfigData?.shouldAddShadow == true) shadowElevation else 0f
            ViewUtils.setPaddingWithDimens(
                this,
                bottom = if (cardData?.bottomItemsConfigData?.shouldAddShadow == true) R.dimen.sushi_spacing_nano else R.dimen.sushi_spacing_femto
            )

            // The last item's title alignment sets the layout for every item in the cycle.
            // Centered gives a wrap-content row with a weightless title. Anything else gives a
            // full-width row whose title takes the leftover space.
            val item = bottomItems.lastOrNull()
            if (item?.titleData?.alignment == "center") {
                val itemViewParams = bottomItemView.layoutParams
                itemViewParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                bottomItemView.layoutParams = itemViewParams
                ViewUtils.setLayoutGravity(bottomItemView, Gravity.CENTER)
                val titleContainerParams = bottomTitleContainer.layoutParams
                titleContainerParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                ViewUtils.setLayoutWeight(bottomTitleContainer, 0f)
                bottomTitleContainer.layoutParams = titleContainerParams
            } else {
                val itemViewParams = bottomItemView.layoutParams
                itemViewParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                bottomItemView.layoutParams = itemViewParams
                ViewUtils.setLayoutGravity(bottomItemView, Gravity.CENTER_VERTICAL)
                val titleContainerParams = bottomTitleContainer.layoutParams
                titleContainerParams.width = 0
                ViewUtils.setLayoutWeight(bottomTitleContainer, 1f)
                bottomTitleContainer.layoutParams = titleContainerParams
            }

            // Rebinding restarts the rotation from the first item, even if it was partway through.
            startBottomCycle()
        } else {
            cancelAnimations()
            bottomContainer.visibility = View.GONE
        }

        // Card Corner radius logic
        val bgCornerRadius =
            data.cornerRadius?.let { ViewUtils.dpToPx(it).toFloat() }
                ?: cornerRadius

        ViewUtils.setRoundedCorners(bgImage, bgCornerRadius, null)
    }
}
