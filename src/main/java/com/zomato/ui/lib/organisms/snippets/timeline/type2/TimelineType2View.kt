/*
 * Renders a collapsible timeline card with a header, a list of timeline rows that are built as
 * views each time data is bound, and an optional footer. setData stores the model first and copies
 * its expanded flag into the content. It then rebuilds the rows and binds the header and footer,
 * and finally applies visibility, fade and top padding from that same flag. The stored `data`
 * field is shared state: the click listeners, the footer and padding helpers and the last-row
 * padding rule all read it when they run. Icon clicks go to the optional Interaction, and row
 * button clicks go through a CartClickHandler.
 */
package com.zomato.ui.lib.organisms.snippets.timeline.type2

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.zomato.dining.zomatoPayV3.view.CartClickHandler
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZIconFontTextViewTouchListener
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.MarginConfigData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.getListItemOrNull
import com.zomato.ui.atomiclib.utils.nonNullString
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.accordion.type1.FooterType2
import com.zomato.ui.lib.organisms.snippets.accordion.type1.Header
import com.zomato.ui.lib.organisms.snippets.accordion.type1.Timeline
import com.zomato.ui.lib.organisms.snippets.timeline.TimelineUtils
import com.zomato.ui.lib.organisms.snippets.timeline.type1.TimelineType1Interaction
import ticketnew.android.ui.R

class TimelineType2View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<TimelineDataType2> {

    /**
     * Default top and bottom margins for the footer subtitle, used when no subtitle-specific
     * margin config applies. They are handed to MarginConfigData unchanged, so their unit is
     * whatever setMarginConfig expects.
     */
    val marginTop = 6
    val marginBottom = 6

    /**
     * Last model passed to setData, including null. Click listeners read it at click time, so
     * tracking reports the expanded state current when the tap happens, not when the listener was
     * attached. The JvmName renames the generated setter, which would otherwise have the same JVM
     * signature as the setData override from DataBindable.
     */
    @set:JvmName("setDataValue") var data: TimelineDataType2? = null
    /**
     * Pixel sizes read once in init from dimension resources. They are the fallback sizes when a
     * row's image data or timeline width gives none: imageHeight for static images and imageWidth
     * for the icon column and the Lottie view.
     */
    private val imageHeight: Int
    private val imageWidth: Int

    /**
     * Interaction interface for handling user interactions in the TimelineType2View.
     * Extends TimelineType1Interaction to inherit timeline-related interactions.
     */
    interface Interaction : TimelineType1Interaction {
        /**
         * Invoked from both the header right icon and the footer right icon, with the icon's data
         * and whether the stored model is expanded (null counts as false).
         */
        fun trackRightIconClick(iconData: IconData?, isExpanded: Boolean)
        /**
         * Receives the footer container's click action. The footer listener calls it only when
         * that action is non-null, and before the tracking call.
         */
        fun onTimelineFooterRightIconClicked(actionData: ActionItemData?)
    }

    /**
     * Holds one inflated row view per timeline entry. Each setupTimelineData call empties and
     * refills it. animateFooterVisibility fades it, and updateContainerPadding pads it.
     */
    val timelineContainer: LinearLayout
    private val headerTitle: ZTextView
    private val headerSubtitle: ZTextView
    private val headerLeftImage: ZRoundedImageView
    /**
     * Public, unlike most sibling views. It is shown or hidden only by setupHeaderData, depending
     * on whether the stored model's header has a right icon.
     */
    val headerRightIcon: ZIconFontTextView
    private val footerTitleContainer: ConstraintLayout
    private val footerTitle: ZTextView
    private val footerSubtitle: ZTextView
    private val footerRightIcon: ZIconFontTextView
    private val footerDescription: ZTextView
    private val headerBottomSeparator: ZSeparator

