/*
 * Binds a ZV3ImageTextSnippetDataType51 item to a card laid out inside an AsyncCell.
 * onViewInflated looks up the child views, creates the StepperHelper, sets the card's clipping,
 * margin, elevation and state colors, and installs the stepper, bottom-button and card click
 * listeners. setData stores the item and runs the setup helpers in a fixed order for text, images,
 * rating, tags, button, stepper, background and separator, then applies the snippet height. The
 * listeners read snippetData when they fire, so they act on whatever setData last stored. The
 * image outline and padding use the same border width and radius that setupBackground uses for the
 * card stroke.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type51

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTruncatedTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.MetadataInterfaceItem
import com.zomato.ui.atomiclib.data.interfaces.ThemedConfigProvider
import com.zomato.ui.atomiclib.data.stepper.ZStepperData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.molecules.ZStepper
import com.zomato.ui.atomiclib.molecules.ZStepper.StepperInterface
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.utils.CollectionUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.stepper.StepperHelper
import com.zomato.ui.lib.snippets.ZImageTagView
import ticketnew.android.ui.R

/**
 * interaction is optional. Every callback below goes through a safe call on it, so with a null
 * interaction, taps and stepper events do nothing.
 */
class V3ImageTextSnippetType51View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: V3ImageTextSnippetType51View.Interaction? = null,
) : AsyncCell(ctx, attrs, defStyleAttr), DataBindable<ZV3ImageTextSnippetDataType51> {

    /**
     * Holds the last value passed to setData, null included. The listeners look it up at event
     * time instead of capturing an item, so rebinding a recycled cell needs no new listeners.
     */
    internal var snippetData: ZV3ImageTextSnippetDataType51? = null

    /**
     * Each view reference stays null until onViewInflated looks it up, and every later use goes
     * through a safe call, so a view missing from the layout is skipped rather than crashing.
     */
    var image: ZRoundedImageView? = null
    var imageOverlayView: View? = null
    var bottomLeftImage: ZRoundedImageView? = null
    var subtitle1Image: ZRoundedImageView? = null
    var subtitle2Image: ZRoundedImageView? = null
    var topRightImage: ZRoundedImageView? = null
    var ratingSnippet: RatingSnippetItem? = null
    var topRightTag: ZTag? = null
    var bottomLeftTag: ZImageTagView? = null
    var titleText: StaticTextView? = null
    var subtitle1Text: StaticTextView? = null
    var subtitle1Container: LinearLayout? = null
    var subtitle2Text: StaticTextView? = null
    var subtitle2Container: LinearLayout? = null
    var subtitle3Text: StaticTextView? = null
    var subtitle4Text: ZTruncatedTextView? = null
    var bottomButton: ZButton? = null
    var stepper: ZStepper? = null
    var stepperText: StaticTextView? = null

    var bottomSeparator: ZSeparator? = null

    /**
     * These defaults are resolved once at construction and apply whenever the data gives no border
     * width, radius or border color.
     */
    private val defaultCornerRadius: Float = ViewUtils.getDimenPixelSize(R.dimen.sushi_spacing_extra, context).toFloat()
    private val defaultBorderWidth: Int = ViewUtils.getDimenPixelSize(R.dimen.dimen_point_five, context)
    private val macroSpacing: Int = ViewUtils.getDimenPixelSize(R.dimen.sushi_spacing_macro, context)
    private val baseSpacing: Int = ViewUtils.getDimenPixelSize(R.dimen.sushi_spacing_base, context)
    private val defaultBorderColor: Int = ContextCompat.getColor(context, R.color.sushi_grey_300)
    private val defaultBackgroundColor: Int = ContextCompat.getColor(context, R.color.sushi_white)

    /**
     * The layout returned here must contain every id that onViewInflated looks up.
     */
    override fun getLayoutId(): Int = R.layout.layout_v3_image_text_snippet_type_51

    /**
     * Created in onViewInflated, so setupStepper does nothing until inflation has happened.
     */
    var stepperHelper: StepperHelper? = null

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        image = findViewById(R.id.image)
        imageOverlayView = findViewById(R.id.image_overlay_view)
        bottomLeftImage = findViewById(R.id.bottom_left_image)
        ratingSnippet = findViewById(R.id.bottom_rating_snippet)
        topRightTag = findViewById(R.id.top_right_tag)
        bottomLeftTag = findViewById(R.id.bottom_left_tag)
        titleText = findViewById(R.id.title)
        subtitle1Text = findViewById(R.id.subtitle1)
        subtitle1Image = findViewById(R.id.subtitle1_image)
        subtitle1Container = findViewById(R.id.subtitle1_container)
        subtitle2Text = findViewById(R.id.subtitle2)
        subtitle2Image = findViewById(R.id.subtitle2_image)
        subtitle2Container = findViewById(R.id.subtitle2_container)
        subtitle3Text = findViewById(R.id.subtitle3)
        subtitle4Text = findViewById(R.id.subtitle4)
        bottomButton = findViewById<ZButton>(R.id.bottom_button)
        stepper = findViewById(R.id.dish_stepper)
        bottomSeparator = findViewById(R.id.bottom_separator)
        topRightImage = findViewById(R.id.top_right_image)
        stepperText = findViewById(R.id.stepper_text)
        stepperHelper = StepperHelper(this)

        // clipToOutline restricts drawing to the view's outline, so the children follow the card's
        // outline shape.
        clipChildren = true
        clipToOutline = true
        clipToPadding = true
        ViewUtils.updateMarginsWithDimens(this, end = R.dimen.size_9)
        elevation = ViewUtils.getDimenPixelSize(R.dimen.sushi_spacing_mini, context).toFloat()
        val borderColor =
            ContextCompat.getColor(context, R.color.sushi_grey_500)
        val focusedBorderColor =
            ContextCompat.getColor(context, R.color.sushi_grey_400)
        ViewUtils.setStateColors(this, borderColor, focusedBorderColor)
        // Each stepper callback forwards the currently bound item to the interaction. A stepper
        // event with no bound item is dropped, and resetValue is passed through unchanged.
        stepper?.setStepperInterface(object : StepperInterface {
            override fun onAddClicked(resetValue: Boolean) {
                snippetData?.let {
                    interaction?.onV3Type51StepperIncrementClicked(
                        it,
                        resetValue
                    )
                }
            }

            override fun onAddFailedClicked() {
                snippetData?.let { interaction?.onV3Type51StepperIncrementFailedClicked(it) }
            }

            override fun onRemoveClicked() {
                snippetData?.let { interaction?.onV3Type51StepperDecrementClicked(it) }
            }
        })

        // The first lambda supplies the button data at click time. The click is forwarded only
        // when the bound button has a clickAction.
        bottomButton?.let {
            ViewUtils.setClickListenerWithData(
                it,
                { snippetData?.bottomButton },
                {
                    snippetData?.bottomButton?.clickAction?.let { action ->
                        interaction?.onV3Type51ButtonClicked(action)
                    }
                }
            )
        }

        // A tap on the card body forwards only a non-null clickAction, so a tap on an item with no
        // action does nothing here.
        setOnClickListener {
            snippetData?.clickAction?.let { action ->
                interaction?.onV3Type51Clicked(action)
            }
        }

    }

    /**
     * A null item is stored and then returns early, so the views keep whatever the previous bind
     * put in them.
     */
    override fun setData(data: ZV3ImageTextSnippetDataType51?) {
        snippetData = data
        snippetData ?: return
        setupTitleAndSubtitles(data)
        setupImages(data)
        setupRating(data)
        setupTags(data)
        setupButtons(data)
        setupStepper(data)
        setupBackground(data)
        setupSeparator(data)

        // snippetHeight is written straight into the layout params, and null means WRAP_CONTENT.
        // The params are reassigned only when the height actually changes, which avoids a needless
        // layout request. Nothing happens while the view has no layout params.
        val lp = layoutParams
        val heightToSet = snippetData?.snippetHeight ?: ViewGroup.LayoutParams.WRAP_CONTENT
        if (lp?.height != heightToSet && lp != null) {
            lp.height = heightToSet
            layoutParams = lp
        }
    }

    private fun setupImages(data: ZV3ImageTextSnippetDataType51?) {
        ViewUtils.setImageData(image, data?.imageData, 1.0566f)
        // The border width is given in dp and converted to px. Without one, the dimen default
        // resolved at construction is used.
        val strokeWidth =
            data?.border?.width?.let { ViewUtils.floatDpToPxInt(it) }
                ?: defaultBorderWidth
        // Keep the image inside the card's border stroke
        ViewUtils.setPaddingPixels(
            image,
            strokeWidth,
            strokeWidth,
            strokeWidth,
            resources.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
        )
        // Radius precedence is cornerRadius (Int dp), then border.radius (Float dp), then the
        // default. For example, cornerRadius null and border.radius 12 gives the px value of 12dp.
        val cornerRadius = data?.cornerRadius?.let { ViewUtils.intDpToPxFloat(it) }
            ?: data?.border?.radius?.let { ViewUtils.floatDpToPxFloat(it) }
            ?: defaultCornerRadius
        // The stroke width is subtracted so the image's corners sit inside the card stroke. For
        // example, a 24px radius with a 2px stroke gives a 22px image outline. The overlay gets
        // the same outline so it covers the image exactly.
        ViewUtils.setRoundedCornerOutline(cornerRadius - strokeWidth, 0, image)
        ViewUtils.setRoundedCornerOutline(cornerRadius - strokeWidth, 0, imageOverlayView)
        // The overlay is shown only when there is a non-blank image url to draw over.
        imageOverlayView?.visibility =
            if (data?.imageData?.url.isNullOrBlank()) View.GONE else View.VISIBLE
        ViewUtils.setImageData(bottomLeftImage, data?.bottomLeftImage)
        ViewUtils.setImageSizeDimens(
            bottomLeftImage,
            data?.bottomLeftImage,
            R.dimen.sushi_spacing_extra,
            R.dimen.sushi_spacing_extra
        )
        // Each subtitle icon is loaded first and then sized from a width ratio and a height dimen.
        ViewUtils.loadImageData(subtitle1Image, data?.subtitleImageData, null)
        ViewUtils.setImageSizeWithRatio(
            subtitle1Image,
            data?.subtitleImageData,
            4.643f,
            R.dimen.dimen_14
        )
        ViewUtils.loadImageData(subtitle2Image, data?.subtitle2ImageData, null)
        ViewUtils.setImageSizeWithRatio(
            subtitle2Image,
            data?.subtitle2ImageData,
            1f,
            R.dimen.sushi_spacing_base
        )
    }

    /**
     * The rating row is shown only when rating data is present and is hidden otherwise.
     */
    private fun setupRating(data: ZV3ImageTextSnippetDataType51?) {
        val ratingData = data?.ratingData
        if (ratingData != null) {
            ratingSnippet?.visibility = View.VISIBLE
            ratingSnippet?.setRatingSnippetItem(ratingData)
        } else {
            ratingSnippet?.visibility = View.GONE
        }
    }

    /**
     * A missing bottomSeparator passes a null type to setSeparatorType.
     */
    private fun setupSeparator(data: ZV3ImageTextSnippetDataType51?) {
        bottomSeparator?.let {
            ViewUtils.setSeparatorType(
                it,
                (data?.bottomSeparator)?.snippetConfigSeparatorType
            )
        }
    }

    /**
     * The top-right tag takes precedence over the top-right image. When there is a tag, the image
     * is hidden. When there is no tag, the tag is hidden and the image is sized and loaded, even
     * if topRightImageData is null.
     */
    private fun setupTags(data: ZV3ImageTextSnippetDataType51?) {
        if (data?.topRightTag != null) {
            topRightTag?.setTagData(data.topRightTag)
            topRightTag?.setBackgroundColorOrGradient(data.topRightTag)
            topRightImage?.visibility = View.GONE
        } else {
            topRightTag?.visibility = View.GONE
            ViewUtils.setImageSizeWithRatio(
                topRightImage,
                data?.topRightImageData,
                1f,
                R.dimen.dimen_20
            )
            ViewUtils.loadImageData(topRightImage, data?.topRightImageData, 1f)
        }
        // The fallback assignment writes into the bound tag data itself, so the copied prefix
        // image stays on that object for later binds.
        bottomLeftTag?.let {
            // Fall back to the tag text's prefix image when the tag has no image of its own
            data?.bottomLeftTag?.image =
                data?.bottomLeftTag?.image ?: data?.bottomLeftTag?.tagText?.prefixImage
            it.bindTagStyle(data?.bottomLeftTag)
        }

        // Sizing applies only when the tag view exposes an image view.
        bottomLeftTag?.image?.let {
            ViewUtils.setTagImageSizeWithRatio(
                it,
                data?.bottomLeftTag?.image,
                1f,
                R.dimen.dimen_12
            )
        }
    }

    /**
     * This repeats the radius and stroke derivation from setupImages; both must change together or
     * the image's inset stops matching the card stroke. Only the first entry of border.colors is
     * used, and a missing list or an unresolvable color falls back to the default border color.
     * The fill color is always the default background color.
     */
    private fun setupBackground(data: ZV3ImageTextSnippetDataType51?) {
        val cornerRadius = data?.cornerRadius?.let { ViewUtils.intDpToPxFloat(it) }
            ?: data?.border?.radius?.let { ViewUtils.floatDpToPxFloat(it) }
            ?: defaultCornerRadius
        val strokeWidth =
            data?.border?.width?.let { ViewUtils.floatDpToPxInt(it) }
                ?: defaultBorderWidth
        val stroke =
            ViewUtils.getColorFromData(
                context,
                data?.border?.colors?.let { CollectionUtils.getItemOrNull(0, it) }
            ) ?: defaultBorderColor
        ViewUtils.setRoundedBackground(
            this,
            defaultBackgroundColor,
            cornerRadius,
            stroke,
            strokeWidth,
            null
        )
    }

    /**
     * Background choice: an explicit bgColor wins. Otherwise type "solid" uses the theme's
     * colorAccent, and any other type, null included, is transparent. The corner radius is
     * border.radius converted from dp, or the mini spacing dimen.
     */
    private fun setupButtons(data: ZV3ImageTextSnippetDataType51?) {
        bottomButton?.setButtonData(data?.bottomButton, R.dimen.dimen_0)
        bottomButton?.setBackgroundColor(
            ViewUtils.getColorFromData(context, data?.bottomButton?.bgColor) ?: if (data?.bottomButton?.type == "solid") {
                ThemeUtils.getThemeColor(R.attr.colorAccent, context)
            } else {
                ContextCompat.getColor(context, R.color.color_transparent)
            }
        )
        bottomButton?.setCornerRadius(
            data?.bottomButton?.border?.radius?.let { border ->
                ViewUtils.floatDpToPxInt(border)
            } ?: run {
                ViewUtils.getDimenPixelSize(R.dimen.sushi_spacing_mini, context)
            }
        )
    }

    /**
     * apply sets size to "small" on the item's own stepper object when it is unset, so the bound
     * data is modified before conversion. A null stepper stays null. The snippetData property
     * passed here is the same item as data, because setData assigns it first.
     */
    private fun setupStepper(data: ZV3ImageTextSnippetDataType51?) {
        stepperHelper?.bindStepper(
            snippetData = snippetData,
            stepperData = ZStepperData.fromStepperData(data?.stepper.apply {
                this?.size = this?.size ?: "small"
            }),
            interaction = interaction,
            clickAction = ImageTextType51StepperClickAction(data, this)
        )

        stepperText?.let { StaticViewUtils.bindTextData(it, data?.stepperTextData) }
    }

    /**
     * Each text binding runs on every bind, so a field missing from the new item is handed to
     * bindTextData as null instead of leaving the previous text in place.
     */
    private fun setupTitleAndSubtitles(data: ZV3ImageTextSnippetDataType51?) {
        StaticViewUtils.bindTextData(titleText, data?.titleData)
        StaticViewUtils.bindTextData(subtitle1Text, data?.subtitleData)
        // The first subtitle row stays visible when only subtitleImageData has a url. The row's
        // visibility depends on the image bound inside it.
        subtitle1Container?.visibility =
            if (data?.subtitleData?.text.isNullOrBlank() && data?.subtitleImageData?.url.isNullOrBlank()) {
                View.GONE
            } else {
                View.VISIBLE
            }

        StaticViewUtils.bindTextData(subtitle2Text, data?.subtitle2Data)
        // Mirrors the first row: the second subtitle row stays visible when only subtitle2ImageData
        // has a url.
        subtitle2Container?.visibility =
            if (data?.subtitle2Data?.text.isNullOrBlank() && data?.subtitle2ImageData?.url.isNullOrBlank()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        StaticViewUtils.bindTextData(subtitle3Text, data?.subtitle3Data)
        // subtitle4 is shown only when both its text and maxTruncationLineLimit are present.
        // Missing either one hides the view entirely.
        val subtitle4Data = snippetData?.subtitle4Data
        val subtitle4 = subtitle4Data?.text
        val maxLineLimit = subtitle4Data?.maxTruncationLineLimit
        if (subtitle4 != null && maxLineLimit != null) {
            subtitle4Text?.visibility = View.VISIBLE
            // The tail text falls back to a string resource and the tail color falls back to grey
            // 800, so the truncation suffix always has text and a color.
            subtitle4Text?.tailText =
                subtitle4Data?.tailText?.text
                    ?: resources.getString(R.string.read_more_all_small)
            subtitle4Text?.tailColor =
                (subtitle4Data?.tailText?.color?.let { ViewUtils.getColorFromData(context, it) })
                    ?: ContextCompat.getColor(
                        context,
                        R.color.sushi_grey_800
                    )
            subtitle4Text?.let {
                ViewUtils.setZTextData(
                    it,
                    ZTextData.createFromTextData(
                        tagType = 11,
                        data = subtitle4Data,
                        defaultColorId = R.color.sushi_grey_700
                    )
                )
            }
            // The third argument reserves (2 × baseSpacing + macroSpacing) px when truncating.
            // With a 16px base and a 4px macro spacing, for example, that is 36px.
            subtitle4Text?.truncateToLines(
                subtitle4,
                maxLineLimit.toInt(),
                (baseSpacing * 2 + macroSpacing).toFloat(),
                null
            )
        } else {
            subtitle4Text?.visibility = View.GONE
        }
    }

    /**
     * Implemented by the host. Every event except the interface's tap hook receives either the
     * bound item or the click action taken from it.
     */
    interface Interaction : ThemedConfigProvider {
        fun onV3Type51Clicked(actionData: ActionItemData)

        fun onV3Type51ButtonClicked(actionData: ActionItemData)

        fun onV3Type51StepperIncrementClicked(
            snippetData: ZV3ImageTextSnippetDataType51,
            resetValue: Boolean
        )

        fun onV3Type51StepperDecrementClicked(snippetData: ZV3ImageTextSnippetDataType51)

        fun onV3Type51StepperIncrementFailedClicked(snippetData: ZV3ImageTextSnippetDataType51)

        /** A tap on a snippet that has no click action; the data goes to the stepper handling. */
        fun onMetadataInterfaceStepperTapped(data: MetadataInterfaceItem?)
    }

    companion object {
        /** Class-init marker read by the Java listeners; it carries no value. */
        const val DEFAULT_VALUE = 0
    }

}
