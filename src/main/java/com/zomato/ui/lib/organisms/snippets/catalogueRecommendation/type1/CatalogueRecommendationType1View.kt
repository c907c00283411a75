/*
 * Binds a catalogue recommendation model onto a card built from an inflated layout. onViewInflated
 * looks up each child view once and wires the button and the stepper to the Interaction callbacks.
 * setData stores the model and then runs setup methods that each style one group of views. The
 * stored data property is shared state: the setup methods, the click handler and the stepper
 * callbacks all read it, so setData must assign it first. Wherever the model leaves a value null,
 * styling falls back to theme attributes and dimension resources, and a private extension at the
 * end adapts ZStepper's listener to the quantity callback interface.
 */
package com.zomato.ui.lib.organisms.snippets.catalogueRecommendation.type1

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.zomato.ui.atomiclib.utils.ThemeManager
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTruncatedTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.interfaces.ThemedConfigProvider
import com.zomato.ui.atomiclib.data.stepper.StepperState
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.molecules.ZStepper
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.utils.AccessibilityUtils
import com.zomato.ui.atomiclib.utils.CollectionUtils
import com.zomato.ui.atomiclib.utils.ShimmerUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.applyRoundedBorder
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.snippets.ZImageTagView

import ticketnew.android.ui.R

/**
 * Asynchronously inflated card that implements DataBindable. Every child view reference stays null
 * until onViewInflated runs, so each use goes through a safe call and becomes a no-op before
 * inflation.
 */