    /**
     * The view is not attached yet, so rootView resolves to this view itself and every lookup
     * searches the just-inflated children. Each result is cast with `as`, so a missing id or a
     * different view type throws here at construction rather than later during binding.
     */
    init {
        inflate(context, R.layout.layout_timeline_type_2, this)
        imageHeight = resources.getDimensionPixelSize(R.dimen.size_28)
        imageWidth = resources.getDimensionPixelSize(R.dimen.size_50)

        timelineContainer = rootView.findViewById(R.id.timeline_type_2_container) as LinearLayout
        timelineContainer?.setOnClickListener(null)
        headerTitle = rootView.findViewById(R.id.header_title) as ZTextView
        headerSubtitle = rootView.findViewById(R.id.header_subtitle) as ZTextView
        headerLeftImage = rootView.findViewById(R.id.header_left_image) as ZRoundedImageView
        headerRightIcon = rootView.findViewById(R.id.right_icon_timeline_type_2) as ZIconFontTextView
        footerTitleContainer = rootView.findViewById(R.id.footer_title_container) as ConstraintLayout
        footerTitle = rootView.findViewById(R.id.footer_title) as ZTextView
        footerSubtitle = rootView.findViewById(R.id.footer_subtitle) as ZTextView
        footerRightIcon = rootView.findViewById(R.id.footer_right_icon) as ZIconFontTextView
        footerDescription = rootView.findViewById(R.id.footer_description) as ZTextView
        headerBottomSeparator = rootView.findViewById(R.id.header_bottom_separator) as ZSeparator
    }

    /**
     * Property initializers run in declaration order after the init block above, so
     * footerTitleContainer is already assigned here. This keeps the layout's original background,
     * which is restored when a later bind has no border colour. That undoes a rounded stroke
     * drawable left by an earlier bind of the same view.
     */
    private val footerTitleContainerDefaultBackground = footerTitleContainer.background

    /**
     * Hides the footer box when either the footer or its footerContainer is null. Otherwise it
     * binds title, subtitle, right icon, border and margins. The description is bound in both
     * cases from footerData?.description, so a null footer binds null text. setData calls
     * animateFooterVisibility right after this, and that call decides the final visibility of the
     * box and the description.
     */
    private fun setupFooterData(footerData: FooterType2?) {
        val footerContainer = footerData?.footerContainer
        if (footerData == null || footerContainer == null) {
            footerTitleContainer.visibility = View.GONE
        } else {
            footerTitleContainer.visibility = View.VISIBLE
            ViewUtils2.setTextData(
                footerTitle,
                ZTextData.Companion.createFromTextData(21, footerContainer.title, colorAttr = R.attr.color_text_default)
            )
            val footerSubtitleData = ZTextData.Companion.createFromTextData(
                24,
                footerContainer.subtitle1,
                colorResId = R.color.sushi_grey_700
            )
            // For the margin choice below, a null subtitle, a null text and blank text all count
            // as no text. In those cases the default 6/6 margins are applied even when
            // subtitle1MarginConfigData is set.
            ViewUtils2.setTextData(footerSubtitle, footerSubtitleData)

            // Check if subtitle has text and use appropriate margin
            if (footerContainer.subtitle1?.text?.isNullOrBlank() == false && 
                footerContainer.subtitle1MarginConfigData != null) {
                // Use the subtitle-specific margin config if subtitle has text
                ViewUtils2.setMarginConfig(footerSubtitle, footerContainer.subtitle1MarginConfigData)
            } else {
                // Otherwise use the default marginTop and marginBottom
                ViewUtils2.setMarginConfig(
                    footerSubtitle,
                    MarginConfigData(
                        this.marginTop,
                        null,
                        null,
                        this.marginBottom
                    )
                )
            }
            // The icon is rebound on every call. animateOnTouch plus the touch listener give press
            // feedback. Any exception thrown while attaching the touch listener is swallowed, so
            // the rest of the footer still binds.
            ViewUtils2.setZIconData(footerRightIcon, ZIconData.Companion.create(footerContainer.rightIcon))
            footerRightIcon.animateOnTouch = true
            try {
                footerRightIcon.setOnTouchListener(ZIconFontTextViewTouchListener(footerRightIcon))
            } catch (e: Exception) {
                // do nothing
            }
            // When interaction is null, no click listener is set here. The listener skips both
            // callbacks when onRightIconClickAction is null. Otherwise it first passes the action
            // on and then tracks the click, reading data?.isExpanded at click time.
            if (interaction != null) {
                footerRightIcon.setOnClickListener {
                    footerContainer.onRightIconClickAction?.let { actionData ->
                        interaction.onTimelineFooterRightIconClicked(actionData)
                        interaction.trackRightIconClick(
                            footerContainer.rightIcon,
                            data?.isExpanded == true
                        )
                    }
                }
            }

            // A border colour switches the box to a rounded stroke drawable. The fill comes from
            // bgColor, falling back to the surface-primary token colour. The radius is
            // footerContainerRadius converted with dpToPx (8 becomes dpToPx(8)), or else the micro
            // spacing dimension. The stroke colour falls back to the same surface token, and the
            // stroke width is the pico spacing.
            if (footerContainer.footerContainerBorderColor != null) {
                val fillColor = ViewUtils2.resolveColor(context, footerContainer.bgColor)
                    ?: ViewUtils2.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY)
                val radius = footerContainer.footerContainerRadius?.let {
                    ViewUtils2.dpToPx(it).toFloat()
                } ?: resources.getDimension(R.dimen.sushi_spacing_micro)
                val strokeColor = ViewUtils2.resolveColor(context, footerContainer.footerContainerBorderColor)
                    ?: ViewUtils2.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY)
                val strokeWidth = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)

