/*
 * Renders one card snippet from a V3ImageTextSnippetDataType49: a title, up to five subtitle
 * lines, an optional right-side image, a rating row, a stepper and a top-right toggle animation.
 * The constructor inflates the layout once, caches every child view, snapshots the layout's
 * constraints into constraintSet and wires click, toggle and stepper callbacks. setData then
 * rebinds all of these from the model on every call, so each branch writes both the shown and the
 * hidden state rather than relying on what a previous bind left behind. Click handlers read the
 * data field when they fire, so they always act on the most recently bound model.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type49

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.LinearLayout

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat

import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.BarRatingData
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.molecules.ZStepper
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.utils.AccessibilityUtils
import com.zomato.ui.atomiclib.utils.DebouncedOnClickListener
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper
import com.zomato.ui.lib.organisms.snippets.interactions.ToggleInteraction

import ticketnew.android.ui.R

/**
 * A CardView that is also DataBindable, so a list adapter can reuse one instance and call setData
 * repeatedly; the optional interaction receives whole-card clicks, stepper events through
 * V3ImageTextStepperListener, and toggle clicks when it also implements ToggleInteraction.
 */
class V3ImageTextSnippetType49View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    interaction: V3ImageTextInteraction? = null
) : CardView(ctx, attrs, defStyleAttr), DataBindable<V3ImageTextSnippetDataType49> {

    /**
     * The inner ConstraintLayout whose constraints and height setData rewrites on each bind.
     */
    private val rootContainer: ConstraintLayout
    private val image: ZRoundedImageView?
    val constraintSet = ConstraintSet()
    /**
     * This and imageWidth hold dimension resource ids, not pixels; they are resolved by the
     * ViewUtils2 helpers or getDimenPx only when an image is sized.
     */
    private val defaultImageHeight = R.dimen.size_124
    private val imageWidth = R.dimen.size_112
    private val title: StaticTextView?
    private val subtitle: StaticTextView?
    private val subtitle2: StaticTextView?
    private val subtitle2Container: LinearLayout?
    private val subtitle2PrefixImage: ZRoundedImageView?
    private val subtitle3: StaticTextView?
    private val subtitle4: StaticTextView?
    private val subtitle5: StaticTextView?
    private val stepper: ZStepper?
    private val topLeftImage: ZRoundedImageView?
    private val topLeftTag: ZTag?
    private val ratingSnippetItem: RatingSnippetItem?
    private val topRightLottie: ZLottieAnimationView?

    val interaction: V3ImageTextInteraction? = interaction
    /**
     * The currently bound model, or null before the first bind; the click listeners set up in init
     * read it at click time instead of capturing a value.
     */
    internal var data: V3ImageTextSnippetDataType49? = null

    init {
        inflate(context, R.layout.v3_image_text_snippet_type_49, this)
        topLeftImage = findViewById(R.id.top_left_image)
        topLeftTag = findViewById(R.id.top_left_tag)
        title = findViewById(R.id.title)
        subtitle = findViewById(R.id.subtitle1)
        subtitle2 = findViewById(R.id.subtitle2)
        subtitle2PrefixImage = findViewById(R.id.subtitle2_prefix_image)
        subtitle2Container = findViewById(R.id.subtitle2_container)
        subtitle3 = findViewById(R.id.subtitle3)
        subtitle4 = findViewById(R.id.subtitle4)
        subtitle5 = findViewById(R.id.subtitle5)
        ratingSnippetItem = findViewById(R.id.rating_snippet_item)
        image = findViewById(R.id.image)
        topRightLottie = findViewById(R.id.top_right_lottie)
        stepper = findViewById(R.id.stepper)
        val rightBarrier = findViewById<Barrier>(R.id.rightBarrier)
        rootContainer = findViewById(R.id.root_container)
        // The snapshot is taken right after inflation, so it starts from the XML constraints;
        // setData later mutates and reapplies this same set on every bind.
        constraintSet.clone(rootContainer)
        // Debounced so rapid taps produce one toggle; nothing happens when the bound data has no
        // right toggle button, and the interaction is passed only if it implements
        // ToggleInteraction, otherwise null.
        topRightLottie?.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                data?.getRightToggleButton()?.let { toggleData ->
                    performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                    SnippetHelper.handleToggleButtonClick(
                        type = toggleData,
                        clickHandler = interaction as? ToggleInteraction,
                        identifier = toggleData.uniqueId
                    )
                }
            }
        })
        // Starts enabled; setData later disables or re-enables it depending on isInactive.
        stepper?.enableStepper()
        stepper?.setStepperInterface(V3ImageTextStepperListener(this))
        // The whole card reports clicks with the current data, which may still be null if a tap
        // arrives before setData.
        setOnClickListener { interaction?.onV3ImageTextSnippetType49Clicked(data) }
        AccessibilityUtils.setImportance(rootContainer, 934890)
        topRightLottie?.let { AccessibilityUtils.setImportance(it, 1) }
        stepper?.let { AccessibilityUtils.setImportance(it, 1) }
        stepper?.let {
            AccessibilityUtils.setContentDescriptionWithState(
                it,
                resources.getString(R.string.accessibility_more_actions)
            )
        }
    }

    /**
     * Binds every child from the model; a null model only updates the stored field and leaves the
     * views showing whatever they last displayed.
     */
    override fun setData(data: V3ImageTextSnippetDataType49?) {
        this.data = data
        data?.run {
            // Falls back to the title text when the model supplies no accessibility text, so the
            // card is announced by its title.
            var contentDescription = getContentDescription()?.accessibilityTextToRead
            if (contentDescription == null) {
                contentDescription = getTitleData()?.text
            }
            AccessibilityUtils.setContentDescriptionWithState(
                this@V3ImageTextSnippetType49View,
                contentDescription
            )

            // Only an explicit true removes the outline (and with it the shadow); null or false
            // keeps the background outline, the corner radius and the elevation.
            if (shouldHideShadow == true) {
                outlineProvider = null
            } else {
                outlineProvider = ViewOutlineProvider.BACKGROUND
                // The model radius is in dp and is converted to pixels; without one the card uses
                // the shared card corner dimension.
                radius =
                    getCornerRadius()?.let {
                        ViewUtils2.dpToPxFloat(it)
                    } ?: resources.getDimension(R.dimen.res_card_corner_radius)
                cardElevation = getCardElevation();
            }

            // Only an explicit false takes the first branch with the pico border width; true or
            // null use the femto width, with the same colours and radius in both cases.
            if (shouldHideBorder == false) {
                applyCorners(
                    this@V3ImageTextSnippetType49View,
                    ViewUtils2.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY),
                    getCornerRadius()?.let {
                        ViewUtils2.dpToPxFloat(it)
                    } ?: resources.getDimension(R.dimen.res_card_corner_radius),
                    ContextCompat.getColor(getContext(), R.color.sushi_grey_200),
                    resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico),
                    bottomRadius
                )
            } else {
                applyCorners(
                    this@V3ImageTextSnippetType49View,
                    ViewUtils2.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY),
                    getCornerRadius()?.let {
                        ViewUtils2.dpToPxFloat(it)
                    } ?: resources.getDimension(R.dimen.res_card_corner_radius),
                    ContextCompat.getColor(getContext(), R.color.sushi_grey_200),
                    resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                    bottomRadius
                )
            }
            // Because constraintSet is shared across binds, the title's end constraint is
            // rewritten every time, attaching to the parent end when there is no image data and to
            // rightBarrier's start otherwise, so a recycled view never keeps the previous model's
            // constraint.
            val getImageData = getImageData()
            if (getImageData == null) {
                // The target id 0 equals ConstraintSet.PARENT_ID.
                constraintSet.connect(R.id.title, ConstraintSet.END, 0, ConstraintSet.END)
                constraintSet.applyTo(rootContainer)
            } else {
                constraintSet.connect(R.id.title, ConstraintSet.END, R.id.rightBarrier, ConstraintSet.START)
                constraintSet.applyTo(rootContainer)
            }
            topLeftImage?.let {
                ViewUtils2.setImageData(it, getTopLeftImageData())
            }
            // The qualified this selects the view's topLeftTag field, since the receiver of run is
            // the data model.
            this@V3ImageTextSnippetType49View.topLeftTag?.setTagData(getTopLeftTag())
            title?.let {
                StaticViewUtils.bindText(
                    it, ZTextData.Companion.createFromTextData(
                        33,
                        getTitleData(),
                        defaultTextColorRes = R.color.sushi_grey_900
                    )
                )
            }
            subtitle?.let {
                StaticViewUtils.bindText(
                    it, ZTextData.Companion.createFromTextData(
                        11,
                        getSubtitleData(),
                        defaultTextColorRes = R.color.sushi_grey_700
                    )
                )
            }

            subtitle2?.let {
                StaticViewUtils.bindText(
                    it,
                    ZTextData.Companion.createFromTextData(
                        33,
                        getSubtitle2Data(),
                        defaultTextColorRes = R.color.sushi_grey_900
                    )
                )
            }

            // The prefix icon is sized by its aspect ratio against the size_12 dimension, treating
            // a missing ratio as square (1f), before its image is set below.
            subtitle2PrefixImage?.let {
                ViewUtils2.setImageDimensionsByRatio(
                    it,
                    getSubtitle2Data()?.prefixImage,
                    getSubtitle2Data()?.prefixImage?.aspectRatio ?: 1f,
                    R.dimen.size_12
                )
            }

            ViewUtils2.setImageData(
                    subtitle2PrefixImage,
                    getSubtitle2Data()?.prefixImage
                )

            // The subtitle2 row gets a rounded background in the model's bgColor, or the primary
            // surface token colour when bgColor is absent or yields no colour.
            subtitle2Container?.apply {
                val bgColor = getSubtitle2Data()?.bgColor
                val color = ViewUtils2.getColorFromData(
                    context,
                    bgColor
                )?: ViewUtils2.getColorFromToken(
                    context,
                    ColorToken.COLOR_SURFACE_PRIMARY
                )
                ViewUtils2.setRoundedColorBackground(
                    resources.getDimensionPixelOffset(R.dimen.dimen_16),
                    color,
                    this
                )
            }

            // A coloured subtitle2 background gets base spacing so the text does not touch the
            // edges of the rounded background; without bgColor only femto spacing is applied.
            val verticalPadding = if(getSubtitle2Data()?.bgColor != null) R.dimen.sushi_spacing_base else  R.dimen.sushi_spacing_femto
                ViewUtils2.updateSpacing(
                    subtitle2Container,
                    null,
                    verticalPadding,
                    null,
                    null
                )

            subtitle3?.let {
                StaticViewUtils.bindText(
                    it,
                    ZTextData.Companion.createFromTextData(
                        33,
                        getSubtitle3Data(),
                        defaultTextColorRes = R.color.sushi_grey_600,
                        markdownVersion = getSubtitle3Data()?.markDownVersion ?: 1
                    )
                )
            }

            subtitle4?.let {
                StaticViewUtils.bindText(
                    it,
                    ZTextData.Companion.createFromTextData(
                        10,
                        getSubtitle4Data(),
                        defaultTextColorRes = R.color.sushi_blue_500
                    )
                )
            }

            // Unlike the other text views, this one is bound with INVISIBLE for the empty case, so
            // its row still occupies layout space.
            subtitle5?.let {
                StaticViewUtils.bindText(
                    it,
                    ZTextData.Companion.createFromTextData(
                        11,
                        getSubtitle5Data(),
                        defaultText = "",
                        defaultTextColorRes = R.color.sushi_grey_600
                    ),
                    emptyVisibility = View.INVISIBLE
                )
            }

            //  rating data
            val ratingData = getRatingData()
            // The rating row is shown and spaced only when rating data exists; the else branch
            // collapses it and zeroes the spacing so a recycled view does not keep a stale gap.
            if (ratingData != null) {
                ratingSnippetItem?.visibility = View.VISIBLE
                // For the "bar" type, the payload is cast to BarRatingData and missing background
                // and border colours are filled with dish-rating token defaults; this writes into
                // the model object itself, and colours already present are kept.
                if (ratingData.ratingType == "bar") {
                    ratingSnippetItem?.let { item ->
                        val barData = ratingData.ratingData as? BarRatingData
                        if (barData != null) {
                            barData.containerBackgroundColor = barData.containerBackgroundColor
                                ?: ColorData(
                                    color = "yellow",
                                    shade = "100",
                                    bucketData = BucketData(ColorToken.COLOR_DISH_RATING_BACKGROUND)
                                )
                            barData.containerBorderColor = barData.containerBorderColor
                                ?: ColorData(
                                    color = "yellow",
                                    shade = "300",
                                    bucketData = BucketData(ColorToken.COLOR_DISH_RATING_BORDER)
                                )
                        }
                        // A new RatingSnippetItemData of type "bar" wraps the possibly patched
                        // payload; if the cast failed, barData is null and is passed through
                        // unchanged.
                        item.setRatingSnippetItem(RatingSnippetItemData("bar", barData))
                    }
                } else {
                    ratingSnippetItem?.setRatingSnippetItem(ratingData)
                }
                ViewUtils2.updateSpacing(
                    ratingSnippetItem,
                    null,
                    null,
                    R.dimen.sushi_spacing_micro,
                    null
                )
            } else {
                ViewUtils2.updateSpacing(
                    ratingSnippetItem,
                    null,
                    null,
                    R.dimen.dimen_0,
                    null
                )
                ratingSnippetItem?.visibility = View.GONE
            }

            //  image
            if (TextUtils.isEmpty(getImageData()?.url)) {
                // With no image URL the view is sized from the image data with a femto height and
                // made INVISIBLE rather than GONE, so views constrained to it keep their
                // positions.
                ViewUtils2.setImageSize(
                    image,
                    getImageData(),
                    imageWidth,
                    R.dimen.sushi_spacing_femto
                )
                image?.visibility = View.INVISIBLE
            } else {
                val aspectRatio = getImageData()?.aspectRatio
                // A zero aspect ratio is excluded to avoid dividing by zero; with width absent, a
                // 300px default width and ratio 1.5 give (300 / 1.5).toInt() = 200px high, while
                // an explicit height in the data always wins.
                if (aspectRatio != null && aspectRatio != 0f) {
                    // The height follows the width in pixels (the image's own, else size_112).
                    val widthPx = getImageData()?.width?.let { ViewUtils2.dpToPx(it, context) }
                        ?: ViewUtils2.getDimenPx(imageWidth, context)
                    ViewUtils2.setViewSize(
                        image,
                        widthPx,
                        getImageData()?.height?.let { ViewUtils2.dpToPx(it, context) } ?: (widthPx / aspectRatio).toInt()
                    )
                } else {
                    // Without a usable aspect ratio, sizing falls back to the image data together
                    // with the default width and height resources.
                    ViewUtils2.setImageSize(
                        image,
                        getImageData(),
                        imageWidth,
                        defaultImageHeight
                    )
                }
                ViewUtils2.setImageData(
                    image, getImageData()
                )
            }

            // Only an explicit shouldHide of true hides the stepper; otherwise it is shown, gets
            // the model's size type or 4 when none is given, and is enabled unless isInactive is
            // true.
            val hideStepper = getStepperData()?.shouldHide == true
            val sizeType = getStepperData()?.sizeType ?: 4
            if (hideStepper) {
                stepper?.visibility = View.GONE
            } else {
                stepper?.visibility = View.VISIBLE
                stepper?.zStepperSizeType = sizeType
                if (isInactive == true) {
                    stepper?.disableStepper()
                } else {
                    stepper?.enableStepper()
                }
            }

            val newMaxHeight = maxContainerHeight
            val params = rootContainer.layoutParams
            // Int.MIN_VALUE tells the view to wrap its content.
            if (maxContainerHeight == Int.MIN_VALUE) {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                rootContainer.layoutParams = params
            } else {
                val prevHeight = params.height

                // Other values are applied only when they differ from the current height; a null
                // height leaves the value untouched but still reassigns the params, which requests
                // a new layout.
                if (newMaxHeight == null || prevHeight != newMaxHeight) {
                    newMaxHeight?.let { params.height = it }
                    rootContainer.layoutParams = params
                }
            }

            // The toggle is announced as removing or adding a bookmark according to isSelected,
            // with the title text inserted into the string resource.
            topRightLottie?.let {
                val rightToggleButton = getRightToggleButton()
                val title = getTitleData()?.text
                val accessibilityDesc = if (rightToggleButton?.isSelected == true) {
                    resources.getString(R.string.accessibility_bookmark_remove, title)
                } else {
                    resources.getString(R.string.accessibility_bookmark_add, title)
                }
                AccessibilityUtils.setContentDescriptionWithState(it, accessibilityDesc)
            }

            // Here this is the data model, because the call runs inside data?.run.
            SnippetHelper.bindToggleButton(
                topRightLottie,
                this
            )
        }
    }

    companion object {
        /**
         * Builds the card's rounded, bordered background; the caller passes resolved pixel values
         * for both the radius and the border width.
         */
        fun applyCorners(
            view: V3ImageTextSnippetType49View,
            backgroundColor: Int,
            cornerRadius: Float,
            borderColor: Int,
            borderWidth: Int,
            bottomRadius: Float?
        ) {
            // The first four entries use cornerRadius and the last four use bottomRadius when
            // given; in the usual eight-value layout, with one x/y pair per corner, the last four
            // are the bottom corners, so only those can differ.
            ViewUtils2.setRoundedBackground(
                view,
                backgroundColor,
                floatArrayOf(
                    cornerRadius, cornerRadius, cornerRadius, cornerRadius,
                    bottomRadius ?: cornerRadius, bottomRadius ?: cornerRadius,
                    bottomRadius ?: cornerRadius, bottomRadius ?: cornerRadius
                ),
                borderColor,
                borderWidth,
                null,
                null
            )
        }
    }
}