class CatalogueRecommendationType1View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    val interaction: Interaction? = null
) : AsyncCell(ctx, attrs, defStyle), DataBindable<ZCatalogueRecommendationSnippetType1> {

    private var bottomButton: ZButton? = null
    private var subtitle1Image: ZRoundedImageView? = null
    private var subtitle1Container: LinearLayout? = null
    private var bottomLeftImage: ZRoundedImageView? = null
    private var subtitle2Image: ZRoundedImageView? = null
    private var subtitle2Container: LinearLayout? = null
    private var topRightImage: ZRoundedImageView? = null

    /**
     * Holds the most recently bound model. The button and stepper lambdas read it when an event
     * fires, not when they are wired, so they always report the current item even after the cell
     * is rebound.
     */
    internal var data: ZCatalogueRecommendationSnippetType1? = null
    private var stepper: ZStepper? = null
    private var bottomSeparator: ZSeparator? = null

    private var image: ZRoundedImageView? = null
    private var root: ConstraintLayout? = null
    private var imageOverlayView: View? = null
    private var ratingSnippet: RatingSnippetItem? = null
    private var topRightTag: ZTag? = null
    private var topLeftTag: ZImageTagView? = null
    private var bottomLeftTag: ZImageTagView? = null
    private var title: StaticTextView? = null
    private var subtitle1: StaticTextView? = null
    private var subtitle2: StaticTextView? = null
    private var subtitle3: StaticTextView? = null
    private var subtitle4: ZTruncatedTextView? = null
    private var subtitle5: StaticTextView? = null

    /**
     * These defaults are resolved once from resources and the theme when the view is constructed,
     * and the setup methods use them whenever the model gives no value.
     */
    val defaultCornerRadius = ViewUtils.getDimenPx(R.dimen.sushi_spacing_extra, context).toFloat()
    val defaultBorderWidth = ViewUtils.getDimenPx(R.dimen.dimen_point_five, context)
    val macroSpacing = ViewUtils.getDimenPx(R.dimen.sushi_spacing_macro, context)
    val baseSpacing = ViewUtils.getDimenPx(R.dimen.sushi_spacing_base, context)
    val defaultBorderColor = ThemeManager.getColorFromAttr(R.attr.color_base_grey_300, context)
    val defaultBackgroundColor = ThemeManager.getColorFromAttr(R.attr.color_base_white, context)

    override fun getLayoutId(): Int = R.layout.catalogue_recommendation_snippet_type_1

    companion object {}

    /**
     * Paints this card's own rounded background and border. The corner radius is taken from the
     * int dp cornerRadius first, then from border.radius, then from the default. Only the first
     * border colour is used, and an empty colour list falls back to grey 300.
     */
    private fun setupBackground(data: ZCatalogueRecommendationSnippetType1?) {
        val bgColor = ViewUtils.getColorFromData(
            context,
            data?.bgColor
        ) ?: defaultBackgroundColor

        val cornerRadius = data?.cornerRadius?.let { ViewUtils.intDpToPxFloat(it) }
            ?: data?.border?.radius?.let { ViewUtils.floatDpToPxFloat(it) }
            ?: defaultCornerRadius

        val borderColor = ViewUtils.getColorFromData(
            context,
            data?.border?.colors?.let { CollectionUtils.getItemOrNull(0, it) }
        ) ?: defaultBorderColor

        // Border width is given in float dp and converted to whole pixels. With no border in the
        // model, it falls back to the half-point dimension.
        val borderWidth = data?.border?.width?.let { ViewUtils.floatDpToPxInt(it) } ?: defaultBorderWidth

        ViewUtils.setRoundedBackgroundWithBorder(
            this,
            bgColor,
            cornerRadius,
            borderColor,
            borderWidth,
            null
        )
    }

    /**
     * Styles the bottom button after setData gives it the model. An explicit bgColor wins.
     * Otherwise type "solid" gets the accent colour, and any other type, including null, gets a
     * transparent background.
     */
    private fun setupButtons(data: ZCatalogueRecommendationSnippetType1?) {
        bottomButton?.apply {
            setData(
                data?.bottomButton,
                R.dimen.dimen_0
            )
            setBackgroundColor(
                ViewUtils.getColorFromData(
                    context,
                    data?.bottomButton?.bgColor
                )
                    ?: when (data?.bottomButton?.type) {
                        "solid" -> ThemeManager.getColorFromAttr(
                            R.attr.colorAccent,
                            context
                        )
                        else -> ThemeManager.getColorFromAttr(
                            R.attr.color_base_transparent,
                            context
                        )
                    }
            )

            // The corner radius comes from the button's border radius in dp, or from the mini
            // spacing when none is set.
            setCornerRadius(
                data?.bottomButton?.border?.radius?.let {
                    ViewUtils.floatDpToPxInt(it)
                } ?: ViewUtils.getDimenPx(R.dimen.sushi_spacing_mini, context)
            )
        }
    }

    /**
     * Lays out the main image and the small decorative images. The main image and its overlay are
     * inset and rounded so that they sit inside the card's border.
     */
    private fun setupImages(data: ZCatalogueRecommendationSnippetType1?) {
        ViewUtils.setImageData(
            image,
            data?.imageData,
            aspectRatio = 1.0566f,
            listener = null,
            placeholderColor = ColorData(bucketData = BucketData(ColorToken.COLOR_BASE_GREY_200))
        )

        // The left, top and right padding equal the border width, and the bottom gets only femto
        // spacing, so the image does not cover the card's border stroke on those three sides.
        ViewUtils.setPaddings(
            image,
            data?.border?.width?.let { ViewUtils.floatDpToPxInt(it) }
                ?: defaultBorderWidth,
            data?.border?.width?.let { ViewUtils.floatDpToPxInt(it) }
                ?: defaultBorderWidth,
            data?.border?.width?.let { ViewUtils.floatDpToPxInt(it) }
                ?: defaultBorderWidth,
            resources.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
        )

        // The inner radius is the outer radius minus the border width, which keeps the image curve
        // concentric with the card's border. At a density of 2, a cornerRadius of 12 gives 24px,
        // and a border width of 1 gives 2px, so the outline is 22px. The overlay below gets the
        // same outline.
        ViewUtils.setRoundedOutline(
            (data?.cornerRadius?.let { ViewUtils.intDpToPxFloat(it) }
                ?: data?.border?.radius?.let { ViewUtils.floatDpToPxFloat(it) }
                ?: defaultCornerRadius) - (data?.border?.width?.let { ViewUtils.floatDpToPxInt(it) }
                ?: defaultBorderWidth),
            0,
            image
        )

        ViewUtils.setRoundedOutline(
            (data?.cornerRadius?.let { ViewUtils.intDpToPxFloat(it) }
                ?: data?.border?.radius?.let { ViewUtils.floatDpToPxFloat(it) }
                ?: defaultCornerRadius) - (data?.border?.width?.let { ViewUtils.floatDpToPxInt(it) }
                ?: defaultBorderWidth),
            0,
            imageOverlayView
        )

        // Reads this.data rather than the parameter. Both are the same object because setData
        // assigns it first. An imageData bgColor that cannot be resolved still falls back to
        // transparent.
        if (this.data?.imageData?.bgColor != null) {
            image?.setBackgroundColor(
                ViewUtils.getColorFromData(
                    context,
                    this.data?.imageData?.bgColor
                )
                    ?: ViewUtils.getColorFromToken(context, ColorToken.COLOR_BASE_TRANSPARENT)
            )
        } else {
            image?.setBackgroundColor(ViewUtils.getColorFromToken(context, ColorToken.COLOR_BASE_TRANSPARENT))
        }

        // Overlay visibility: show only if image URL is not null or blank
        imageOverlayView?.visibility = if (data?.imageData?.url.isNullOrBlank()) View.GONE else View.VISIBLE

        // The bottom-left image gets extra-spacing width and height from the dimension arguments,
        // and the model's own image data can size it differently.
        ViewUtils.loadImage(
            bottomLeftImage,
            data?.bottomLeftImage
        )
        ViewUtils.setImageDimensions(
            bottomLeftImage,
            data?.bottomLeftImage,
            R.dimen.sushi_spacing_extra,
            R.dimen.sushi_spacing_extra
        )

        // The subtitle images are sized from the fixed ratios and dimensions given here: the first
        // is 14dp high with a 4.643 ratio, and the second is square at base spacing.
        ViewUtils.setImageWithRatio(subtitle1Image, data?.subtitleImageData, null)
        ViewUtils.setImageSizeWithRatio(
            subtitle1Image,
            data?.subtitleImageData,
            4.643f,
            R.dimen.dimen_14
        )

        ViewUtils.setImageWithRatio(subtitle2Image, data?.subtitle2ImageData, null)
        ViewUtils.setImageSizeWithRatio(
            subtitle2Image,
            data?.subtitle2ImageData,
            1f,
            R.dimen.sushi_spacing_base
        )
    }

    /**
     * The rating row is shown only when ratingData exists. Otherwise it is hidden, so a recycled
     * cell never shows a stale rating.
     */
    private fun setupRating(data: ZCatalogueRecommendationSnippetType1?) {
        if (data?.ratingData != null) {
            ratingSnippet?.apply {
                visibility = VISIBLE
                setRatingSnippetItem(data.ratingData!!)
            }
        } else {
            ratingSnippet?.visibility = GONE
        }
    }

    /**
     * The top-right corner shows either the tag or the image, never both. When a tag is present
     * the image is hidden. Without a tag, the tag is hidden and the image is bound as a 20dp
     * square.
     */
    private fun setupTags(data: ZCatalogueRecommendationSnippetType1?) {
        if (data?.topRightTag != null) {
            topRightTag?.setZTagData(
                data.topRightTag
            )
            topRightTag?.setBackgroundColorOrGradient(
                data.topRightTag
            )
            topRightImage?.visibility = GONE
        } else {
            topRightTag?.visibility = GONE
            topRightImage?.let { ViewUtils.setImageSizeWithRatio(it, data?.topRightImageData, 1f, R.dimen.dimen_20) }
            topRightImage?.let { ViewUtils.setImageWithRatio(it, data?.topRightImageData, 1f) }
        }

        // The top-left tag gets macro spacing horizontally and micro spacing vertically, so its
        // insets stay the same whatever padding the tag style applies.
        topLeftTag?.bindTagStyle(this.data?.topLeftTag, false)
        topLeftTag?.setPadding(
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro),
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro),
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro),
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
        )

        // Inside apply, image refers to the tag model's own property. When the tag has no image,
        // the text's prefix image is copied into it, which changes the bound model object itself.
        bottomLeftTag?.bindTagStyle(data?.bottomLeftTag?.apply {
            image = image
                ?: tagText?.prefixImage
        })

        // Only runs when the tag view exposes an image view. That image is then sized as a 12dp
        // square from the tag data.
        bottomLeftTag?.image?.let { img ->
            ViewUtils.setImageDataSizeWithRatio(
                img,
                data?.bottomLeftTag?.image,
                1f,
                R.dimen.dimen_12
            )
        }
    }

    /**
     * Binds the title and the five subtitles. Subtitles one and two live in containers that also
     * hold an image, and subtitle four is a truncating view with a tail label.
     */
    private fun setupTitleAndSubtitles(data: ZCatalogueRecommendationSnippetType1?) {
        StaticViewUtils.setStaticTextData(title, data?.titleData)

        StaticViewUtils.setStaticTextData(subtitle1, data?.subtitleData)
        // The container stays visible when either the text or the image URL is non-blank. This
        // check pairs subtitleData with subtitleImageData, and the check for the second
        // container below pairs subtitle2Data with subtitle2ImageData.
        subtitle1Container?.visibility =
            if (data?.subtitleData?.text.isNullOrBlank() && data?.subtitleImageData?.url.isNullOrBlank()) GONE else VISIBLE

        StaticViewUtils.setStaticTextData(subtitle2, data?.subtitle2Data)
        subtitle2Container?.visibility =
            if (data?.subtitle2Data?.text.isNullOrBlank() && data?.subtitle2ImageData?.url.isNullOrBlank()) GONE else VISIBLE

        StaticViewUtils.setStaticTextData(subtitle3, data?.subtitle3Data)

        StaticViewUtils.setStaticTextData(subtitle5, data?.subtitle5Data)

        // Subtitle four is shown only when the model, its text and maxTruncationLineLimit are all
        // non-null. If any of them is missing, the view is hidden. A missing limit hides it
        // through the run branch below.
        val subtitle4Data = this.data?.subtitle4Data
        val truncatedMessageText = subtitle4Data?.text
        if (subtitle4Data != null && truncatedMessageText != null) {
            subtitle4?.visibility = VISIBLE
            subtitle4Data.maxTruncationLineLimit?.let {
                // With no tail text in the model, the tail label uses the read-more string
                // resource, and its colour falls back to grey 800.
                subtitle4?.tailText = (
                    subtitle4Data.tailText?.text
                        ?: resources.getString(R.string.read_more_all_small)
                )

                subtitle4?.tailColor = (
                    subtitle4Data.tailText?.color?.let { colorData ->
                        ViewUtils.getColorFromData(context, colorData)
                    } ?: ThemeManager.getColorFromAttr(R.attr.color_base_grey_800, context)
                )

                subtitle4?.let { textView ->
                    ViewUtils.setTextData(
                        textView,
                        ZTextData.create(
                            11,
                            subtitle4Data,
                            colorTheme = R.attr.color_base_grey_700
                        )
                    )
                }

                // Truncates to the configured line limit. The float argument is twice the base
                // spacing plus the macro spacing: if those were 16px and 4px, it would be 36f.
                subtitle4?.truncateToLines(
                    truncatedMessageText,
                    it,
                    (baseSpacing * 2 + macroSpacing).toFloat(),
                    null
                )
            } ?: run {
                subtitle4?.visibility = GONE
            }
        } else {
            subtitle4?.visibility = GONE
        }
    }

    /**
     * Builds a placeholder view that is not attached to this cell (attachToRoot is false), rounded
     * at 16dp. Custom grey shimmer colours are applied only when ShimmerUtils says the default
     * colours are not in use.
     */
    override fun getShimmerView(): View {
        val view = LayoutInflater.from(context).inflate(
            R.layout.catalogue_recommendation_type_1_shimmer,
            this,
            false
        )
        ViewUtils.setRoundedCornerOutline(
            view.resources.getDimension(R.dimen.dimen_16),
            0,
            view
        )

        if (!ShimmerUtils.useDefaultShimmerColors()) {
            ViewUtils.setShimmerColors(
                view,
                ThemeManager.getColorFromAttr(R.attr.color_base_grey_100, view.context),
                ThemeManager.getColorFromAttr(R.attr.color_base_grey_400, view.context)
            )
        }

        view.setBackgroundColor(ThemeManager.getColorFromAttr(R.attr.color_surface_primary, view.context))

        return view
    }

    /**
     * Runs once the async layout has been inflated. It must finish before setData can affect
     * anything, because every setup method works through these references.
     */
    override fun onViewInflated(view: View) {
        super.onViewInflated(view)

        image = findViewById(R.id.image)
        imageOverlayView = findViewById(R.id.image_overlay_view)

        bottomLeftImage = findViewById(R.id.bottom_left_image)

        ratingSnippet = findViewById(R.id.bottom_rating_snippet)

        topRightTag = findViewById(
            R.id.top_right_tag
        )

        topLeftTag = findViewById(
            R.id.top_left_tag
        )

        bottomLeftTag = findViewById(
            R.id.bottom_left_tag
        )

        title = findViewById(
            R.id.title
        )

        subtitle1 = findViewById(
            R.id.subtitle1
        )

        subtitle1Image = findViewById(
            R.id.subtitle1_image
        )

        subtitle1Container = findViewById(
            R.id.subtitle1_container
        )

        subtitle2 = findViewById(
            R.id.subtitle2
        )

        subtitle2Image = findViewById(
            R.id.subtitle2_image
        )

        subtitle2Container = findViewById(
            R.id.subtitle2_container
        )

        subtitle3 = findViewById(
            R.id.subtitle3
        )

        subtitle4 = findViewById(
            R.id.subtitle4
        )

        subtitle5 = findViewById(
            R.id.subtitle5
        )

        bottomButton = findViewById(
            R.id.bottom_button
        )

        stepper = findViewById(
            R.id.dish_stepper
        )

        bottomSeparator = findViewById(
            R.id.bottom_separator
        )

        topRightImage = findViewById(
            R.id.top_right_image
        )

        root = findViewById(
            R.id.root
        )

        // Clipping to the outline keeps the children inside the rounded border applied here. The
        // bottom margin comes from the size_4 dimension.
        this.apply {
            clipChildren = true
            clipToOutline = true
            clipToPadding = true

            ViewUtils.setMarginRes(this, null, null, null, R.dimen.size_4)

            val strokeWidth = ViewUtils.getDimenPx(R.dimen.sushi_spacing_mini, context).toFloat()
            val strokeColor: Int? = ThemeManager.getColorFromAttr(R.attr.color_base_grey_500, context)
            val corderColor = ThemeManager.getColorFromAttr(R.attr.color_base_grey_400, context)
            ViewUtils.applyRoundedBorder(
                this,
                strokeWidth,
                strokeColor,
                corderColor
            )
        }

        root?.let { AccessibilityUtils.setupA11y(it, 934890) }
        findViewById<LinearLayout>(R.id.bottom_container)?.let { AccessibilityUtils.setupA11y(it, 934890) }
        bottomButton?.let { AccessibilityUtils.setupA11y(it, 1) }
        findViewById<LinearLayout>(R.id.dish_stepper_container)?.let { AccessibilityUtils.setupA11y(it, 2) }
        stepper?.let { AccessibilityUtils.setupA11y(it, 1) }

        // The lambdas read the data property at click time, so the listener never needs
        // re-registering when the cell is rebound.
        bottomButton?.let {
            ViewUtils.setClickListenerWithData(
                it,
                { data?.bottomButton },
                { interaction?.onCRType1ButtonClicked(data) }
            )
        }
        stepper?.setStepperInterface(
            object : IQuantityStepperCallback {
                override fun onIncrementClicked(view: View?, count: Int) {
                    interaction?.onCRType1StepperIncrementClicked(data)
                }

                override fun onDecrementClicked(view: View?, count: Int) {
                    interaction?.onCRType1StepperDecrementClicked(data)
                }

                // A null answer from the interaction, or a missing interaction, counts as not
                // stopped, so additions are allowed.
                override fun isAdditionStopped() = interaction?.onCRType1IsMaxItemsCountReached() ?: false

                override fun onMaxCountReached(view: View?, count: Int) {
                    interaction?.onCRType1MaxCountReached(data)
                }

                override fun onIncrementFailedClicked(view: View?, count: Int) {
                    interaction?.onCRType1StepperIncrementFailedClicked(data)
                }
            }
        )
    }

    /**
     * Order matters here. this.data is assigned before the null check, so a null model clears the
     * stored item but leaves the views showing their previous content. Several setup methods read
     * this.data, which is why the assignment comes first.
     */
    override fun setData(data: ZCatalogueRecommendationSnippetType1?) {
        this.data = data
        if (data == null) return

        root?.let {
            AccessibilityUtils.setAccessibilityText(
                it,
                data.contentDescription?.accessibilityTextToRead ?: this.data?.titleData?.text?.toString().orEmpty()
            )
        }

        setupTitleAndSubtitles(data)
        setupImages(data)
        setupRating(data)
        setupTags(data)
        setupButtons(data)
        setupStepper(data)
        setupBackground(data)
        setupSeparator(data)

        // Layout params are replaced only when they already exist and the height actually changes.
        // This avoids a layout request on every rebind. A null snippetHeight means WRAP_CONTENT.
        val currentParams = layoutParams
        val height: Int = this.data?.snippetHeight ?: ViewGroup.LayoutParams.WRAP_CONTENT

        if (currentParams != null && currentParams.height != height) {
            layoutParams = (layoutParams as ViewGroup.LayoutParams).apply {
                this.height = height
            }
        }

        // The flag is set before the callback, so onCRType1Viewed fires at most once per model
        // object. A null isTracked never fires it, because only an explicit false passes this
        // check.
        if (this.data?.isTracked == false) {
            this.data?.isTracked = true
            interaction?.onCRType1Viewed(this.data)
        }
    }

    private fun setupSeparator(data: ZCatalogueRecommendationSnippetType1?) {
        bottomSeparator?.let {
            ViewUtils.setSeparatorType(
                it,
                data?.bottomSeparator?.snippetConfigSeparatorType
            )
        }
    }

    /**
     * Configures the stepper from the item's limits. A maxQuantity of exactly 1 selects count type
     * 0, and any other value, including null, selects type 1.
     */
    private fun setupStepper(data: ZCatalogueRecommendationSnippetType1?) {
        stepper?.let { stepperView ->
            val isSuperType = data?.itemConfig?.limitConfig?.maxQuantity?.toInt() == 1
            stepperView.setCountType(if (isSuperType) 0 else 1)
        }

        stepper?.let { stepperView ->
            val initialCount = data?.stepper?.count ?: data?.itemConfig?.preselectionQuantity ?: 0
            stepperView.setCount(initialCount)
        }

        // With no maxQuantity the stepper is effectively unbounded at Int.MAX_VALUE. A fractional
        // maxQuantity is truncated by toInt, so 2.9 becomes 2.
        data?.itemConfig?.limitConfig?.maxQuantity?.toInt()?.let {
            stepper?.setMaxCount(it)
        } ?: stepper?.setMaxCount(Int.MAX_VALUE)

        // Only an explicit EnabledState enables the stepper. A null stepper model or any other
        // state disables it.
        if (data?.stepper?.activeState == StepperState.EnabledState) {
            stepper?.enableStepper()
        } else {
            stepper?.disableStepper()
        }
    }

    /**
     * Callbacks the host supplies. Every item-level event passes the currently bound model, which
     * may be null if the cell was last bound with null.
     */
    interface Interaction : ThemedConfigProvider {
        fun onCRType1ButtonClicked(itemData: ZCatalogueRecommendationSnippetType1?)
        fun onCRType1Viewed(item: ZCatalogueRecommendationSnippetType1?)

        fun onCRType1StepperIncrementClicked(itemData: ZCatalogueRecommendationSnippetType1?)
        fun onCRType1StepperDecrementClicked(itemData: ZCatalogueRecommendationSnippetType1?)
        fun onCRType1IsMaxItemsCountReached(): Boolean?
        fun onCRType1MaxCountReached(itemData: ZCatalogueRecommendationSnippetType1?)
        fun onCRType1StepperIncrementFailedClicked(itemData: ZCatalogueRecommendationSnippetType1?)
    }
}

/**
 * Hands the stepper's taps to callback with the stepper and its count before the tap: a + tap
 * while callback.isAdditionStopped() goes to onIncrementFailedClicked instead of onIncrementClicked.
 */
private fun ZStepper.setStepperInterface(callback: IQuantityStepperCallback) {
    // This captures the ZStepper, because inside the object expression below this refers to the
    // listener instead.
    val stepper = this
    setStepperInterface(object : ZStepper.StepperListener {
        override fun onAddClicked() {
            // The stop check is asked again on every tap, so the host can block or allow additions
            // at any time without rebinding.
            if (callback.isAdditionStopped()) {
                callback.onIncrementFailedClicked(stepper, stepper.getCount())
            } else {
                callback.onIncrementClicked(stepper, stepper.getCount())
            }
        }

        override fun onRemoveClicked() = callback.onDecrementClicked(stepper, stepper.getCount())

        override fun onMaxCountReached() = callback.onMaxCountReached(stepper, stepper.getCount())
    })
}