                footerTitleContainer.background =
                    ViewUtils2.createRoundedStrokeDrawable(
                        fillColor,
                        strokeColor,
                        radius,
                        strokeWidth
                    )
            } else {
                footerTitleContainer.background = footerTitleContainerDefaultBackground
            }

            // Applied only when a footer margin config is given. When it is null, the container's
            // margins are left as they were.
            footerData.footerMarginConfigData?.let {
                ViewUtils2.setMarginConfig(footerTitleContainer, it)
            }

        }


        // Runs whether or not the footer box was shown. A null footer or a null description passes
        // null text data to setTextData.
        ViewUtils2.setTextData(
            footerDescription,
            ZTextData.Companion.createFromTextData(
                11,
                footerData?.description,
                colorResId = R.color.sushi_grey_500
            )
        )
    }

    /**
     * A null header returns without touching any header view, so earlier text, image and icon
     * stay. The title and subtitle use a fixed grey colour, and the left image is bound through
     * TimelineUtils at the size_44 dimension. Right-icon visibility is taken from this.data's
     * header, not from the parameter; setData passes data.header, so the two are the same there.
     */
    fun setupHeaderData(headerData: Header?) {
        if (headerData != null) {
            ViewUtils2.setTextData(
                headerTitle, ZTextData.Companion.createFromTextData(
                    33,
                    headerData.title, colorResId = R.color.sushi_grey_900
                )
            )
            ViewUtils2.setTextData(
                headerSubtitle,
                ZTextData.Companion.createFromTextData(
                    11, headerData.subtitle1,
                    colorResId = R.color.sushi_grey_900
                )
            )
            TimelineUtils.bindImage(
                resources.getDimensionPixelSize(R.dimen.size_44),
                headerLeftImage,
                headerData.leftImage
            )

            // The icon is visible only when the stored header has a right icon and hidden
            // otherwise. Its click only tracks, re-reading the icon and the expanded flag at click
            // time. With no interaction the click does nothing.
            data?.header?.rightIcon?.let { rightIconData ->
                headerRightIcon.visibility = View.VISIBLE
                ViewUtils2.setIconData(
                    headerRightIcon,
                    rightIconData
                )
                headerRightIcon.setOnClickListener {
                    interaction?.trackRightIconClick(data?.header?.rightIcon, data?.isExpanded == true)
                }
            } ?: run {
                headerRightIcon.visibility = View.GONE
            }
        }
    }

    /**
     * Rebuilds every row from scratch. The first pass finds the widest timeline.width, with a
     * floor of 50 and null counted as 0: widths 40, 72 and null give 72, while widths 30 and 20
     * give 50. The second pass writes that value into every Timeline object, changing the caller's
     * list, so every row's icon column gets the same width. Each non-empty list entry then
     * inflates a row that is added to timelineContainer.
     */
    fun setupTimelineData(timelineList: List<Timeline>?) {
        timelineContainer.removeAllViews()

        var maxWidth = 50
        timelineList?.forEach { timeline ->
            maxWidth = maxOf(timeline.width ?: 0, maxWidth)
        }

        timelineList?.forEach { it.apply { width = maxWidth } }

        // Handle the case where the list might be null or empty.
        timelineList?.takeIf { it.isNotEmpty() }?.forEachIndexed { index, timelineType1Data ->
            val isLastItem = index == timelineList.size - 1

            // Inflated without a parent, so the row's root layout_* attributes are not applied.
            // addView later gives it the container's default layout params.
            val timelineItemView = LayoutInflater.from(context).inflate(
                R.layout.layout_timeline_type_1_item,
                null,
                false
            ) as ConstraintLayout

            // Text column of the row. It shows the row's items in list order as tags, text views
            // and buttons, and item types other than these three are skipped. When items is null
            // or empty the column is set to GONE.
            val textContainer = timelineItemView.findViewById<LinearLayout>(R.id.container)

            timelineType1Data?.items?.takeIf { it.isNotEmpty() }
                ?.run {
                    textContainer.visibility = View.VISIBLE
                    textContainer.removeAllViews()

                    forEachIndexed { itemIndex, timelineItem ->
                        when (timelineItem.item) {
                            is TagData -> {
                                // A tag becomes a ZTextView with a rounded stroke background. The
                                // fill comes from tagColorData, falling back to white, and the
                                // border comes from borderColor, falling back to green.
                                // Wrap-content params add a macro end margin and a mini bottom
                                // margin between tags.
                                val tagDataType = timelineItem.item as TagData
                                val tagView = ZTextView(context).apply {
                                    visibility = View.VISIBLE
                                    val cornerRadius =
                                        resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro).toFloat()
                                    val horizontalPadding =
                                        resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro)
                                    // Vertical padding reuses the micro corner-radius pixel value,
                                    // truncated to Int, while horizontal padding is the macro
                                    // spacing.
                                    val verticalPadding = cornerRadius.toInt()

                                    val fillColor =
                                        ViewUtils2.resolveColor(
                                            context,
                                            tagDataType.tagColorData
                                        ) ?: resources.getColor(R.color.sushi_white)

                                    val strokeColor =
                                        ViewUtils2.resolveBorderColor(
                                            context,
                                            tagDataType.borderColor
                                        )
                                            ?: resources.getColor(R.color.sushi_green_500)
                                    val strokeWidth =
                                        resources.getDimensionPixelSize(R.dimen.sushi_spacing_pico)
                                    ViewUtils2.setRoundedStrokeBackground(
                                        this, fillColor,
                                        cornerRadius, strokeColor, strokeWidth
                                    )

                                    ViewUtils2.setTextData(
                                        this,
                                        ZTextData.Companion.createFromTextData(
                                            35,
                                            textData = tagDataType.tagText
                                        )
                                    )

                                    setPadding(
                                        horizontalPadding,
                                        verticalPadding,
                                        horizontalPadding,
                                        verticalPadding
                                    )
                                    gravity = Gravity.TOP
                                    val tagLayoutParams = LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.WRAP_CONTENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT
                                    )
                                    tagLayoutParams.marginEnd =
                                        resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
                                    tagLayoutParams.bottomMargin =
                                        resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
                                    setLayoutParams(tagLayoutParams)
                                }
                                textContainer.addView(tagView)
                            }

                            is TextData -> {
                                // The text's bottom padding is loose only for the last of several
                                // items in a row that has a connecting link and is not collapsed,
                                // leaving room before the next row. Every other case gets nano.
                                // With 3 items, a link and an expanded row, only the third gets
                                // loose. A single item is both first and last, so it gets nano.
                                val textData = timelineItem.item as TextData
                                val isFirstItem = itemIndex == 0
                                val isLastItem = itemIndex == this.size - 1
                                val hasLink = timelineType1Data.connectingLink != null
                                val isCollapsedState = timelineType1Data.isCollapsedState

                                val textView = ZTextView(context).apply {
                                    val bottomPadding: Int =
                                        when {
                                            isLastItem && !isFirstItem && hasLink && !isCollapsedState -> {
                                                resources.getDimensionPixelOffset(
                                                    R.dimen.sushi_spacing_loose
                                                )
                                            }

                                            else -> {
                                                resources.getDimensionPixelOffset(
                                                    R.dimen.sushi_spacing_nano
                                                )
                                            }
                                        }
                                    setPadding(0, 0, 0, bottomPadding)
                                    gravity = Gravity.TOP
                                    if (textData.prefixIcon == null && textData.suffixIcon == null)  {
                                        ViewUtils2.setTextData(
                                            this,
                                            ZTextData.Companion.createFromTextData(14, textData, colorAttr = R.attr.color_text_default)
                                        )
                                    }
                                }
                                textContainer.addView(textView)
                            }

                            is ButtonData -> {
                                // The button is added to the container before its params are
                                // touched, because addView assigns generated LinearLayout params.
                                // Before that, layoutParams is null and setting width would throw.
                                // Top and bottom margins are the micro and base spacings. Clicks
                                // go to a CartClickHandler built with the interaction and this
                                // button's data.
                                val buttonData = timelineItem.item as ButtonData
                                val buttonView = ZButton(context).apply {
                                    textContainer.addView(this)
                                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                                    (layoutParams as? ViewGroup.MarginLayoutParams)?.run {
                                        topMargin =
                                            context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
                                        bottomMargin =
                                            context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
                                    }

                                    setButtonData(buttonData, R.dimen.dimen_0)
                                }
                                buttonView.setOnClickListener(
                                    CartClickHandler(3, interaction, buttonData)
                                )
                            }
                        }
                    }
                } ?: run {
                textContainer.visibility = View.GONE
            }

            // The icon column width is the row's width (already normalised above) converted with
            // dpToPx, or imageWidth when the width is null. The image data then selects one of
            // three cases: an animation URL shows the Lottie view, otherwise an image URL shows
            // the static image, and with neither both views are hidden. With no imageData none of
            // these views are changed.
            val lottieView =
                timelineItemView.findViewById<ZLottieAnimationView>(R.id.animation_view)
            val imageView =
                timelineItemView.findViewById<ZRoundedImageView>(R.id.rounded_image_view)
            val iconContainer = timelineItemView.findViewById<FrameLayout>(R.id.icon_container)

            val iconContainerLayoutParams =
                iconContainer?.layoutParams as? ViewGroup.LayoutParams
            iconContainerLayoutParams?.width =
                timelineType1Data?.width?.let { ViewUtils2.dpToPx(it) } ?: imageWidth

            timelineType1Data?.imageData?.also { imageDataType ->
                var padding = context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_mini)
                if (imageDataType.animationData?.url.isNullOrEmpty()) {
                    if (imageDataType.url.isNullOrEmpty()) {
                        // Hide both views when no URL or animation data is provided
                        imageView?.visibility = View.GONE
                        lottieView?.visibility = View.GONE
                    } else {
                        // For a static image, the outer border colour is the first border colour
                        // or else white. The inner stroke uses that same first colour or else grey
                        // 200. The corner radius is size_32 and the stroke width is femto. Padding
                        // is border.width converted with dpToPx, and it stays at mini spacing when
                        // there is no border width.
                        imageView?.apply {
                            ViewUtils2.setImageData(this, imageDataType)
                            val strokeColor =
                                ViewUtils2.resolveBorderColor(
                                    context,
                                    imageDataType.border?.colors?.let { getListItemOrNull(0, it) }
                                )
                                    ?: context.resources.getColor(R.color.sushi_white)
                            val cornerRadius =
                                context.resources.getDimensionPixelOffset(R.dimen.size_32).toFloat()
                            val strokeWidth =
                                context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
                            val innerStrokeColor =
                                ViewUtils2.resolveBorderColor(
                                    context,
                                    imageDataType.border?.colors?.let { getListItemOrNull(0, it) }
                                )
                                    ?: context.resources.getColor(R.color.sushi_grey_200)

                            ViewUtils2.setBorderBackground(
                                this,
                                strokeColor,
                                cornerRadius,
                                strokeWidth,
                                innerStrokeColor
                            )
                            padding = imageDataType.border?.width?.let { ViewUtils2.dpToPx(it.toInt()) } ?: padding
                            setPadding(padding, padding, padding, padding)
                        }

                        // The static image size comes from the image data's height and width in
                        // dp. Each falls back to imageHeight, so a missing size gives a square of
                        // size_28.
                        val imageViewLayoutParams =
                            imageView?.layoutParams as? FrameLayout.LayoutParams
                        imageViewLayoutParams?.also {
                            it.height = imageDataType.height?.let { height -> ViewUtils2.dpToPx(height) }
                                ?: imageHeight
                            it.width = imageDataType.width?.let { width -> ViewUtils2.dpToPx(width) }
                                ?: imageHeight
                        }

                        // Hide Lottie view when static image is shown
                        lottieView?.visibility = View.GONE
                    }
                } else {
                    // The animation is loaded from its URL and loops forever, and playback starts
                    // 200 ms later through postDelayed on the view. Its background uses the
                    // surface-primary fill and a size_40 radius. The stroke width is border.width
                    // in dp or else pico, and the stroke colour is the first border colour or else
                    // grey 200. Both dimensions fall back to imageWidth, and the padding is macro.
                    val animData = imageDataType.animationData
                    lottieView?.apply {
                        setAnimationFromUrl(animData?.url.nonNullString())
                    }
                    lottieView?.repeatCount = ObjectAnimator.INFINITE
                    lottieView?.postDelayed({ lottieView.playAnimation() }, 200)
                    imageView?.visibility = View.GONE
                    lottieView?.visibility = View.VISIBLE

                    lottieView?.apply {
                        val fillColor = ViewUtils2.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY)
                        val cornerRadius =
                            context.resources.getDimensionPixelOffset(R.dimen.size_40).toFloat()
                        val strokeWidth =
                            imageDataType.border?.width?.let { ViewUtils2.dpToPx(it.toInt()) }
                                ?: context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
                        val strokeColor =
                            ViewUtils2.resolveBorderColor(
                                context,
                                imageDataType.border?.colors?.let { getListItemOrNull(0, it) }
                            )
                                ?: context.resources.getColor(R.color.sushi_grey_200)

                        ViewUtils2.setBorderBackground(this, fillColor, cornerRadius, strokeWidth, strokeColor)
                    }
                    val lottieLayoutParams =
                        lottieView?.layoutParams as? FrameLayout.LayoutParams
                    lottieLayoutParams?.also {
                        it.height = imageDataType.height?.let { height -> ViewUtils2.dpToPx(height) }
                            ?: imageWidth
                        it.width = imageDataType.width?.let { width -> ViewUtils2.dpToPx(width) }
                            ?: imageWidth
                    }

                    padding = context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro)
                    lottieView?.setPadding(padding, padding, padding, padding)
                }
            }

            // Set up connecting views
            val bottomView = timelineItemView.findViewById<View>(R.id.bottom_connecting_link)
            val topView = timelineItemView.findViewById<View>(R.id.top_connecting_link)

            // One connector drawable is built per row from its connectingLink. The bottom link is
            // drawn on every row except the last. The top link is drawn only for collapsed or
            // single-item rows other than the first; otherwise it keeps its inflated visibility. A
            // row without a link hides both links.
            timelineType1Data?.connectingLink?.run {
                val drawable = TimelineUtils.createConnectorDrawable(context, this)

                if (!isLastItem) {
                    bottomView?.visibility = View.VISIBLE
                    // The `!!` throws when the row layout lacks the bottom link view, even though
                    // the visibility line above tolerates null.
                    TimelineUtils.applyConnectorStyle((context), bottomView!!, drawable, this)
                } else {
                    bottomView?.visibility = View.GONE
                }

                // The top link is drawn only for collapsed or single-item timelines after the first one
                if ((timelineType1Data.isCollapsedState || timelineType1Data.items?.size == 1) && index != 0) {
                    topView?.visibility = View.VISIBLE
                    TimelineUtils.applyConnectorStyle((context), topView!!, drawable, this)
                }
            } ?: run {
                bottomView?.visibility = View.GONE
                topView?.visibility = View.GONE
            }

            timelineItemView.visibility = View.VISIBLE
            timelineContainer.addView(timelineItemView)

           // Applies to rows with exactly one item whose type is not "tag". The text column is
           // constrained to the icon container's top and bottom, the icon container is anchored
           // below the top link instead of the top of the row, and the bottom link's height
           // becomes the loose spacing. The views are looked up again from the same row, so they
           // are the ones found earlier.
           if(timelineType1Data.items?.size == 1){

                if(getListItemOrNull(0, timelineType1Data.items)?.type!="tag"){
                    val iconContainer = timelineItemView.findViewById<FrameLayout>(R.id.icon_container)
                    val bottomView = timelineItemView.findViewById<View>(R.id.bottom_connecting_link)
                    val topView = timelineItemView.findViewById<View>(R.id.top_connecting_link)
                    val textContainer = timelineItemView.findViewById<LinearLayout>(R.id.container)

                    // Ensure the views are not null
                    if (iconContainer != null && bottomView != null && topView != null) {
                        val textContainerParams = textContainer.layoutParams
                        if (textContainerParams is ConstraintLayout.LayoutParams) {
                            // Center the text container vertically on the icon container
                            textContainerParams.topToTop = iconContainer.id
                            textContainerParams.bottomToBottom = iconContainer.id
                        }


                        (iconContainer.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                            topToTop = ConstraintLayout.LayoutParams.UNSET
                            topToBottom = topView.id
                        }

                        // Increase the height of the bottom line
                        val bottomViewLayoutParams =
                            bottomView.layoutParams as? ConstraintLayout.LayoutParams
                        bottomViewLayoutParams?.let {
                            it.height =
                                context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_loose)
                        }
                    }
                }

            }

            // Adjust padding for the last item if there is no footer
            if (isLastItem && data?.footer == null) {
                // For the last row when the stored model has no footer, the last child of the text
                // column gets mini bottom padding, replacing the nano or loose padding set
                // earlier. An empty column makes getChildAt(-1) return null, so nothing is
                // changed.
                textContainer.let { container ->
                    val lastChild = container.getChildAt(container.childCount - 1)
                    lastChild?.setPadding(
                        lastChild.paddingLeft,
                        lastChild.paddingTop,
                        lastChild.paddingRight,
                        resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
                    )
                }
            }
        }
    }

    /**
     * Storing data comes first because the row, header and footer code and the click listeners
     * read this.data. A null model is stored but returns immediately, leaving the views as they
     * were last bound. The content's isExpanded is set from data.isExpanded (null becomes false)
     * before the rows are rebuilt. The footer is bound before animateFooterVisibility, because
     * that call sets the final footer visibility.
     */
    override fun setData(data: TimelineDataType2?) {
        this.data = data
        if (data == null) return
        data.content?.also {
            it.isExpanded = data.isExpanded ?: false
            setupTimelineData(it.timeline)
        }
        setupHeaderData(data.header)
        setupFooterData(data.footer)
        animateFooterVisibility()
        updateContainerPadding()

        // Show the separator only when expanded
        headerBottomSeparator.visibility =
            if (this.data?.isExpanded == true) VISIBLE else GONE
    }

    /**
     * When expanded, the timeline container fades its alpha from 0 to 1 over 300 ms with an
     * accelerating curve and becomes visible, and the footer box and description each show if
     * present. When collapsed, alpha is set to 0 at once through a zero-length animator and the
     * timeline is hidden. The footer parts are then hidden too, unless
     * shouldNotCollapseFooterContainer is true. In that case they follow presence as when
     * expanded: a collapsed card with a footer container but no description keeps the box and
     * hides the description.
     */
    fun animateFooterVisibility() {
        val isExpanded = data?.isExpanded == true
        val footerDescription = footerDescription
        val footerTitleContainer = footerTitleContainer
        val timelineContainer = timelineContainer
        val footer = data?.footer

        if (isExpanded) {
            ObjectAnimator.ofFloat(timelineContainer, View.ALPHA, 0f, 1f).apply {
                duration = 300
                interpolator = AccelerateInterpolator()
                start()
            }
            timelineContainer.visibility = View.VISIBLE
            if (footer?.footerContainer != null) {
                footerTitleContainer.visibility = View.VISIBLE
            } else {
                footerTitleContainer.visibility = View.GONE
            }
            if (footer?.description != null) {
                footerDescription.visibility = View.VISIBLE
            } else {
                footerDescription.visibility = View.GONE
            }
        } else {
            ObjectAnimator.ofFloat(timelineContainer, View.ALPHA, 1f, 0f).apply {
                duration = 0
                start()
            }

            val shouldNotCollapseFooterContainer = footer?.shouldNotCollapseFooterContainer == true

            if (!shouldNotCollapseFooterContainer) {
                timelineContainer.visibility = View.GONE
                footerTitleContainer.visibility = View.GONE
                footerDescription.visibility = View.GONE
            } else {
                timelineContainer.visibility = View.GONE
                if (footer?.footerContainer != null) {
                    footerTitleContainer.visibility = View.VISIBLE
                } else {
                    footerTitleContainer.visibility = View.GONE
                }
                if (footer?.description != null) {
                    footerDescription.visibility = View.VISIBLE
                } else {
                    footerDescription.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Gives the timeline container base-spacing top padding when the stored model is expanded and
     * 0 otherwise. Its left, right and bottom padding are always set to 0.
     */
    fun updateContainerPadding() {
        val topPadding =
            if (data?.isExpanded == true) resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
            else 0
        ViewUtils2.setViewPadding(timelineContainer, 0, topPadding, 0, 0)
    }
}
