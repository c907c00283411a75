/*
 * Renders one card snippet: an image over an optional gradient, up to five subtitle lines with
 * icons, a stepper, tags, a toggle button and an optional bottom container with a rating. The
 * constructor inflates the layout and caches every child view once. setData then binds a
 * ZV2ImageTextSnippetDataType27 onto those views and sets the visibility of each optional section.
 * The bound object is kept in data, which the stepper listener and handleClick read later, so taps
 * report whatever was bound last. Card clicks and stepper changes go out through the optional
 * interaction; when it is null, they reach no one.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2Type27

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.card.MaterialCardView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.molecules.ZStepper
import com.zomato.ui.atomiclib.snippets.RATING_DIMEN_TYPES
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper
import com.zomato.ui.lib.organisms.snippets.helper.TagsHelper
import com.zomato.ui.lib.organisms.snippets.interactions.ToggleInteraction
import com.zomato.ui.lib.snippets.ZImageTagView

import ticketnew.android.ui.R

class ZV2ImageTextSnippetType27View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: ZV2ImageTextSnippetType27Interaction? = null
) : MaterialCardView(context, attrs, defStyleAttr), DataBindable<ZV2ImageTextSnippetDataType27> {

    /**
     * Width-to-height ratio passed to ViewUtils.loadImage for the main image; it is fixed and not
     * taken from the data.
     */
    private val aspectRatio: Float = 0.8f
    private val title: StaticTextView
    private val subtitle: StaticTextView
    private val subtitle2: StaticTextView
    private val subtitle2Layout: LinearLayout
    private val subtitle3: StaticTextView
    private val subtitle3Layout: LinearLayout
    private val subtitle4: StaticTextView
    private val subtitle5: StaticTextView
    private val subtitleLayout: LinearLayout
    private val image: ZRoundedImageView
    private val imageBackground: FrameLayout
    internal val stepper: ZStepper
    private val topLeftTag: ZTag

    private val topTag: FrameLayout
    private val tagText: StaticTextView
    private val subtitleIcon: ZIconFontTextView
    private val subtitle2Icon: ZIconFontTextView
    private val subtitle3Icon: ZIconFontTextView

    private val subtitle5Icon: ZIconFontTextView
    internal val toggleButton: ZButton
    private val toggleButtonContainer: FrameLayout
    private val tagsContainer: FlexboxLayout
    private val cardContainer: ConstraintLayout
    private val bottomTitle: StaticTextView
    private val bottomSubtitle: StaticTextView
    private val bottomSeparator: ZSeparator
    private val ratingView: RatingSnippetItem
    /**
     * Holds the last object passed to setData, including null; it is public so the stepper
     * listener can read it and write the click action identifier into it.
     */
    @JvmField
    var data: ZV2ImageTextSnippetDataType27? = null

    /**
     * Forwards the bound data's clickAction together with the data itself; if nothing is bound,
     * both arguments are null and the interaction is still called.
     */
    fun handleClick() {
        val viewData = data
        interaction?.handleZV2ImageTextSnippetType27ViewClick(viewData?.clickAction, viewData)
    }

    init {
        // Inflates the snippet layout into this card, so every findViewById below resolves against
        // it; the lookups must come after this call.
        inflate(context, R.layout.layout_v2_image_text_snippet_type_27, this)
        cardElevation = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico).toFloat()
        radius = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base).toFloat()
        // The card wraps content in both directions; setData later changes only the inner
        // cardContainer height, not these params.
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        title = findViewById(R.id.title)
        subtitle = findViewById(R.id.subtitle)
        subtitle2 = findViewById(R.id.subtitle2)
        subtitle2Layout = findViewById(R.id.subtitle2Layout)
        subtitle3 = findViewById(R.id.subtitle3)
        subtitle3Layout = findViewById(R.id.subtitle3Layout)
        subtitle4 = findViewById(R.id.subtitle4)
        subtitle5 = findViewById(R.id.subtitle5)
        subtitleLayout = findViewById(R.id.subtitleLayout)
        image = findViewById(R.id.image)
        imageBackground = findViewById(R.id.imageBackground)
        stepper = findViewById(R.id.stepper)
        topLeftTag = findViewById(R.id.top_left_tag)
        topTag = findViewById<FrameLayout>(R.id.top_tag)
        tagText = findViewById<StaticTextView>(R.id.tag_text)
        subtitleIcon = findViewById(R.id.subtitleIcon)
        subtitle2Icon = findViewById(R.id.subtitle2Icon)
        subtitle3Icon = findViewById(R.id.subtitle3Icon)
        subtitle5Icon = findViewById(R.id.subtitle5Icon)
        toggleButton = findViewById(R.id.toggleButton)
        toggleButtonContainer = findViewById(R.id.toggleButtonContainer)
        tagsContainer = findViewById(R.id.tagsFlexBox)
        cardContainer = findViewById(R.id.cardContainer)
        bottomTitle = findViewById(R.id.bottom_container_title)
        bottomSubtitle = findViewById(R.id.bottom_container_subtitle)
        bottomSeparator = findViewById(R.id.bottom_container_separator)
        ratingView = findViewById(R.id.ratingSnippet)

        // The disabled stepper gets the second disabled colour set and a no-op listener for taps
        // while disabled. Add and remove taps go to the registered StepperListener, which writes
        // an action id into data and calls the interaction.
        stepper.stepperV2.disabledColorConfig = stepper.stepperV2.DISABLED_COLOR_CONFIG_2
        stepper.stepperV2.setDisabledClickListener {
        }
        stepper.setStepperInterface(ZV2ImageTextSnippetType27StepperListener(this))

        setOnClickListener {
            handleClick()
        }
        // Gives the toggle button container a white fill with a small white stroke, set once here
        // rather than on every bind.
        toggleButtonContainer.apply {
            ViewUtils.setBackgroundWithStroke(
                ContextCompat.getColor(context, R.color.sushi_white),
                this,
                ContextCompat.getColor(context, R.color.sushi_white),
                resources.getDimensionPixelOffset(R.dimen.sushi_stoke_width_small)
            )
        }
    }

    /**
     * Styles the top corner tag from TagData: the gradient becomes the background with custom
     * radii, and the tag text is bound in white. If gradientColorData is null, the drawable is
     * null too, so topTag ends up with no background.
     */
    private fun setUpTopTags(data: TagData) {
        val topTagGradientData: GradientColorData? = data.gradientColorData
        val topTagBackground = topTagGradientData?.getLinearGradientColorDrawable(context)

        // Only the bottom-right corner is rounded
        topTagBackground?.cornerRadii = floatArrayOf(
            0f, 0f, 0f, 0f,
            resources.getDimension(R.dimen.size_100),
            resources.getDimension(R.dimen.size_100),
            0f, 0f
        )
        topTag.background = topTagBackground

        // Bind text
        StaticViewUtils.bindText(
            tagText, ZTextData.createFromTextData(
                itemTextType = 21,
                source = data.tagText,
                textColorResId = R.color.sushi_white
            )
        )
        tagText.includeFontPadding = true
    }

    /**
     * Binds every section from data in one pass, showing or hiding each optional part explicitly
     * so that a reused view does not keep the previous item's state. A null argument clears data
     * and returns at once, leaving the views showing whatever was bound before.
     */
    override fun setData(data: ZV2ImageTextSnippetDataType27?) {
        this.data = data
        if (data == null) return
        var height: Int? = data.maxContainerHeight
        // Int.MIN_VALUE marks wrap content: maxContainerHeight = Int.MIN_VALUE becomes
        // WRAP_CONTENT (-2). Any other value, including null, is read again from this.data
        // unchanged.
        if (height == Int.MIN_VALUE) {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            height = this.data?.maxContainerHeight
        }

        cardContainer.layoutParams.apply {
            // Reassigning layoutParams requests a new layout. It runs only when the height differs
            // or is null, and a null height keeps the current height value.
            if (height == null || this.height != height) {
                if (height != null) {
                    this.height = height
                }
                cardContainer.layoutParams = this
            }
        }

        // Elevation comes from data.elevation converted to pixels, otherwise from the pico
        // spacing. Stroke width defaults to 0 and stroke colour to transparent, so a card without
        // border data shows no border.
        elevation = data.elevation?.let { ViewUtils.toPixelsInt(it).toFloat() }
            ?: resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
                .toFloat()
        strokeWidth = data.borderWidth?.let {
            ViewUtils.toPixelsFloat(it).toInt()
        } ?: 0
        strokeColor = ViewUtils.resolveColor(context, data.borderColor)
            ?: ContextCompat.getColor(context, R.color.color_transparent)

        // The image loads at the fixed 0.8 ratio and falls back to FIT_XY when the data gives no
        // scale type.
        ViewUtils.loadImage(image, data.imageData, aspectRatio)
        ViewUtils.setScaleType(image, data.imageData?.scaleType, ImageView.ScaleType.FIT_XY)

        StaticViewUtils.bindText(
            textView = title,
            data = data.titleData
        )
        title.elevation=context.resources.getDimension(R.dimen.sushi_spacing_pico)
        StaticViewUtils.bindText(textView = subtitle, data = data.subtitleData)
        StaticViewUtils.bindText(textView = subtitle2, data = data.subtitle2Data)
        StaticViewUtils.bindText(textView = subtitle3, data = data.subtitle3Data)
        StaticViewUtils.bindText(textView = subtitle4, data = data.subtitle4Data)
        StaticViewUtils.bindText(textView = subtitle5, data = data.subtitle5Data)
        ViewUtils.bindStepper(stepper, data.stepper)
        topLeftTag.bindTag(data.topLeftTag)
        data.topTag?.let {
            topTag.visibility = View.VISIBLE
            setUpTopTags(it)
        } ?: run {
            topTag.visibility = View.GONE
        }

        // Each subtitle row is shown only when its text is non-empty, whatever icon data is bound
        // further down.
        if (!data.subtitleData?.text.isNullOrEmpty()) {
            subtitleLayout.visibility = View.VISIBLE
        } else {
            subtitleLayout.visibility = View.GONE
        }

        if (!data.subtitle2Data?.text.isNullOrEmpty()) {
            subtitle2Layout.visibility = View.VISIBLE
        } else {
            subtitle2Layout.visibility = View.GONE
        }
        // subtitle3Layout also holds subtitle4, so it stays visible when either of the two texts
        // is non-empty.
        if (!data.subtitle3Data?.text.isNullOrEmpty() || !data.subtitle4Data?.text.isNullOrEmpty()) {
            subtitle3Layout.visibility = View.VISIBLE
        } else {
            subtitle3Layout.visibility = View.GONE
        }

        // An empty tag list is treated like null and hides the container. Old tag views are
        // removed first because the container is refilled on every bind.
        val tags = data.tags?.takeIf { it.isNotEmpty() }
        if (tags != null) {
            tagsContainer.visibility = VISIBLE
            tagsContainer.removeAllViews()
            // Tags with a non-blank image URL become ZImageTagView instances with their own
            // padding; all others use the default tag view from TagsHelper, inflated into
            // tagsContainer.
            tags.forEach { tag ->
                if (tag.image?.url.isNullOrBlank().not()) {
                    // Use image-tag style
                    val imageTagView = ZImageTagView(context)
                    imageTagView.bindTagWithDefaults(tag)
                    imageTagView.setPadding(
                        ViewUtils.getDimenPixels(R.dimen.sushi_spacing_femto, context),
                        ViewUtils.getDimenPixels(R.dimen.size_4, context),
                        ViewUtils.getDimenPixels(R.dimen.sushi_spacing_micro, context),
                        ViewUtils.getDimenPixels(R.dimen.sushi_spacing_pico, context)
                    )
                    tagsContainer.addView(imageTagView)
                } else {
                    val view = LayoutInflater.from(context)
                    tagsContainer.addView(
                        TagsHelper.createDefaultTagView(
                            tag = tag,
                            tagsLayout = tagsContainer,
                            inflater = view
                        )
                    )
                }
            }
        } else {
            tagsContainer.visibility = GONE
        }

        // The gradient behind the image runs top to bottom; without gradient data the background
        // frame is hidden.
        data.gradientColorData?.let {
            imageBackground.visibility = View.VISIBLE
            imageBackground.background = it.getLinearGradientColorDrawable(
                this.context,
                orientation = GradientDrawable.Orientation.TOP_BOTTOM
            )
        } ?: run {
            imageBackground.visibility = View.GONE
        }

        // interaction is cast to ToggleInteraction, which the interaction interface extends, so
        // the same listener receives toggle events. The button's uniqueId and a pixel size from
        // sushi_textsize_100 are passed along.
        data.rightToggleButton?.let {
            toggleButtonContainer.visibility = View.VISIBLE
            SnippetHelper.bindToggleButton(
                toggleButton, it, interaction as? ToggleInteraction,
                it.uniqueId, context?.let { ctx -> ViewUtils.getDimenPixels(R.dimen.sushi_textsize_100, ctx) }
            )
        } ?: run {
            toggleButtonContainer.visibility = View.GONE
        }

        // Icons are bound whether or not their rows are visible; subtitle4 has no icon view.
        ViewUtils.setIconData(subtitleIcon, data.subtitleIcon)
        ViewUtils.setIconData(subtitle2Icon, data.subtitle2Icon)
        ViewUtils.setIconData(subtitle3Icon, data.subtitle3Icon)
        ViewUtils.setIconData(subtitle5Icon, data.subtitle5Icon)

        val bottomContainerData = data.bottomContainer

        // With a bottom container, the separator is shown and title and subtitle are bound with
        // fixed text types and colours, and the rating view appears only when ratingData is
        // present. Without one, all four bottom views are hidden.
        bottomContainerData?.let {
            bottomSeparator.visibility = View.VISIBLE
            StaticViewUtils.bindText(
                textView = bottomTitle,
                data = ZTextData.createFromTextData(
                    itemTextType = 31,
                    source = it.titleData,
                    textColorAttr = R.attr.color_text_default
                )
            )
            StaticViewUtils.bindText(
                textView = bottomSubtitle,
                data = ZTextData.createFromTextData(
                    itemTextType = 21,
                    textColorResId = R.color.sushi_grey_600,
                    source = it.subtitleData
                )
            )
            it.ratingData?.let { ratings ->
                ratingView.visibility = View.VISIBLE
                ratingView.updateRatingViews(
                    RATING_DIMEN_TYPES.DEFAULT_DIMEN,
                    ratings
                )
            } ?: run {
                ratingView.visibility = View.GONE
            }
        } ?: run {
            with(bottomTitle) {
                visibility = View.GONE
            }
            with(bottomSubtitle) {
                visibility = View.GONE
            }
            with(ratingView) {
                visibility = View.GONE
            }
            with(bottomSeparator) {
                visibility = View.GONE
            }
        }
    }

    /**
     * Callbacks the host supplies for card clicks and stepper changes. Extending ToggleInteraction
     * lets setData hand the same object to the toggle button binding. Both stepper callbacks
     * receive the data after the listener has set stepper.clickAction.actionIdentifier.
     */
    interface ZV2ImageTextSnippetType27Interaction : ToggleInteraction {
        fun handleZV2ImageTextSnippetType27ViewClick(
            clickAction: ActionItemData?,
            data: ZV2ImageTextSnippetDataType27?

        )

        fun onZV2ImageTextSnippetType27StepperIncrease(data: ZV2ImageTextSnippetDataType27?)

        fun onZV2ImageTextSnippetType27StepperDecrease(data: ZV2ImageTextSnippetDataType27?)
    }

}
