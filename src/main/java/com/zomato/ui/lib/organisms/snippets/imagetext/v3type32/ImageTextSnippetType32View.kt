/*
 * Shows one card snippet built from an inflated layout: the init blocks look up the child views,
 * draw the rounded card and wire the click, radio button, button and stepper callbacks. setData
 * stores the bound model in snippetData and then lays out each region: the heights of the top and
 * bottom containers, the bottom background chosen by radio-button state, the top container, the
 * texts, separators, button, stepper, the two tag rows and the section header. Click callbacks
 * read snippetData when they fire, not when they are set. So they always report whatever was bound
 * most recently, or null before the first bind.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type32

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Space

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.google.android.flexbox.FlexboxLayout
import com.zomato.sushilib.molecules.inputfields.SushiRadioButton
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.stepper.ZStepperData
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.init.AtomicUiKit
import com.zomato.ui.atomiclib.molecules.ZStepper
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.headers.ZSectionHeaderType5
import com.zomato.ui.lib.organisms.snippets.helper.TagsHelper
import com.zomato.ui.lib.snippets.GenericSeparatorView
import com.zomato.ui.lib.snippets.ZImageTagView
import com.zomato.ui.lib.utils.GradientUtils

import ticketnew.android.ui.R

class ImageTextSnippetType32View @JvmOverloads constructor(
    ctx: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: ImageTextSnippetType32Interaction? = null
) : ConstraintLayout(ctx, set, defStyleAttr), DataBindable<ZV3ImageTextSnippetDataType32> {

    /**
     * Kotlin runs init blocks and property initializers in source order. This inflation must
     * therefore stay above the findViewById fields, or those lookups would run before the children
     * exist.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_v3_image_text_snippet_type_32, this)
        layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Fallback aspect ratio for the top image tag, used both when binding the image and when
     * sizing its width; 1f keeps it square.
     */
    private val defaultAspectRatio = 1f
    /**
     * One radius shared by the card background, the main image clip, the bottom layout background
     * and all corners of the top layout.
     */
    private val cornerRadius = context.resources.getDimension(R.dimen.sushi_spacing_extra)
    private val titleView: ZTextView = findViewById(R.id.title)
    private val imageView: ZRoundedImageView = findViewById(R.id.image)
    private val topTagsLayout: FlexboxLayout = findViewById(R.id.tagsFlexBox)
    private val bottomTagsLayout: FlexboxLayout = findViewById(R.id.tagsFlexBox2)
    private val subtitleView: ZTextView = findViewById(R.id.tv_subtitle)
    private val subtitle1View: ZTextView = findViewById(R.id.subtitle1)
    private val subtitle2View: ZTextView = findViewById(R.id.subtitle2)
    private val subtitle3View: ZTextView = findViewById(R.id.subtitle3)
    private val subtitle4View: ZTextView = findViewById(R.id.subtitle4)
    private val topLayout: ConstraintLayout = findViewById(R.id.top_layout)
    private val bottomLayout: ConstraintLayout = findViewById(R.id.bottom_layout)
    private val bottomTextView: ZTextView = findViewById(R.id.bottom_text)
    private val bottomText2View: ZTextView = findViewById(R.id.bottom_text_2)
    private val topImageTagView: ZRoundedImageView = findViewById(R.id.image_top_tag)
    private val topTagView: ZTextView = findViewById(R.id.top_tag)
    private val stepperView: ZStepper = findViewById(R.id.stepper)
    private val bottomSeparatorView: ZSeparator = findViewById(R.id.bottom_separator)
    private val spaceView = findViewById<Space>(R.id.space)
    private val topSeparatorView: GenericSeparatorView = findViewById(R.id.top_separator)
    private val radioButton: SushiRadioButton = findViewById(R.id.radio)
    private val rightTagView: ZTag = findViewById(R.id.right_tag)
    private val sectionHeaderView: ZSectionHeaderType5 = findViewById(R.id.section_header)
    private val buttonView: ZButton = findViewById(R.id.button)

    /**
     * Written only by setData and read by the click listeners and sendStepperTracking at the
     * moment they run.
     */
    var snippetData: ZV3ImageTextSnippetDataType32? = null

    /**
     * These paddings need context resources, so they are resolved once in the second init block
     * rather than inline.
     */
    private val imageTagPadding: Int
    private val tagVerticalPadding: Int
    private val tagHorizontalPadding: Int
    private val imageTagSpacing: Int
    private val defaultTagWidth: Int

    init {
        findViewById<ZLottieAnimationView>(R.id.top_lottie)
        elevation = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico).toFloat()
        ViewUtils.applyRoundedBackground(cornerRadius, ViewUtils.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY), this)
        stepperView.setStepperInterface(ImageTextSnippetType32StepperInterface(this))
        ViewUtils.clipToRoundedOutline(cornerRadius, 0, imageView)

        imageTagPadding = ViewUtils.getDimenPixelOffset(R.dimen.sushi_spacing_femto,context)
        tagVerticalPadding = ViewUtils.getDimenPixelOffset(R.dimen.sushi_spacing_nano,context)
        tagHorizontalPadding = ViewUtils.getDimenPixelOffset(R.dimen.sushi_spacing_micro,context)
        imageTagSpacing = ViewUtils.getDimenPixelOffset(R.dimen.sushi_spacing_mini,context)
        ViewUtils.getDimenPixelOffset(R.dimen.sushi_spacing_macro,context)
        defaultTagWidth = ViewUtils.getDimenPixelOffset(R.dimen.dimen_15,context)
        // Both actions report the card as selected or unselected, using radioButton.isChecked as
        // read when the action fires.
        ViewUtils.setClickActions(radioButton, {
            interaction?.onCardSelected(snippetData,radioButton.isChecked)
        }, {
            interaction?.onCardSelected(snippetData,radioButton.isChecked)
        })

        setOnClickListener {
            interaction?.onSnippetClicked(snippetData)
        }
        // The first action calls notifyUser even when nothing is bound. The second calls
        // onTooltipSwipe only once data exists, since that callback takes a non-null model.
        ViewUtils.setClickActions(buttonView, {
            interaction?.notifyUser(snippetData)
        }, {
            snippetData?.let { interaction?.onTooltipSwipe(it) }
        })
    }

    /**
     * Paints only the bottom layout. The border colour comes from borderColor, or the subtle
     * border token if it does not resolve. The stroke is borderWidth truncated by toInt, or the
     * pico spacing if absent.
     */
    private fun applyBackground() {
        val borderColorInt = ViewUtils.resolveColor(context,snippetData?.borderColor)
        val borderColor = borderColorInt ?: ViewUtils.getColorFromToken(context, ColorToken.COLOR_BORDER_SUBTLE)

        val strokeWidth = snippetData?.borderWidth?.toInt() ?: ViewUtils.getDimenPixelOffset(R.dimen.sushi_spacing_pico,context)
        // Two identical surface-colour stops, so this "gradient" renders as a flat fill while
        // still going through the gradient-with-stroke path used for selection.
        val defaultSelectedBgGradient = arrayListOf<ColorData>().apply {
            this.add(ColorData(
                type = "white", tint = "500",
                bucketData = BucketData(ColorToken.COLOR_SURFACE_PRIMARY)
            ))
            this.add(ColorData(
                type = "white", tint = "500",
                bucketData = BucketData(ColorToken.COLOR_SURFACE_PRIMARY)
            ))
        }
        // Only an explicit true shows the radio button; null and false both take the plain
        // background branch.
        if (snippetData?.shouldShowRadioButton == true) {
            radioButton.visibility = View.VISIBLE
            if (snippetData?.isSelected == true) {
                radioButton.setChecked(true)
                // Selected cards use the data's selectedBgGradient when present, otherwise the
                // flat default. The orientation also comes from selectedBgGradient, falling back
                // to LEFT_RIGHT.
                GradientUtils.setGradientWithStroke(
                    bottomLayout,
                    snippetData?.selectedBgGradient ?: GradientColorData(defaultSelectedBgGradient),
                    cornerRadius,
                    ViewUtils.getGradientOrientation(snippetData?.selectedBgGradient)?: GradientDrawable.Orientation.LEFT_RIGHT,
                    borderColor,
                    strokeWidth
                )
            } else {
                // Unselected cards always get the flat default fill, though the orientation is
                // still read from selectedBgGradient.
                radioButton.setChecked(false)
                GradientUtils.setGradientWithStroke(
                    bottomLayout,
                    GradientColorData(defaultSelectedBgGradient),
                    cornerRadius,
                    ViewUtils.getGradientOrientation(snippetData?.selectedBgGradient)?: GradientDrawable.Orientation.LEFT_RIGHT,
                    borderColor,
                    strokeWidth
                )
            }
        }else {
            radioButton.visibility = View.GONE
            // Without a radio button the bottom layout is a flat rounded rectangle in bgColor,
            // falling back to the primary surface colour, with the same border.
            val bgColor = ViewUtils.resolveColor(
                context,
                snippetData?.bgColor
            ) ?: ViewUtils.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY)
            ViewUtils.setRoundedRectBackground(bottomLayout, bgColor, cornerRadius, borderColor, strokeWidth)
        }
    }

    /**
     * Clears the container first, so rebinding a recycled view replaces the tags instead of
     * stacking them. A tag whose image URL is non-blank becomes an image tag. Any other tag
     * becomes a text tag, built either with fixed mini margins and page-side padding or through
     * TagsHelper, depending on useLayoutConfig.
     */
    private fun addTags(tags: List<TagData>, container: FlexboxLayout, useLayoutConfig: Boolean) {
        container.removeAllViews()

        tags.forEach { tagData ->
            val imageData = tagData.image?.takeIf { !it.url.isNullOrBlank() }

            if (imageData != null) {
                val tagView = ZImageTagView(context)

                // The width in dp is truncated before conversion, e.g. 12.7 becomes 12 dp and then
                // pixels. When it is missing, defaultTagWidth is used as is, since it is already a
                // pixel offset.
                val width = imageData.width?.toInt()?.let { ViewUtils.dpToPx(it) }
                    ?: defaultTagWidth
                // A missing height also falls back to defaultTagWidth, so an image tag with no
                // size data is square.
                val height = imageData.height?.let { ViewUtils.dpToPx(it) }
                    ?: defaultTagWidth

                tagView.bindTagWithDefaults(
                    tagData,
                    width,
                    height
                )

                // Padding order is start, top, end, bottom: femto on start and bottom, mini on top
                // and end.
                tagView.setPadding(imageTagPadding, imageTagSpacing, imageTagSpacing, imageTagPadding)

                container.addView(tagView)
            } else {
                if (useLayoutConfig) {
                    val separatorView = ViewUtils.createTagView(
                        context,
                        tagData,
                        LayoutConfigData(marginBottom = R.dimen.sushi_spacing_mini,
                            marginStart = R.dimen.sushi_spacing_mini,
                            marginTop = R.dimen.sushi_spacing_mini,
                            marginEnd = R.dimen.sushi_spacing_mini,
                            paddingStart = R.dimen.sushi_spacing_page_side,
                            paddingEnd = R.dimen.sushi_spacing_page_side),
                        null
                    )
                    container.addView(separatorView)
                } else {
                    val inflater = LayoutInflater.from(context)
                    val tagContainer = TagsHelper.inflateTag(tagData, container, inflater)
                    container.addView(tagContainer)
                }
            }
        }
    }

    /**
     * The top layout and the spacer below it are shown only when gradientColorData exists. Before
     * drawing, the stroke colour, stroke width and corner radii are written into that data object
     * itself, so the bound model is changed by binding.
     */
    private fun bindTopContainer() {
        val topContainerData = snippetData?.topContainerData
        val background = topContainerData?.gradientColorData
        if (background != null) {
            topLayout.visibility = View.VISIBLE
            spaceView.visibility = View.VISIBLE
            background.strokeColor = ZColorData.createWithDefaults(
                ColorData(
                    type = "grey", tint = "100"
                )
            )
            background.strokeWidth = ViewUtils.getDimenPixelOffset(R.dimen.sushi_spacing_pico,context)

            // Eight entries, all the same radius, so every corner rounds equally.
            background.cornerRadiusArray = arrayListOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius)
            ViewUtils.setGradientBackground(
                topLayout, background,
                ContextCompat.getColor(context, R.color.sushi_blue_200), GradientDrawable.Orientation.LEFT_RIGHT
            )
        } else {
            topLayout.visibility = View.GONE
            spaceView.visibility = View.GONE
        }

        // The sticky title and image are bound whether or not the top layout is visible.
        val stickyTitleData = snippetData?.topContainerData?.stickyTitleData
        ViewUtils.setTextData(topTagView, stickyTitleData)
        val image = snippetData?.topContainerData?.image
        ViewUtils.setImageData(topImageTagView, image, defaultAspectRatio)
        // The layout params object is edited in place. The width is size_12 times the image's
        // aspect ratio, truncated: with a 12 px base and ratio 2.5 the width is 30 px, and with no
        // ratio it is 12 px.
        val imageView = topImageTagView.layoutParams
        imageView?.let {
            val baseWidth = context.resources.getDimensionPixelOffset(R.dimen.size_12)
            val aspectRatio = snippetData?.topContainerData?.image?.aspectRatio ?: defaultAspectRatio
            it.width = (baseWidth * aspectRatio).toInt()
        }
        topSeparatorView.also { view ->
            val separatorData = snippetData?.topContainerData?.separator
            // The separator shows only when the top container carries one, and its fields are
            // copied into a new SnippetConfigSeparatorType for the view.
            if (separatorData != null) {
                view.visibility = View.VISIBLE
                view.setData(
                    SnippetConfigSeparatorType(
                        type = separatorData.snippetConfigSeparatorType?.type,
                        gradient = separatorData.gradient,
                        colorData = separatorData.colorData,
                    )
                )
            } else {
                view.visibility = View.GONE
            }
        }


    }

    /**
     * Tracks a stepper change with an ordered extra map. var5 is the count held in the bound
     * stepper data (0 if absent) and var6 is the quantity passed in. Bound count 2 and quantity 3
     * give {var5=2, var6=3}. Nothing is sent while AtomicUiKit.communicator is null.
     */
    fun sendStepperTracking(quantity: Int) {
        val stepperQuantity = snippetData?.stepperData?.count ?: 0
        val extraData = linkedMapOf("var5" to stepperQuantity, "var6" to quantity)
        // Tracking is only available once the atomic kit has been initialised.
        val trackingProvider = if (AtomicUiKit.communicator != null) AtomicInitConfig else null
        trackingProvider?.trackEvent(snippetData?.stepperData, extraData)
    }

    override fun setData(data: ZV3ImageTextSnippetDataType32?) {
        // A null model returns before any change, leaving the previous bind on screen.
        snippetData = data ?: return

        bottomLayout.let { layout ->
            val params = layout.layoutParams
            // A null height and Int.MIN_VALUE both mean WRAP_CONTENT; any other value is taken as
            // a pixel height. Params are reassigned only when the height differs, so a recycled
            // view already at that height skips the layout request that setLayoutParams triggers.
            snippetData?.bottomContainerHeight.let {
                if (it != Int.MIN_VALUE) {
                    if (params.height != it) {
                        params.height = it ?: ViewGroup.LayoutParams.WRAP_CONTENT
                        layout.layoutParams = params
                    }
                } else {
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    layout.layoutParams = params
                }
            }
        }

        // The same height rules as the bottom layout, applied to the top layout.
        topLayout.let { layout ->
            val params = layout.layoutParams
            snippetData?.topContainerHeight.let {
                if (it != Int.MIN_VALUE) {
                    if (params.height != it) {
                        params.height = it ?: ViewGroup.LayoutParams.WRAP_CONTENT
                        layout.layoutParams = params
                    }
                } else {
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    layout.layoutParams = params
                }
            }
        }
        applyBackground()
        bindTopContainer()
        ViewUtils.setImageData(imageView, data.image)
        bindTopContainer()
        ViewUtils.setTextData(titleView, snippetData?.titleData)
        ViewUtils.setTextData(subtitle1View, snippetData?.subtitle1Data)
        ViewUtils.setTextData(subtitleView, snippetData?.subtitleData)
        ViewUtils.setTextData(subtitle2View, snippetData?.subtitle2Data)
        ViewUtils.setTextData(subtitle3View, snippetData?.subtitle3Data)
        ViewUtils.setTextData(subtitle4View, snippetData?.subtitle4Data)
        // Shown only when the bottom container has a topSeparator; sushi_grey_100 is passed along
        // with the separator data.
        bottomSeparatorView.apply {
            if (snippetData?.bottomContainerData?.topSeparator != null) {
                visibility = View.VISIBLE
                ViewUtils.setSeparatorData(this, snippetData?.bottomContainerData?.topSeparator, R.color.sushi_grey_100)
            } else
                visibility = View.GONE
        }
        ViewUtils.setTextData(bottomTextView, snippetData?.bottomContainerData?.titleData)
        ViewUtils.setTextData(bottomText2View, snippetData?.bottomContainerData?.subtitleData)
        ZButton.setButtonData(buttonView, snippetData?.bottomContainerData?.button)
        // The raw stepper data is first converted through fromStepperDataDefault before the
        // stepper is bound.
        ViewUtils.setStepperData(
            stepperView,
            ZStepperData.fromStepperDataDefault(
                data.stepperData
            )
        )
        rightTagView.setTagData(snippetData?.topContainerData?.rightTag)
        // The padding is set after the background is applied, giving the tag micro padding on its
        // sides and nano padding on top and bottom.
        rightTagView.apply {
            setBackgroundColorOrGradient(snippetData?.topContainerData?.rightTag)
            setPadding(tagHorizontalPadding, tagVerticalPadding, tagHorizontalPadding, tagVerticalPadding)
        }

        topTagsLayout.apply {
            val gradientTag = this@apply
            val tagData = this@ImageTextSnippetType32View.snippetData
            // snippetData is non-null here after the early return, so visibility depends only on
            // whether the top tag list is non-empty.
            if (tagData != null) {
                val data = snippetData?.topTagsData?.takeIf { it.isNotEmpty() }
                if (data != null) {
                    visibility = View.VISIBLE
                    // Top tags go through TagsHelper inflation rather than the layout-config path.
                    addTags(data, gradientTag, false)
                } else
                    visibility = View.GONE
            } else
                visibility = View.GONE
        }

        bottomTagsLayout.apply {
            val gradientTag =  this@apply
            val tagData = this@ImageTextSnippetType32View.snippetData
            if (tagData != null) {
                val data = snippetData?.bottomTagsData?.takeIf { it.isNotEmpty() }
                if (data != null) {
                    visibility = View.VISIBLE
                    // Bottom tags use the layout-config path, so text tags here get the mini
                    // margins and page-side padding.
                    addTags(data, gradientTag, true)
                } else
                    visibility = View.GONE
            } else
                visibility = View.GONE
        }
        // A present header is shown and bound; otherwise it is hidden, so a recycled view does not
        // keep the previous card's header.
        data.sectionHeader?.let { data ->
            sectionHeaderView.apply {
                visibility = View.VISIBLE
                setData(data)
            }
        } ?: kotlin.run {
            sectionHeaderView.visibility = View.GONE
        }
    }
}
