/*
 * Renders a card that stacks an optional top banner, a list of text rows and an optional bottom
 * banner into one vertical container, rebuilding all of it on every bind. setData clears the
 * container, stores the data in currentData, sets the border and background colours, then adds
 * child views in order: top banner and separator, each item's row with its optional config
 * separators, then bottom separator and bottom banner. The private builders read currentData and
 * the card's strokeColor, so they only work right once setData has assigned both. Taps on a banner
 * button or on the whole card go out through the optional Interaction callback.
 */
package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type2

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.google.android.material.card.MaterialCardView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.applyLayoutConfig
import com.zomato.ui.atomiclib.utils.applySeparatorType
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.getAlignment
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.getColorFromToken
import com.zomato.ui.atomiclib.utils.getDimenPx
import com.zomato.ui.atomiclib.utils.getTypefaceFromFontFamily
import com.zomato.ui.atomiclib.utils.resolveColorData
import com.zomato.ui.atomiclib.utils.setClickListenerWithData
import com.zomato.ui.atomiclib.utils.setImageData
import com.zomato.ui.atomiclib.utils.setLayoutSpacing
import com.zomato.ui.atomiclib.utils.setTextData
import com.zomato.ui.atomiclib.utils.updateLayoutSpacing
import com.zomato.ui.atomiclib.utils.updatePixelMargins
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.loadGradientImageData

import ticketnew.android.ui.R

/**
 * Card view bound through DataBindable; interaction receives button and card taps and may be null,
 * in which case taps do nothing.
 */
class MultilineTextSnippetType2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : MaterialCardView(context, attrs, defStyleAttr), DataBindable<MultilineTextSnippetDataType2> {

    /**
     * Data from the most recent non-null setData call; the view builders read its separator to
     * choose spacing, and the card click listener reads it at tap time.
     */
    var currentData: MultilineTextSnippetDataType2? = null
    /**
     * Side padding for item rows without a data separator; it also serves as the width and height
     * of each row's left image.
     */
    private val pageSidePadding: Int = getDimenPx(R.dimen.sushi_spacing_page_side, context)
    private val paddingHeading: Int = getDimenPx(R.dimen.size14, context)
    /**
     * Pixel value reused as the vertical-subtitle padding and as the default card elevation and
     * radius in setData.
     */
    private val favouriteSnippetPadding: Int = getDimenPx(R.dimen.sushi_spacing_femto, context)
    /**
     * Vertical container from the inflated layout that receives every generated child; it is
     * cleared at the start of each setData.
     */
    private val itemsContainer: LinearLayout

    init {
        // Inflates the layout into this card, so itemsContainer can be found right after.
        View.inflate(context, R.layout.layout_multiline_snippet_type_2, this)
        itemsContainer = findViewById(R.id.ll_items)
        // Turning off clipping lets children, such as stroked tag backgrounds, draw past their
        // parent bounds instead of being cut off.
        clipChildren = false
        clipToPadding = false
        // Starting radius, elevation and stroke width; setData overrides radius and elevation from
        // the bound data.
        radius = getDimenPx(R.dimen.size_10_point_five, context).toFloat()
        cardElevation = getDimenPx(R.dimen.corner_radius_micro, context).toFloat()
        strokeWidth = getDimenPx(R.dimen.dimen_point_seven, context)
    }

