/*
 * Renders a card-style snippet from CrystalSnippetDataType2: a left image with an optional overlay
 * icon and gradient, a title, a tag, subtitles, a rating, a right icon and images, and one of two
 * button arrangements. Construction inflates the layout and then looks up the child views in
 * declaration order. setData stores the data in snippetData and sets each child's visibility, size
 * and listeners from it. setUpButtonLayouts, applyButtonPadding and bindBottomRightImageWithProp
 * read snippetData, so they rely on setData having assigned it first. Button clicks go to listener
 * objects or to the optional interaction passed to the constructor.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.v2.type2

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Space

import androidx.constraintlayout.widget.ConstraintLayout

import co.touchlab.kermit.h_2

import com.application.edition.login.ui.views.SnippetClickListener
import com.application.zomato.eduikit.aerobar.type2.AerobarType2ClickListener
import com.application.zomato.eduikit.aerobar.type2.ClickDispatcher
import com.application.zomato.eduikit.bottomContainer.type1.SnippetClickDispatcher
import com.application.zomato.eduikit.edswitch.type2.EdSwitchClickListener
import com.application.zomato.eduikit.utils.ClickListenerWrapper
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.android.zcommons.referralScratchCard.ScratchCardClickListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.progress.progressView.ZProgressView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.button.ButtonAlignment
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.RATING_DIMEN_TYPES
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.utils.AccessibilityUtils
import com.zomato.ui.atomiclib.utils.EdSnippetActionListener
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.bindIconData
import com.zomato.ui.atomiclib.utils.bindImageData
import com.zomato.ui.atomiclib.utils.bindTextData
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.getColorFromToken
import com.zomato.ui.atomiclib.utils.getDimenPx
import com.zomato.ui.atomiclib.utils.loadImageData
import com.zomato.ui.atomiclib.utils.resolveColorData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setBackgroundWithStroke
import com.zomato.ui.atomiclib.utils.setButtonClickListener
import com.zomato.ui.atomiclib.utils.setContainerPadding
import com.zomato.ui.atomiclib.utils.setImageSize
import com.zomato.ui.atomiclib.utils.setRoundedBackground
import com.zomato.ui.atomiclib.utils.toButtonType
import com.zomato.ui.atomiclib.utils.toPx
import com.zomato.ui.atomiclib.utils.toPxInt
import com.zomato.ui.lib.organisms.snippets.crystal.type2.CrystalSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.timeline.TimelineButtonInput
import com.zomato.ui.lib.organisms.snippets.timeline.TimelineUtils
import com.zomato.ui.lib.utils.GradientUtils
import com.zomato.ui.lib.utils.Utils

import ticketnew.android.ui.R

class CrystalSnippetViewType2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    interaction: CrystalSnippetV2Type2Interaction? = null
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<CrystalSnippetDataType2> {

    /**
     * Padding applied to all four sides of the right icon. setData reassigns it in both branches
     * of the right-icon binding before reading it, so its initial value only holds until the first
     * bind that has right icon data.
     */
    private var rightIconPadding = resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro)

    /**
     * Holds the most recent data passed to setData. A null argument returns early and leaves this
     * unchanged. The private helpers read this field instead of taking the data as a parameter.
     */
    var snippetData: CrystalSnippetDataType2? = null

    private val smallSpacing = resources.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
    private val tagVerticalPadding =
        resources.getDimensionPixelSize(R.dimen.sushi_spacing_nano)
    private val tagBorderWidth = resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
    private val iconCornerRadius = resources.getDimension(R.dimen.size_5)

    private val tagHorizontalPadding =
        resources.getDimensionPixelSize(R.dimen.sushi_spacing_mini)

    private val iconTextSize = resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro)

    // Height and width of the right icon when it has a border.
    private val iconSize = resources.getDimensionPixelSize(R.dimen.size_38)

    /**
     * Optional callback target. Its throttledClickInterval sets the debounce for the second button
     * and falls back to 0 when there is no interaction.
     */
    val interaction: CrystalSnippetV2Type2Interaction? = interaction

    /**
     * Property initializers and init blocks run in source order, so this inflate must stay above
     * the findViewById fields below. If it moved after them, those lookups would run before the
     * child views exist.
     */
    init {
        View.inflate(context, R.layout.layout_crystal_snippet_v2_type_2, this)
    }

    private val imageSize: Int = resources.getDimensionPixelSize(R.dimen.size_48)

    //Button Layouts
    private val onlyButton = rootView.findViewById<ZButton>(R.id.only_button)
    private val leftImageSpace = rootView.findViewById<Space>(R.id.space_view)
    private val spaceView2 = rootView.findViewById<Space>(R.id.space_view_2)
    val firstButton = rootView.findViewById<ZButton>(R.id.first_button)
    val middleButton = rootView.findViewById<ZButton>(R.id.middle_button)
    private val secondButton = rootView.findViewById<ZButton>(R.id.second_button)
    private val verticalSeparator = rootView.findViewById<View>(R.id.vertical_separator)
    private val verticalSeparator2 = rootView.findViewById<View>(R.id.vertical_separator_2)

    //Image views
    val leftImageContainer = rootView.findViewById<FrameLayout>(R.id.left_image_container)
    private val imageGradient = rootView.findViewById<View>(R.id.image_gradient)
    private val image = rootView.findViewById<ZRoundedImageView>(R.id.image)

    // Text views
    private val title = rootView.findViewById<ZTextView>(R.id.title)
    private val titleTag = rootView.findViewById<ZTag>(R.id.title_tag)
    private val subtitle = rootView.findViewById<ZTextView>(R.id.subtitle)
    private val rightIcon = rootView.findViewById<ZIconFontTextView>(R.id.right_icon)
    private val bgImage = rootView.findViewById<ZRoundedImageView>(R.id.bg_image)
    private val rightImage = rootView.findViewById<ZRoundedImageView>(R.id.right_image)
    private val bottomRightImage = rootView.findViewById<ZRoundedImageView>(R.id.bottom_right_image)
    private val containerLayout = rootView.findViewById<ConstraintLayout>(R.id.ll_container)
    private val subtitle2 = rootView.findViewById<ZTextView>(R.id.subtitle2)
    private val ratingView = rootView.findViewById<RatingSnippetItem>(R.id.rating_view)
    private val subtitleRatingContainer = rootView.findViewById<LinearLayout>(R.id.subtitle_rating_container)
    private val textLayout = rootView.findViewById<ConstraintLayout>(R.id.text_layout)
    private val overlayIcon = rootView.findViewById<ZIconFontTextView>(R.id.overlay_icon)
    private val secondButtonLoader = rootView.findViewById<ZProgressView>(R.id.second_button_loader)

    // Button layout elements.
    private val buttonLayout1 = rootView.findViewById<View>(R.id.button_layout_1)
    private val buttonLayout2 = rootView.findViewById<View>(R.id.button_layout_2)
    private val button1 = rootView.findViewById<ZButton>(R.id.button1)
    private val button2 = rootView.findViewById<ZButton>(R.id.button2)
    private val buttonLayout = rootView.findViewById<LinearLayout>(R.id.button_layout)
    private val bottomButton = rootView.findViewById<ZButton>(R.id.bottom_button)

    /**
     * The root view and the text-container buttons button1, button2 and bottomButton get their
     * listeners once, here. setData changes their data but does not register these listeners
     * again.
     */
    init {
        setOnClickListener(CrystalSnippetRootClickListener(this))
        setButtonClickListener(SnippetClickListener(this, 5), button1, snippetData?.leftButton)
        setButtonClickListener(ClickDispatcher(this, 7), button2, snippetData?.rightButton)
        setButtonClickListener(SnippetClickDispatcher(this, 12), bottomButton, snippetData?.bottomButton)
        AccessibilityUtils.configureAccessibility(rootView, 934890)
    }

    /**
     * Binds every section in a fixed sequence. Several views, containerLayout above all, are
     * written more than once and the last write wins, so reordering the blocks changes what is
     * shown. Each optional field has a branch that hides or clears its view, so a reused view
     * keeps nothing from an earlier binding.
     */
    override fun setData(data: CrystalSnippetDataType2?) {
        if (data == null) return
        snippetData = data

        // The content description is refreshed on every bind from the data's accessibility text.
        rootView?.let {
            AccessibilityUtils.setContentDescriptionWithState(
                view = it,
                description = snippetData?.contentDescription?.accessibilityTextToRead
            )
        }

        TimelineUtils.bindMedia(context, data.leftImage, null, image, leftImageContainer, imageSize)

        // The two button arrangements exclude each other. When shouldUseTextContainerButton is
        // true, the compact row shows button1 for the left button and button2 for the right one,
        // and both lower layouts are hidden. Otherwise setUpButtonLayouts picks one of the lower
        // layouts and the compact row is hidden.
        if (data.shouldUseTextContainerButton == true) {
            buttonLayout.visibility = VISIBLE
            buttonLayout1.visibility = GONE
            buttonLayout2.visibility = GONE
            button1.setButtonDataWithSpacing(data.leftButton, R.dimen.sushi_spacing_macro)
            ZButton.setButtonDataWithVisibility(button2, data.rightButton)
        } else {
            setUpButtonLayouts(data)
            buttonLayout.visibility = GONE
        }

        val leftImage = data.leftImage
        if (leftImage != null) {
            // The gradient is a square sized to the image minus the border on both sides. For
            // example, if the height converts to 96 px and the border width to 2 px, the gradient
            // is 96 − 2×2 = 92 px. A missing height falls back to imageSize, which is already in
            // pixels.
            val imageHeight = leftImage.height?.toPx() ?: imageSize
            val borderWidth = leftImage.border?.width?.let { it.toPxInt() * 2 } ?: 0
            val gradientSize = imageHeight - borderWidth
            leftImageContainer.visibility = VISIBLE
            // The safe cast gives null if the gradient's parent uses another LayoutParams type;
            // the size writes are then skipped.
            val gradientParams = imageGradient.layoutParams as? FrameLayout.LayoutParams
            gradientParams?.height = gradientSize
            gradientParams?.width = gradientSize
            // The background colour is cleared when none resolves, so a colour from a previous
            // binding does not remain.
            val imageBgColor = context.getColorFromData(leftImage.bgColor)
            if (imageBgColor != null) {
                image.setBackgroundColor(imageBgColor)
            } else {
                image.background = null
            }
        } else {
            leftImageContainer.visibility = GONE
        }

        // Center the left image on the text block when only a title is shown.
        val containerParams = leftImageContainer.layoutParams as? ConstraintLayout.LayoutParams
        // topToTop is pinned on every bind. bottomToBottom is set to the text layout only when the
        // title has non-blank text and the subtitle text is null or blank; otherwise it is set to
        // -1, ConstraintLayout's UNSET value, which drops the bottom constraint. Example: title
        // "A" with subtitle " " centers the image; title "A" with subtitle "B" aligns it to the
        // top only.
        containerParams?.let {
            it.topToTop = textLayout.id
            it.bottomToBottom =
                if (!data.title?.text.isNullOrBlank() && data.subtitle?.text.isNullOrBlank()) {
                    textLayout.id
                } else {
                    -1
                }
        }
        // Assigning layoutParams back makes the view request a new layout, so the constraint
        // changes above take effect.
        leftImageContainer.layoutParams = containerParams

        val overlayImage = data.leftImage
        if (overlayImage != null) {
            // The radius comes from the image type, so the gradient corners follow the image's
            // shape.
            val radius = GradientUtils.getRadius(overlayIcon, overlayImage.type, null)
            val overlayIconData = overlayImage.overlayIcon
            if (overlayIconData != null) {
                // With BR_TL the first colour sits at the bottom-right and fades to transparent at
                // the top-left, darkening that corner of the image. The gradient is shown only
                // together with the overlay icon.
                val drawable = GradientDrawable(
                    GradientDrawable.Orientation.BR_TL,
                    intArrayOf(
                        overlayIcon.resources.getColor(R.color.color_black_alpha_sixty),
                        overlayIcon.resources.getColor(R.color.color_transparent)
                    )
                )
                drawable.shape = GradientDrawable.RECTANGLE
                drawable.cornerRadius = radius
                overlayIcon.visibility = VISIBLE
                overlayIcon.bindIconData(overlayIconData)
                imageGradient?.visibility = VISIBLE
                imageGradient?.background = drawable
            } else {
                overlayIcon.visibility = GONE
                imageGradient?.visibility = GONE
            }
        } else {
            overlayIcon.visibility = GONE
            imageGradient?.visibility = GONE
        }

        // The image click listener is cleared when there is no clickAction, so a listener from an
        // earlier binding cannot fire for new data.
        if (data.leftImage != null) {
            leftImageSpace.visibility = VISIBLE
            if (data.leftImage?.clickAction != null) {
                image.setOnClickListener(AerobarType2ClickListener(4, this, data))
            } else {
                image.setOnClickListener(null)
            }
        } else {
            leftImageSpace.visibility = GONE
        }

        val titleData = data.title
        if (titleData != null) {
            title.bindTextData(
                ZTextData.Companion.create(24, titleData, defaultTextColorAttr = R.attr.color_text_default)
            )
        } else {
            title.visibility = GONE
        }

        val tagData = data.titleTag
        if (tagData != null) {
            titleTag.visibility = VISIBLE
            titleTag.setZTagDataWithVisibility(ZTagData.Companion.fromTagData(tagData))
            // Tag fill and stroke colours fall back to white when none resolve. The corner radius
            // reuses the tagBorderWidth dimension, and the stroke width comes from a fixed
            // dimension.
            val tagColor = context.getColorFromData(tagData.tagColorData)
                ?: resources.getColor(R.color.sushi_white)
            val tagRadius = tagBorderWidth.toFloat()
            val tagStrokeColor = context.getColorFromData(tagData.borderColor)
                ?: resources.getColor(R.color.sushi_white)
            val tagStrokeWidth = resources.getDimensionPixelSize(R.dimen.dimen_point_seven)
            titleTag.setRoundedBackground(tagColor, tagRadius, tagStrokeColor, tagStrokeWidth, null)
            titleTag.setPadding(tagHorizontalPadding, tagVerticalPadding, tagHorizontalPadding, tagVerticalPadding)
        } else {
            titleTag.visibility = GONE
        }

        val subtitleData = data.subtitle
        if (subtitleData != null) {
            subtitle.bindTextData(
                ZTextData.Companion.create(21, subtitleData, defaultTextColor = R.color.sushi_grey_700)
            )
        } else {
            // INVISIBLE keeps the subtitle's space in compact-button mode, so the text block keeps
            // its height; in the other mode GONE lets it collapse.
            if (data.shouldUseTextContainerButton == true) {
                subtitle.visibility = INVISIBLE
            } else {
                subtitle.visibility = GONE
            }
        }

        val bottomButtonData = data.bottomButton
        if (bottomButtonData != null) {
            ZButton.setButtonDataWithVisibility(bottomButton, bottomButtonData)
        } else {
            bottomButton.visibility = GONE
        }

        val rightIconData = data.rightIconData
        if (rightIconData != null) {
            rightIcon.visibility = VISIBLE
            rightIcon.text = rightIconData.code
            val iconContext = rightIcon.context
            // A colour int of 0 is fully transparent, so the glyph becomes invisible when there is
            // no context or the colour does not resolve.
            val iconColor = if (iconContext != null) {
                iconContext.resolveColorData(rightIconData.color) ?: 0
            } else {
                0
            }
            rightIcon.setTextColor(iconColor)
            rightIcon.setOnClickListener(ScratchCardClickListener(this, rightIconData, 2))
            val surfaceColor = context.getColorFromToken(ColorToken.COLOR_SURFACE_PRIMARY)
            val iconRadius = smallSpacing.toFloat()
            // The stroke width comes from the border width converted to pixels, or smallSpacing
            // when there is no border or width. The stroke colour uses the first border colour and
            // falls back to white when no colour resolves.
            val strokeWidth = rightIconData.border?.width?.let { it.toInt().toPx() } ?: smallSpacing
            val strokeColorData = rightIconData.border?.colors?.let { ListUtils.getItemAt(0, it) }
            val strokeColor = context.getColorFromData(strokeColorData)
            rightIcon.setBackgroundWithStroke(
                surfaceColor,
                iconRadius,
                strokeWidth,
                strokeColor ?: resources.getColor(R.color.sushi_white)
            )
            // With a border, the icon becomes a fixed iconSize square with iconTextSize padding.
            // Without one, it wraps its content with smallSpacing padding. Both branches set the
            // size, so the size from a previous binding is overwritten.
            if (rightIconData.border != null) {
                val iconParams = rightIcon.layoutParams
                iconParams.width = iconSize
                iconParams.height = iconSize
                rightIcon.layoutParams = iconParams
                rightIcon.setTextSize(iconCornerRadius)
                rightIconPadding = iconTextSize
            } else {
                val iconParams = rightIcon.layoutParams
                iconParams.width = LayoutParams.WRAP_CONTENT
                iconParams.height = LayoutParams.WRAP_CONTENT
                rightIcon.layoutParams = iconParams
                rightIcon.setTextSize(iconTextSize.toFloat())
                rightIconPadding = smallSpacing
            }
            rightIcon.setPadding(rightIconPadding, rightIconPadding, rightIconPadding, rightIconPadding)
        } else {
            rightIcon.visibility = GONE
        }

        data.bgImage?.let {
            bgImage?.visibility = VISIBLE
            bgImage?.loadImageData(it)
        } ?: run {
            bgImage?.visibility = GONE
        }

        // Must run after snippetData is assigned at the top of setData, because the helper reads
        // the field rather than the argument.
        bindBottomRightImageWithProp()

        TimelineUtils.bindImage(
            resources.getDimensionPixelSize(R.dimen.sushi_spacing_extra),
            rightImage,
            data.rightImage
        )

        // The visibility set for containerLayout here is provisional. The rating block and the
        // title/subtitle check below write it again.
        data.subtitle2?.let {
            containerLayout?.visibility = VISIBLE
            subtitle2?.visibility = VISIBLE
            subtitle2?.bindTextData(
                ZTextData.Companion.create(13, data.subtitle2, defaultTextColor = R.color.sushi_grey_800)
            )
        } ?: run {
            containerLayout?.visibility = GONE
            subtitle2?.visibility = GONE
        }

        val ratingData = data.ratingSnippet
        if (ratingData != null) {
            containerLayout?.visibility = VISIBLE
            ratingView?.visibility = VISIBLE
            ratingView?.updateRatingViews(RATING_DIMEN_TYPES.CRYSTAL_SNIPPET, arrayListOf(ratingData))
        } else {
            containerLayout?.visibility = GONE
            ratingView?.visibility = GONE
        }

        // The shared row is shown when at least one of subtitle2 or the rating exists, and
        // collapses only when both are null.
        if (data.subtitle2 == null && data.ratingSnippet == null) {
            subtitleRatingContainer?.visibility = GONE
        } else {
            subtitleRatingContainer?.visibility = VISIBLE
        }

        // This last write decides containerLayout's visibility and overrides the subtitle2 and
        // rating blocks above. Example: subtitle2 present but both title and subtitle null leaves
        // the container hidden.
        if(data.subtitle==null && data.title==null){
            containerLayout?.visibility = GONE
            textLayout?.visibility = GONE
        }else{
            containerLayout?.visibility  = VISIBLE
            textLayout?.visibility  = VISIBLE
        }

        // With no right or middle button, the bottom padding is zeroed. With either one, the base
        // spacing is applied only outside compact-button mode; in compact mode the padding is left
        // as it was.
        if (data.rightButton == null && data.middleButton == null) {
            containerLayout?.setContainerPadding(bottom = 0)
        } else {
            if (data.shouldUseTextContainerButton != true) {
                containerLayout?.setContainerPadding(bottom = resources.getDimension(R.dimen.sushi_spacing_base).toInt())
            }
        }

        // Ripple feedback is added only when the snippet has a click action, and removed
        // otherwise.
        if (snippetData?.clickAction != null) {
            Utils.setRippleClick(root = rootView)
        } else {
            Utils.clearClick(root = rootView)
        }
    }

    /**
     * Width and height are passed through dpToPx only when present. Null dimensions go through to
     * setImageSize unchanged.
     */
    private fun bindBottomRightImageWithProp(){
        bottomRightImage?.setImageSize(
            width = snippetData?.bottomRightImage?.width?.let { dpToPx(it) },
            height = snippetData?.bottomRightImage?.height?.let { dpToPx(it) }
        )

        // Receives the possibly null bottomRightImage after the size has been set, so the image is
        // bound at its final size.
        bottomRightImage?.bindImageData(snippetData?.bottomRightImage)
    }

    /**
     * Fills either the single-button layout or the multi-button layout, then applies alignment,
     * corner radius and selection state to firstButton and middleButton in both cases. In the
     * single-button case those last steps still change views that are hidden.
     */
    private fun setUpButtonLayouts(data: CrystalSnippetDataType2) {
        // Only the left button can appear in the single-button layout; any middle or right button
        // moves the snippet to the multi-button layout.
        if (data.middleButton == null && data.rightButton == null) {
            // Button layout for a single button.
            buttonLayout1.visibility = VISIBLE
            buttonLayout2.visibility = GONE
            val leftButtonData = data.leftButton
            if (leftButtonData != null) {
                onlyButton.visibility = VISIBLE
                onlyButton.setButtonData(leftButtonData, R.dimen.sushi_spacing_micro)
                applyButtonPadding(leftButtonData.type, onlyButton)

                // The spacer takes the left image's width, or imageSize by default, so the button
                // starts past the image column. Without a left image, the spacer collapses.
                if (data.leftImage != null) {
                    leftImageSpace.layoutParams.width =
                        data.leftImage?.width?.toPx() ?: imageSize
                    leftImageSpace.visibility = VISIBLE
                } else {
                    leftImageSpace.visibility = GONE
                }

                // Each button gets its own listener type; the listener receives both that button's
                // data and the whole snippet data.
                onlyButton.setOnClickListener(
                    ClickListenerWrapper(leftButtonData, 2, this, data)
                )
            } else {
                onlyButton.visibility = GONE
                onlyButton.setOnClickListener(null)
            }
        } else {
            // Button layout with multiple buttons.
            buttonLayout1.visibility = GONE
            buttonLayout2.visibility = VISIBLE

            val leftButtonData = data.leftButton
            if (leftButtonData != null) {
                firstButton.visibility = VISIBLE
                firstButton.setButtonData(leftButtonData, R.dimen.sushi_spacing_micro)
                applyButtonPadding(leftButtonData.type, firstButton)
                firstButton.setOnClickListener(
                    CrystalSnippetType2ClickListener(this, data, leftButtonData, 0)
                )
            } else {
                firstButton.visibility = GONE
                firstButton.setOnClickListener(null)
            }

            val middleButtonData = data.middleButton
            if (middleButtonData != null) {
                middleButton.visibility = VISIBLE
                middleButton.setButtonData(middleButtonData)
                applyButtonPadding(middleButtonData.type, middleButton)
                middleButton.setOnClickListener(
                    EdSwitchClickListener(this, data, middleButtonData, 1)
                )
            } else {
                middleButton.visibility = GONE
                middleButton.setOnClickListener(null)
            }

            if (data.rightButton != null) {
                secondButton.visibility = VISIBLE

                // The second button forwards clicks to the interaction instead of to a fixed
                // listener. It passes the button and its loader view inside TimelineButtonInput,
                // so the handler can work on them.
                val rightButtonData = data.rightButton
                secondButton.setButtonData(rightButtonData)
                applyButtonPadding(data.rightButton.type, secondButton)
                secondButton.setOnClickListener(
                    object :
                        EdSnippetActionListener(interaction?.throttledClickInterval ?: 0L) {
                        override fun onDebouncedClick(view: View?) {
                            interaction?.onSecondButtonClicked(
                                data,
                                TimelineButtonInput(null, secondButton, secondButtonLoader)
                            )

                            // The tracking event is sent only when the button has not disabled
                            // click tracking and h_2.b is non-null.
                            if (data.rightButton.disableClickTracking().not() && h_2.b != null) {
                                AtomicInitConfig.trackingProvider.trackEventWithName(data.rightButton)
                            }
                        }
                    }
                )
            } else {
                secondButton.visibility = GONE
                secondButton.setOnClickListener(null)
            }

            // showSeparator is non-null only when showButtonSeparator is true. Both separators
            // therefore show only for true, and null or false hides both.
            val showSeparator = data.showButtonSeparator?.takeIf { it }

            if (data.showButtonSeparator != null && showSeparator != null) {
                verticalSeparator.visibility = VISIBLE
                verticalSeparator2.visibility = VISIBLE
            } else {
                verticalSeparator.visibility = GONE
                verticalSeparator2.visibility = GONE
            }

            // spaceView2 mirrors leftImageSpace in the multi-button layout, offsetting the row by
            // the left image width.
            if (data.leftImage != null) {
                spaceView2.layoutParams.width =
                    data.leftImage?.width?.toPx() ?: imageSize
                spaceView2.visibility = VISIBLE
            } else {
                spaceView2.visibility = GONE
            }
        }

        // The safe casts give null if the buttons' parent is not a LinearLayout; the width and
        // weight writes below are then skipped.
        val leftButtonLayoutParams = firstButton.layoutParams as? LinearLayout.LayoutParams
        val middleButtonLayoutParams = middleButton.layoutParams as? LinearLayout.LayoutParams

        // LEFT alignment makes both buttons wrap their content, with no weight and a minimum
        // width, so they pack to the start. Any other value gives both weight 1 with MATCH_PARENT,
        // so they share the row equally, with a smaller minimum width.
        if (snippetData?.buttonAlignment == ButtonAlignment.LEFT) {
            firstButton.setMinWidth(resources.getDimensionPixelOffset(R.dimen.size_64))
            middleButton.setMinWidth(resources.getDimensionPixelOffset(R.dimen.size_64))

            leftButtonLayoutParams?.width = LayoutParams.WRAP_CONTENT
            middleButtonLayoutParams?.width = LayoutParams.WRAP_CONTENT

            leftButtonLayoutParams?.weight = 0f
            middleButtonLayoutParams?.weight = 0f
        } else {
            leftButtonLayoutParams?.width = LayoutParams.MATCH_PARENT
            leftButtonLayoutParams?.weight = 1f

            middleButtonLayoutParams?.width = LayoutParams.MATCH_PARENT
            middleButtonLayoutParams?.weight = 1f

            firstButton.setMinWidth(resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto))
            middleButton.setMinWidth(resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto))
        }

        firstButton.layoutParams = leftButtonLayoutParams
        middleButton.layoutParams = middleButtonLayoutParams

        // shouldRoundButtons chooses the larger extra corner radius. Otherwise the macro radius is
        // used.
        if (snippetData?.shouldRoundButtons == true) {
            firstButton.setCornerRadius(getDimenPx(R.dimen.sushi_spacing_extra, context))
            middleButton.setCornerRadius(getDimenPx(R.dimen.sushi_spacing_extra, context))
        } else {
            firstButton.setCornerRadius(getDimenPx(R.dimen.sushi_spacing_macro, context))
            middleButton.setCornerRadius(getDimenPx(R.dimen.sushi_spacing_macro, context))
        }

        // If selectedButtonId matches the left button's id, the left button takes its selected
        // style and the middle button its unselected style; a match on the middle button does the
        // reverse. If neither id matches, the button types are left unchanged. A missing button
        // has a null id, so it cannot match a non-null selectedButtonId.
        if (snippetData?.selectedButtonId != null) {
            if (snippetData?.leftButton?.id == snippetData?.selectedButtonId) {
                firstButton.setButtonType(
                    snippetData?.leftButton?.selectedState?.type.toButtonType()
                )
                middleButton.setButtonType(
                    snippetData?.middleButton?.unselectedState?.type.toButtonType()
                )
            } else if (snippetData?.middleButton?.id == snippetData?.selectedButtonId){
                firstButton.setButtonType(
                    snippetData?.leftButton?.unselectedState?.type.toButtonType()
                )
                middleButton.setButtonType(
                    snippetData?.middleButton?.selectedState?.type.toButtonType()
                )
            }
        }
    }

    /**
     * A null type returns early and keeps whatever padding the button already had. The type "text"
     * removes all padding. Any other type gets macro vertical padding, with the horizontal padding
     * chosen by addButtonPadding.
     */
    private fun applyButtonPadding(buttonType: String?, button: ZButton) {
        buttonType ?: return
        when (buttonType) {
            "text" -> {
                button.setPadding(0, 0, 0, 0)
            }
            else -> {
                val verticalPadding = getDimenPx(R.dimen.sushi_spacing_macro, context)
                // When addButtonPadding is true, the button gets horizontal-only padding.
                if (snippetData?.addButtonPadding == true) {
                    val horizontalPadding = getDimenPx(R.dimen.sushi_spacing_macro, context)
                    button.setPadding(horizontalPadding, 0, horizontalPadding, 0)
                } else {
                    // Without addButtonPadding, the button gets micro horizontal padding and macro
                    // vertical padding.
                    val highHorizontalPadding = getDimenPx(R.dimen.sushi_spacing_micro, context)
                    button.setPadding(
                        highHorizontalPadding,
                        verticalPadding,
                        highHorizontalPadding,
                        verticalPadding
                    )
                }
            }
        }
    }

    companion object {
        const val DEFAULT_ZERO = 0
    }
}