    /**
     * Builds the line between a banner and the item list; its height equals the card stroke width,
     * so it matches the border thickness.
     */
    private fun createStrokeSeparator(isTop: Boolean): ZSeparator {
        return ZSeparator(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, this@MultilineTextSnippetType2.strokeWidth
            )
            // Only the top separator can take the data's separator style; the bottom one, built
            // with isTop false, always takes the plain branch.
            if (isTop && currentData?.separator != null) {
                applySeparatorType(currentData?.separator)
                updateLayoutSpacing(
                    leftGap = R.dimen.sushi_spacing_extra,
                    rightGap = R.dimen.sushi_spacing_extra
                )
            } else {
                setSeparatorType(0)
                // Reads the card's strokeColor, which setData assigns before creating any
                // separator, so the line takes the current border colour.
                setSeparatorColor(this@MultilineTextSnippetType2.strokeColor)
                updateLayoutSpacing(
                    leftGap = R.dimen.sushi_spacing_femto,
                    rightGap = R.dimen.sushi_spacing_femto
                )
            }
        }
    }

    /**
     * Builds a separator from an item's snippet config, placed above or below that item's row.
     */
    private fun createConfigSeparator(configSeparator: SnippetConfigSeparator): ZSeparator {
        return ZSeparator(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // Falls back to grey 200 when the config colour cannot be resolved.
            val color = context?.resolveColorData(
                configSeparator.colorData
            ) ?: ContextCompat.getColor(
                this.context, R.color.sushi_grey_200
            )
            setSeparatorColor(color)
            // 4 = dashed, 5 = thick, 0 = plain line
            setZSeparatorType(
                when (configSeparator.snippetConfigSeparatorType?.type) {
                    "dashed" -> 4
                    "thick" -> 5
                    else -> 0
                }
            )
            // Page-side gaps on left and right, mini gaps above and below.
            setLayoutSpacing(
                R.dimen.sushi_spacing_page_side,
                R.dimen.sushi_spacing_mini,
                R.dimen.sushi_spacing_page_side,
                R.dimen.sushi_spacing_mini
            )
        }
    }

    /**
     * Builds the banner used for both topContainer and bottomContainer from one layout; its button
     * reports through the bottom-container callback whichever position it sits in.
     */
    private fun createStickyContainer(data: MultilineTextType2StickyContainer): View {
        val layoutInflater = LayoutInflater.from(context)
        // Inflated with no parent, so it gets no layout params from a root; the explicit params
        // set below fill that gap.
        val view = layoutInflater.inflate(R.layout.layout_multiline_sticky_container, null, false)
        val button: ZButton = view.findViewById(R.id.button)
        val image: ZRoundedImageView = view.findViewById(R.id.image)
        val subtitle: ZTextView = view.findViewById(R.id.subtitle1)
        val subtitle2: ZTextView = view.findViewById(R.id.subtitle2)
        val title2: ZTextView = view.findViewById(R.id.subtitle3)
        val title: ZTextView = view.findViewById(R.id.title)
        view.apply {
            layoutParams = FrameLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // Uses the data background colour, or blue 100 when it is absent or unresolvable.
            setBackgroundColor(
                view.context.getColorFromData(data.bgColor)
                    ?: ContextCompat.getColor(view.context, R.color.sushi_blue_100)
            )
        }
        // Applies the gradient image settings with 40 and 14 size resources, then sets the image
        // data itself on the same view.
        image.loadGradientImageData(
            data.imageData,
            R.dimen.size_40,
            R.dimen.dimen_14
        )
        image.setImageData(data.imageData)
        // Title gets grey 700 text and horizontal alignment from its own TextData alignment.
        title.apply {
            setTextData(
                ZTextData.createFromTextData(
                    23,
                    data.titleData,
                    color = R.color.sushi_grey_700
                )
            )
            gravity = getAlignment(data.titleData?.alignment)
        }
        subtitle.setTextData(
            ZTextData.createFromTextData(
                23,
                data.subtitleData,
                color = R.color.sushi_grey_700
            )
        )
        subtitle2.setTextData(
            ZTextData.createFromTextData(
                23,
                data.subtitle2Data,
                color = R.color.sushi_grey_700
            )
        )
        // The view held as title2 shows subtitle3Data in the default text colour attribute instead
        // of the grey 700 used by the other texts.
        title2.setTextData(
            ZTextData.createFromTextData(
                11,
                data.subtitle3Data,
                colorAttr = R.attr.color_text_default
            )
        )
        ZButton.setData(button, data.button)
        // Custom button fonts are set only on API 26 (Android O) and above; on older versions the
        // button keeps the typeface from ZButton.setData.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Uses the font family from the button data when it resolves, otherwise the bundled
            // regular font.
            val typeface = data.button?.font?.getTypefaceFromFontFamily(view.context)
                ?: ResourcesCompat.getFont(view.context, R.font.okra_regular)
            button.typeface = typeface
        }
        // The first lambda supplies the click data; the second sends the button data to
        // interaction, and nothing fires when data.button is null.
        button.setClickListenerWithData(
            { data.button },
            {
                data.button?.let { buttonData ->
                    interaction?.onMultilineType2BottomContainerButtonClick(
                        buttonData
                    )
                }
            }
        )
        // When the data has a separator, title and button get micro gaps instead of femto ones;
        // this depends on currentData being assigned before the banner is built.
        if (currentData != null && currentData?.separator != null) {
            title.updateLayoutSpacing(leftGap = R.dimen.sushi_spacing_micro, topGap = R.dimen.sushi_spacing_micro)
            button.updateLayoutSpacing(rightGap = R.dimen.sushi_spacing_micro)
        } else {
            title.updateLayoutSpacing(leftGap = R.dimen.sushi_spacing_femto, topGap = R.dimen.sushi_spacing_femto)
            button.updateLayoutSpacing(rightGap = R.dimen.sushi_spacing_femto)
        }
        return view
    }

    /**
     * Builds a row text view with width 0 and weight 1, so title and subtitle share equally the
     * space left after the fixed-size image and the wrap-content tag.
     */
    private fun createTextView(
        textData: TextData?,
        zTextType: Int,
        color: Int,
        gravity: Int
    ): ZTextView {
        return ZTextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                1f
            )
            this.gravity = gravity
            compoundDrawablePadding = getDimenPx(R.dimen.sushi_spacing_macro, context)
            setTextData(
                ZTextData.createFromTextData(
                    zTextType,
                    textData,
                    color = color
                )
            )
        }
    }

    companion object {
        private const val defaultZero = 0
    }

    /**
     * Null data returns at once and leaves the previous views and listeners in place.
     */
    override fun setData(data: MultilineTextSnippetDataType2?) {
        if (data == null) {
            return
        }
        // Must be stored before any builder runs, because createStrokeSeparator,
        // createStickyContainer and the row padding below all read currentData.
        currentData = data
        // Removes old children so views from an earlier bind do not pile up when the view is
        // reused.
        itemsContainer.removeAllViews()
        // Border colour is set before any separators are built, since createStrokeSeparator copies
        // strokeColor; grey 300 is the fallback.
        strokeColor = context.getColorFromData(data.cardBorderColor)
            ?: ContextCompat.getColor(
                context, R.color.sushi_grey_300
            )
        // Background falls back to the primary surface colour token.
        setCardBackgroundColor(
            context.getColorFromData(data.cardBgColor) ?: context.getColorFromToken(
                ColorToken.COLOR_SURFACE_PRIMARY
            )
        )

        data.topContainer?.let {
            itemsContainer.addView(createStickyContainer(it))
            itemsContainer.addView(createStrokeSeparator(true))
        }
        // For each item, adds an optional top config separator, the row, then an optional bottom
        // config separator to itemsContainer, in that order.
        data.items?.forEachIndexed { index, multilineTextType2Item ->
            var sidePadding = pageSidePadding
            multilineTextType2Item.snippetConfig?.topSeparator?.let {
                itemsContainer.addView(createConfigSeparator(it))
            }
            val itemLayout = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                // Without a data separator, rows use page-side padding left and right with micro
                // top and bottom; with one, extra sides and mini top and bottom.
                if (currentData?.separator == null) {
                    setPadding(
                        sidePadding,
                        getDimenPx(R.dimen.sushi_spacing_micro, context),
                        sidePadding,
                        getDimenPx(R.dimen.sushi_spacing_micro, context)
                    )
                } else {
                    setPadding(
                        getDimenPx(R.dimen.sushi_spacing_extra, context),
                        getDimenPx(R.dimen.sushi_spacing_mini, context),
                        getDimenPx(R.dimen.sushi_spacing_extra, context),
                        getDimenPx(R.dimen.sushi_spacing_mini, context)
                    )
                }
            }
            val horizontalLayout = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                gravity = Gravity.CENTER_VERTICAL
            }
            // Optional square leading image sized sidePadding by sidePadding; at this point
            // sidePadding still equals pageSidePadding.
            multilineTextType2Item.leftImageData?.let {
                horizontalLayout.addView(
                    ZRoundedImageView(horizontalLayout.context).apply {
                        layoutParams = LinearLayout.LayoutParams(sidePadding, sidePadding).apply {
                            marginEnd = horizontalLayout.context.resources.getDimensionPixelOffset(
                                R.dimen.sushi_spacing_macro
                            )
                        }
                        setImageData(it)
                    }
                )
            }
            // Optional tag drawn as a rounded green 100 rectangle with a green 600 stroke,
            // wrap-content width and a minimum width of size_20.
            multilineTextType2Item.dishItemView?.titleData?.let {
                horizontalLayout.addView(
                    ZTextView(context).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            marginEnd = context.resources.getDimensionPixelOffset(
                                R.dimen.sushi_spacing_macro
                            )
                        }
                        background = GradientDrawable().apply {
                            shape = GradientDrawable.RECTANGLE
                            setColor(context.resources.getColor(R.color.sushi_green_100))
                            cornerRadius =
                                context.resources.getDimension(R.dimen.sushi_spacing_micro)
                            setStroke(
                                context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico),
                                context.resources.getColor(R.color.sushi_green_600)
                            )
                        }
                        minWidth =
                            context.resources.getDimensionPixelOffset(R.dimen.size_20)
                        val paddingLeftAndRight =
                            context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
                        val paddingTopAndBottom =
                            context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
                        setPadding(
                            paddingLeftAndRight,
                            paddingTopAndBottom,
                            paddingLeftAndRight,
                            paddingTopAndBottom
                        )
                        setTextData(
                            ZTextData.createFromTextData(
                                13,
                                it
                            )
                        )
                    }
                )
            }
            // Title sits at the start and is vertically centred; the subtitle below it aligns to
            // the end, so together they fill the row from both sides.
            multilineTextType2Item.titleData?.let { titleData ->
                horizontalLayout.addView(
                    createTextView(
                        titleData, 13,
                        R.color.sushi_grey_700, Gravity.START or Gravity.CENTER_VERTICAL
                    )
                )
            }
            multilineTextType2Item.subtitleData?.let { subtitleData ->
                horizontalLayout.addView(
                    createTextView(
                        subtitleData,
                        35, R.color.sushi_black, Gravity.END
                    )
                )
            }
            itemLayout.addView(horizontalLayout)
            val verticalSubtitlesLayout = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            }
            // Each vertical subtitle gets its own full-width text view stacked under the
            // horizontal row, with mini top padding and femto padding on the other sides.
            multilineTextType2Item.verticalSubtitles?.let {
                it.forEach { item ->
                    verticalSubtitlesLayout.addView(
                        ZTextView(verticalSubtitlesLayout.context).apply {
                            layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                            setPadding(
                                favouriteSnippetPadding,
                                verticalSubtitlesLayout.context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini),
                                favouriteSnippetPadding,
                                favouriteSnippetPadding
                            )
                            setTextData(
                                ZTextData.createFromTextData(
                                    13,
                                    item
                                )
                            )
                        }
                    )
                }
            }
            itemLayout.addView(verticalSubtitlesLayout)
            // The first row gets an extra top margin: macro when a data separator exists,
            // otherwise the page-side padding.
            if (index == 0) {
                val topPadding =
                    if (currentData?.separator != null) resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro) else sidePadding
                itemLayout.updatePixelMargins(top = topPadding)
            }
            // data.items is known to be non-null inside its own forEachIndexed; a list with one
            // item gets both the top margin above and this bottom margin.
            if (index == data.items!!.size - 1) {
                if (currentData?.separator != null) {
                    // With a data separator the bottom margin becomes the extra spacing; otherwise
                    // it stays the page-side padding.
                    sidePadding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
                }
                itemLayout.updatePixelMargins(bottom = sidePadding)
            }
            itemsContainer.addView(itemLayout)
            multilineTextType2Item.snippetConfig?.bottomSeparator?.let {
                itemsContainer.addView(createConfigSeparator(it))
            }
        }
        // The plain stroke separator is added before the bottom banner, mirroring the top banner's
        // order of banner then separator.
        data.bottomContainer?.let {
            itemsContainer.addView(createStrokeSeparator(false))
            itemsContainer.addView(createStickyContainer(it))
        }
        // Elevation comes from cardUIData, or else the femto pixel value.
        setCardElevation(data.cardUIData?.elevation ?: favouriteSnippetPadding.toFloat())
        // Radius comes from cardUIData.radius, else cornerRadius converted from dp, else the femto
        // pixel value.
        radius = data.cardUIData?.radius ?: data.cornerRadius?.let { dpToPx(it).toFloat() }
                ?: favouriteSnippetPadding.toFloat()
        val topRadius = data.cardUIData?.topCornerRadius
        val bottomRadius = data.cardUIData?.bottomCornerRadius
        // Corner sizes are rebuilt only when a top or bottom radius is given; a missing side keeps
        // the general radius, so topRadius 12 with radius 4 gives top corners 12 and bottom
        // corners 4.
        if (topRadius != null || bottomRadius != null) {
            shapeAppearanceModel = shapeAppearanceModel.toBuilder()
                .setTopLeftCornerSize(topRadius ?: radius).setTopRightCornerSize(topRadius ?: radius)
                .setBottomLeftCornerSize(bottomRadius ?: radius).setBottomRightCornerSize(bottomRadius ?: radius)
                .build()
        }
        // Applies the data's layout config to itemsContainer after all children are added.
        itemsContainer.applyLayoutConfig(data.layoutConfigData)
        // The listener reads currentData at tap time, so it reports whatever data was bound most
        // recently.
        if (currentData?.clickAction != null) {
            setOnClickListener {
                currentData?.let { snippetData -> interaction?.onMultilineType2SnippetClick(snippetData) }
            }
        } else {
            // Without a click action the card is made non-clickable, but any listener from an
            // earlier bind stays attached.
            isClickable = false
        }
    }

    /**
     * Callbacks to the host: one for a banner button tap, one for a tap on the whole card.
     */
    interface Interaction {
        fun onMultilineType2BottomContainerButtonClick(buttonData: ButtonData)
        fun onMultilineType2SnippetClick(snippetData: MultilineTextSnippetDataType2)
    }
}
