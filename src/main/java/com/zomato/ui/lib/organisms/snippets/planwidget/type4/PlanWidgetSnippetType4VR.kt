/*
 * Binds plan widget type 4 snippet data onto a recycled view holder in a list. The work has two
 * entry points: a full bind and a payload-only partial bind. The full bind resets any running
 * shimmer first. It then fills the title, subtitle, separators and a column of accordion rows, and
 * sizes the bottom strip after a layout pass. Next it styles the footer container and applies the
 * border decoration, then tracks the data once. The payload bind acts on state the full bind
 * leaves behind, namely the holder's data and shimmerAnimator. It starts a one-time title shimmer
 * or fades the bottom strip background in.
 */
package com.zomato.ui.lib.organisms.snippets.planwidget.type4

import android.animation.ObjectAnimator
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.camera.core.impl.ViewTextHelpers
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.forEachIndexed
import androidx.core.view.updateLayoutParams
import androidx.media3.exoplayer.source.c0
import androidx.recyclerview.widget.RecyclerView

import co.touchlab.kermit.h_2

import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.getTextStyle
import com.zomato.ui.atomiclib.utils.gravityFromString
import com.zomato.ui.atomiclib.utils.pxOrDpToPx
import com.zomato.ui.atomiclib.utils.pxOrDpToPxAsInt
import com.zomato.ui.atomiclib.utils.pxOrDpToPxInt
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.resolveColorData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import com.zomato.ui.atomiclib.utils.setData
import com.zomato.ui.atomiclib.utils.setImageOrHideZ
import com.zomato.ui.atomiclib.utils.setImageWithDefaults
import com.zomato.ui.atomiclib.utils.setPaddingFromResourcesOrDefault
import com.zomato.ui.atomiclib.utils.setPaddingResOptional
import com.zomato.ui.atomiclib.utils.applySideOutline
import com.zomato.ui.atomiclib.utils.setSolidBackgroundWithRadii
import com.zomato.ui.atomiclib.utils.setStrokedBackground
import com.zomato.ui.atomiclib.utils.updateMargins
import com.zomato.ui.atomiclib.utils.updateMarginsMasked
import com.zomato.ui.lib.organisms.snippets.accordion.type8.AccordionSnippetType8View
import com.zomato.ui.lib.utils.setGradientDrawableHorizontal
import com.zomato.ui.lib.utils.sizeImageViewByAspect

import java.io.Serializable

import ticketnew.android.ui.R

/**
 * Renderer for PlanWidgetSnippetDataType4 rows. The interaction listener given here goes to each
 * view holder it creates and to every accordion row it builds or rebinds. Accordion rows receive
 * it only when the listener also implements AccordionSnippetType8Interaction, and get null
 * otherwise.
 */
class PlanWidgetSnippetType4VR(
    private val interactionListener: PlanWidgetSnippetViewHolder.PlanWidgetSnippetInteraction?,
) : ViewRenderer<PlanWidgetSnippetDataType4, PlanWidgetSnippetViewHolder>(
    PlanWidgetSnippetDataType4::class.java
) {

    /**
     * Partial-update payload that bindViewHolder reads to play the title shimmer. A null or false
     * flag does nothing. Being Serializable lets it travel wherever the list's payloads are
     * carried.
     */
    data class CartGoldPayload(
        val shouldShowShimmer: Boolean? = null
    ) : Serializable

    /**
     * Partial-update payload that fades the bottom strip background from transparent to opaque. A
     * null duration falls back to 700 ms in bindViewHolder.
     */
    data class CartGoldAlphaAnimationPayload(
        val animationDuration: Long? = null
    ) : Serializable

    /**
     * Inflates the type 4 plan widget layout and wraps it in a view holder that shares this
     * renderer's interaction listener.
     */
    override fun createViewHolder(parent: ViewGroup): PlanWidgetSnippetViewHolder {
        val itemView = c0.inflate(R.layout.layout_pro_plan_widget_type_4, parent, parent, "parent", false)
        return PlanWidgetSnippetViewHolder(itemView!!, interactionListener)
    }

    /**
     * Full bind: rewrites every part of the holder from data, so a recycled holder shows nothing
     * from its previous item. Each section either fills its view or hides it when the matching
     * data is absent.
     */
    override fun bindView(
        data: PlanWidgetSnippetDataType4,
        holder: PlanWidgetSnippetViewHolder?,
    ) {
        super.bindView(data, holder)

        holder?.apply {
            this.data = data

            // Reset Shimmer Effect
            shimmerAnimator?.cancel()
            // A shimmer started by a payload on an earlier bind of this recycled holder is
            // stopped, and its listener detached, before new data is shown.
            shimmerAnimator?.removeAllListeners()

            val titleText = this.titleText
            titleText?.setData(ZTextData.createFromTextData(
                45,
                this.data?.title,
                null,
                null,
                null,
                null,
                null,
                R.attr.color_text_default))

            // Runs only when the title has a non-empty suffix icon code. It clears the start and
            // end drawables and rebuilds the title text with inline icons. For the icon tint, it
            // tries the suffix icon color first, then the title color, then sushi_black.
            data.title?.suffixIcon?.code.takeIf { !it.isNullOrEmpty() }?.let { _ ->

                titleText?.setTextDrawableStart(null)
                titleText?.setTextDrawableEnd(null)

                // if suffix icon is present
                if (titleText != null) {
                    // Rebuilds from the text that setData just applied, so this must follow the
                    // setData call above.
                    titleText.text = ViewUtils2.getTextWithIcons(
                        itemView.context,
                        titleText.text,
                        itemView.context.resolveColor(data.title?.color) ?: ContextCompat.getColor(itemView.context, R.color.sushi_black),
                        data.title?.suffixIcon?.code,
                        data.title?.prefixIcon?.code,
                        titleText.textSize,
                        false,
                        intArrayOf(
                            itemView.context.resolveColor(data.title?.suffixIcon?.color)
                                ?: itemView.context.resolveColor(data.title?.color)
                                ?: ContextCompat.getColor(itemView.context, R.color.sushi_black)
                        )
                    )
                }
            }

            this.titleImage.setImageWithDefaults(data.suffixTitleImage)

            this.subtitleText?.setData(ZTextData.createFromTextData(
                22,
                this.data?.subtitle,
                null,
                null,
                null,
                null,
                null,
                textColor = R.color.sushi_blue_500))

            this.rightTitleText?.setData(ZTextData.createFromTextData(
                42,
                this.data?.rightTitle,
                null,
                null,
                null,
                null,
                null,
                textColor = R.color.sushi_blue_500))

            // Top
            topSeparator?.let { sep ->
                data.topSeparator?.let {
                    sep.visibility = View.VISIBLE
                    // The separator is shown only when data supplies one; otherwise it is set to
                    // GONE so a recycled holder does not keep an old separator.
                    sep.setData(PlanWidgetSnippetViewHolder.toSeparatorData(it))
                } ?: run {
                    sep.visibility = View.GONE
                }
            }

            // Items
            itemsContainer?.apply {
                // Counts only AccordionSnippetType8View children. Any other views in the container
                // are ignored for counting and indexing.
                val existingAccordionChildren = let { container ->
                    var count = 0
                    container.forEachIndexed { _, view ->
                        if (view is AccordionSnippetType8View) count++
                    }
                    count
                }

                // Rows are only ever added, never removed. Example: 2 existing rows and 4 items
                // add 2 rows. 5 existing rows and 3 items add none, and the loop below hides the
                // last 2.
                val desiredAccordionChildren = data.items?.size ?: 0

                val childrenToAdd = desiredAccordionChildren - existingAccordionChildren

                if (childrenToAdd > 0) {
                    // New rows go in at the position of the first existing row. When there is
                    // none, indexOfFirst gives -1, and addView with -1 appends at the end.
                    val index = children.indexOfFirst { it is AccordionSnippetType8View }

                    repeat(childrenToAdd) {
                        addView(
                            AccordionSnippetType8View(itemView.context, interaction = interactionListener as? AccordionSnippetType8View.AccordionSnippetType8Interaction), index
                        )
                    }
                }

                // updating accordion data

                val startIndex = children.indexOfFirst { it is AccordionSnippetType8View }
                // The loop treats the rows as one contiguous run from the first accordion child to
                // the last. Rows are always inserted next to each other, which keeps the run
                // unbroken.
                val endIndex = children.indexOfLast { it is AccordionSnippetType8View }

                // Child i maps to item i - startIndex. Children without a matching item are set to
                // GONE rather than removed, so a later bind with more items can reuse them.
                for (i in startIndex..endIndex) {
                    getChildAt(i)?.let { child ->
                        (child as? AccordionSnippetType8View).apply {
                            this?.interaction = interactionListener as? AccordionSnippetType8View.AccordionSnippetType8Interaction
                            val index = i - startIndex

                            data.items?.getOrNull(index)?.let { accordionType8Data ->
                                this?.visibility = View.VISIBLE
                                this?.setData(accordionType8Data)
                                // The rounded-corner background and the position-based padding
                                // apply only when the item's bgColor resolves. Otherwise the
                                // fallback padding further down is used and the background is left
                                // untouched.
                                itemView.context.resolveColor(accordionType8Data.bgColor)?.let { actualFillColor ->

                                    // Only the first item gets rounded top corners
                                    if(index == 0 && data.shouldUseBorderDecoration == false) {
                                        val cornerRadius = data.border?.radius?.let { pxOrDpToPx(it) } ?: 0f
                                        // The eight values follow the usual x and y radius pairs
                                        // in the order top-left, top-right, bottom-right,
                                        // bottom-left. Radius r gives [r,r,r,r,0,0,0,0], so only
                                        // the top of the first row is rounded. The footer uses the
                                        // mirror of this array.
                                        val radii = floatArrayOf(
                                            cornerRadius, cornerRadius,
                                            cornerRadius, cornerRadius,
                                            0f, 0f,
                                            0f, 0f
                                        )
                                        // Only the first row is rounded here, and only when
                                        // shouldUseBorderDecoration is exactly false. A null value
                                        // takes the plain-color path, the same as true.
                                        this?.setSolidBackgroundWithRadii(actualFillColor, radii)
                                    } else {
                                        this?.setBackgroundColor(actualFillColor)
                                    }

                                    // Apply padding as per different needs
                                    this?.setPadding(
                                        ViewTextHelpers.dimensionPixelOffset(itemView, R.dimen.dimen_12, "getContext(...)"),
                                        // top
                                        if(index == 0 && data.shouldUseBorderDecoration == false) {
                                            // Worked example with 3 items and
                                            // shouldUseBorderDecoration false. Row 0 gets top
                                            // dimen_14 and bottom size_7. Row 1 gets size_7 on
                                            // both. Row 2 gets top size_7 and bottom dimen_14.
                                            // With the flag true or null, every row gets dimen_12
                                            // on all sides.
                                            ViewTextHelpers.dimensionPixelOffset(itemView, R.dimen.dimen_14, "getContext(...)")
                                        } else if (data.shouldUseBorderDecoration == false) {
                                            ViewTextHelpers.dimensionPixelOffset(itemView, R.dimen.size_7, "getContext(...)")
                                        } else {
                                            ViewTextHelpers.dimensionPixelOffset(itemView, R.dimen.dimen_12, "getContext(...)")
                                        },
                                        ViewTextHelpers.dimensionPixelOffset(itemView, R.dimen.dimen_12, "getContext(...)"),
                                        // bottom
                                        if(index == (data.items?.size ?: 0) - 1 && data.shouldUseBorderDecoration == false) {
                                            ViewTextHelpers.dimensionPixelOffset(itemView, R.dimen.dimen_14, "getContext(...)")
                                        } else if (data.shouldUseBorderDecoration == false) {
                                            ViewTextHelpers.dimensionPixelOffset(itemView, R.dimen.size_7, "getContext(...)")
                                        } else {
                                            ViewTextHelpers.dimensionPixelOffset(itemView, R.dimen.dimen_12, "getContext(...)")
                                        }
                                    )
                                } ?: run {
                                    // Fallback when bgColor does not resolve: only the first row
                                    // gets top padding of dimen_12, later rows get dimen_0 at the
                                    // top, and all rows keep dimen_12 at the sides and bottom.
                                    this?.setPadding(
                                        ViewTextHelpers.dimensionPixelOffset(itemView, R.dimen.dimen_12, "getContext(...)"),
                                        if(index == 0) {
                                            ViewTextHelpers.dimensionPixelOffset(itemView, R.dimen.dimen_12, "getContext(...)")
                                        } else {
                                            ViewTextHelpers.dimensionPixelOffset(itemView, R.dimen.dimen_0, "getContext(...)")
                                        },
                                        ViewTextHelpers.dimensionPixelOffset(itemView, R.dimen.dimen_12, "getContext(...)"),
                                        ViewTextHelpers.dimensionPixelOffset(itemView, R.dimen.dimen_12, "getContext(...)")
                                    )
                                }
                            } ?: run {
                                // Surplus rows from an earlier, longer item list are hidden here.
                                this?.visibility = View.GONE
                            }
                        }
                    }
                }
            }

            // Bottom Separator
            bottomSeparator?.let { sep ->
                data.bottomSeparator?.let {
                    sep.visibility = View.VISIBLE
                    sep.setData(PlanWidgetSnippetViewHolder.toSeparatorData(it))
                } ?: run {
                    // Like the top separator, this one hides when data has none. Its background
                    // may still be replaced below by the footer gradient.
                    sep.visibility = View.GONE
                }
            }

            // Bottom Strip Text
            bottomStripText?.apply {
                data.bottomStrip?.let { bottomStrip ->
                    setBackgroundColor(itemView.context.resolveColorData(bottomStrip.bgColor) ?: ContextCompat.getColor(itemView.context, R.color.sushi_night_100))
                    // Text color defaults to sushi_cider_200 when the strip title has none. The
                    // strip background falls back to sushi_night_100 when bgColor does not
                    // resolve.
                    setData(
                        ZTextData.createFromTextData(
                            22,
                            bottomStrip.title,
                            textColor = R.color.sushi_cider_200,
                        )
                    )
                    // Alignment text is mapped to a Gravity, and a missing alignment centers the
                    // text.
                    gravity = bottomStrip.title?.alignment?.gravityFromString() ?: Gravity.CENTER
                } ?: run {
                    visibility = View.GONE
                }
            }

            itemsContainer?.apply {

                requestLayout()
                // Deferred with post so the measure pass from requestLayout has run before the
                // strip's height is read.
                post {
                    layoutBottomStrip(bottomStripBackground, bottomStripText) {
                        val stripHeight = bottomStripBackground?.measuredHeight ?: 0

                        // The last accordion row's bottom margin is set to the measured strip
                        // height, for example 48 px strip height gives a 48 px margin. A height of
                        // 0 leaves the previous margin as it was.
                        if (stripHeight > 0) {
                            itemsContainerLastAccordionView?.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                                bottomMargin = stripHeight
                            }
                        }
                    }
                }
            }

            // Background Image
            bgImage.sizeImageViewByAspect(data.bgImage, aspect = 1.66f, fixedDimenResId = R.dimen.size_100)
            // The background image is sized by a 1.66 aspect ratio against size_100 and is hidden
            // when there is no image data.
            bgImage.setImageOrHideZ(ZImageData.createFromImageData(data.bgImage), null)

            // Bottom Container (footer)
            if (data.bottomContainer != null) {
                // The footer is shown only when bottomContainer exists. Its gradient is also
                // applied to the bottom separator's background, which overrides the separator's
                // own look.
                bottomContainerLayout?.visibility = View.VISIBLE

                // Gradient background with rounded bottom corners
                if(data.shouldUseBorderDecoration == false) {
                    // A rounded bottom gradient is used only when the flag is exactly false and a
                    // gradient exists. In every other case the footer takes a plain linear
                    // gradient, and a null gradient clears the background to null.
                    data.bottomContainer?.gradient?.let { _ ->
                        val cornerRadius = data.border?.radius?.let { pxOrDpToPx(it) } ?: 0f
                        val radii = floatArrayOf(0f, 0f, 0f, 0f,
                            cornerRadius, cornerRadius, cornerRadius, cornerRadius)
                        bottomContainerLayout?.let { layout ->
                            setGradientDrawableHorizontal(
                                layout,
                                data.bottomContainer?.gradient ?: GradientColorData(listOf(ColorData("white"))),
                                radii
                            )
                        }
                    } ?: run {
                        // Plain gradient background
                        bottomContainerLayout?.background = data.bottomContainer?.gradient?.getLinearGradientColorDrawable(itemView.context)
                    }
                } else {
                    // Plain gradient background
                    bottomContainerLayout?.background = data.bottomContainer?.gradient?.getLinearGradientColorDrawable(itemView.context)
                }

                // Bottom separator takes the same gradient
                bottomSeparator?.background = data.bottomContainer?.gradient?.getLinearGradientColorDrawable(itemView.context)

                // Title
                bottomContainerTitle?.setData(
                    ZTextData.createFromTextData(
                        33,
                        data.bottomContainer?.title,
                        null,
                        null,
                        null,
                        null,
                        null,
                        R.attr.color_text_default
                    )
                )

                // Left Image
                val cardIconContainer = leftLottieView
                val cardIcon = leftImageView
                // Animation data takes precedence over a static image. With animation data, the
                // Lottie container plays it and the plain image is hidden. Without it, the
                // container is hidden and the image is sized square at size_20.
                data.bottomContainer?.leftImage?.animationData?.let { animationData ->
                    cardIcon?.visibility = View.GONE
                    cardIconContainer?.applyAnimationData(animationData)
                } ?: run {
                    cardIconContainer?.visibility = View.GONE
                    cardIcon?.sizeImageViewByAspect(data.bottomContainer?.leftImage, aspect = 1.0f, fixedDimenResId = R.dimen.size_20)
                    cardIcon?.setImageWithDefaults(data.bottomContainer?.leftImage)
                }

                // Right Button
                val bottomButton = bottomButton
                data.bottomContainer?.rightButton?.let { btnData ->
                    bottomButton?.apply {
                        // A missing size is written back into the button data as "medium", so the
                        // default persists on that object for later binds.
                        btnData.size = btnData.size ?: "medium"
                        setButtonData(btnData, R.dimen.dimen_0)
                        compoundDrawablePadding = itemView.context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
                        // Text size and weight come from the button font's style. When the font is
                        // absent, fixed style codes are used, and ZTextView turns them into a
                        // pixel dimension and a weight.
                        setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            ZTextView.getDimension(
                                btnData.font?.getTextStyle() ?: 34,
                                itemView.context.resources,
                            )
                        )

                        setTextFontWeight(
                            ZTextView.getFontWeight(
                                btnData.font?.getTextStyle() ?: 32
                            )
                        )
                        setBackgroundColor(
                            itemView.context.resolveColor(btnData.bgColor) ?: ContextCompat.getColor(itemView.context, R.color.color_transparent)
                        )
                    }

                    // The impression callback runs on every full bind that has a right button, not
                    // once per item, and passes the footer's tooltip container with the button
                    // view.
                    interaction?.onPlanWidgetSnippetType4BottomButtonImpression(
                        bottomButton, data.bottomContainer?.toolTipDataContainer
                    )

                } ?: run {
                    // Without right button data the button is hidden but the rest of the footer
                    // stays visible.
                    bottomButton?.visibility = View.GONE
                }
            } else {
                bottomContainerLayout?.visibility = View.GONE
            }

            // External View Adjustment
            val externalMarginPx = (if (data.bottomStrip != null) {
                // The side value is dimen_0 when a bottom strip exists and dimen_12 otherwise.
                // applySideOutline receives it for the footer layout.
                itemView.context.resources.getDimension(R.dimen.dimen_0)
            } else {
                itemView.context.resources.getDimension(R.dimen.dimen_12)
            })
            applySideOutline(externalMarginPx, 0, bottomContainerLayout)

            // Border + Bottom text adjustment
            val isBorderPresent = (data.shouldUseBorderDecoration == false)
            val bottomStripBackground = bottomStripBackground // Background behind the bottom strip
            val bottomStripText = bottomStripText // This is bottom strip text view
            val borderFrame = borderFrame

            // As used here, shouldUseBorderDecoration set to false means a border is drawn. The
            // else branch clears all border backgrounds and padding so a recycled holder loses any
            // earlier border.
            if(isBorderPresent) {
                // Border color and width

                val borderWidth = data.border?.width?.let { pxOrDpToPxAsInt(it) } ?: 0
                val borderRadius = data.border?.radius?.let { pxOrDpToPx(it) } ?: 0f
                val borderDefaultColor = defaultBorderColor

                // body
                // Border + background bg
                borderFrame?.let { bf ->
                    bf.setPadding(borderWidth, borderWidth, borderWidth, borderWidth)
                    // The stroke takes the first border color and falls back to
                    // defaultBorderColor. The frame fill is always defaultBorderColor, and padding
                    // equal to the stroke width keeps the children inside the stroke.
                    val itemsRootColor =
                        itemView.context.resolveColor(data.border?.colors?.firstOrNull())
                            ?: borderDefaultColor
                    bf.setStrokedBackground(
                        fillColor = defaultBorderColor,
                        cornerRadius = borderRadius,
                        strokeColor = itemsRootColor,
                        strokeWidth = borderWidth
                    )
                } ?: run {
                    borderFrame?.setPadding(0,0,0,0)
                    borderFrame?.background = null
                }

                // margin only added to bottom strip text, (external to the border frame)
                data.border?.width?.let { width ->
                    val margin = pxOrDpToPxAsInt(width)
                    // The strip text is inset on all sides by the border width, with mini side
                    // padding. Without a border width, margins reset to zero and side padding
                    // widens to size_9.
                    bottomStripText?.updateMargins(margin, margin, margin, margin)
                    bottomStripText?.setPaddingResOptional(
                        right = R.dimen.sushi_spacing_mini,
                        left = R.dimen.sushi_spacing_mini
                    )
                } ?: run {
                    bottomStripText?.updateMargins(0, 0, 0, 0)
                    bottomStripText?.setPaddingResOptional(
                        right = R.dimen.size_9,
                        left = R.dimen.size_9
                    )
                }

                // Bottom strip background and border color
                val bottomStripWidth = data.border?.width?.let { pxOrDpToPxAsInt(it) } ?: 0
                // The strip background uses the same width and radius as the border frame, so the
                // two outlines match.
                val bottomStripRadius = data.border?.radius?.let { pxOrDpToPx(it) } ?: 0f

                // Fill and stroke fall back to defaultBorderColor when the strip's colors do not
                // resolve.
                if (bottomStripBackground != null) {
                    val bgColor = itemView.context.resolveColor(
                        data.bottomStrip?.bgColor
                    ) ?: borderDefaultColor

                    val borderColor = itemView.context.resolveColor(
                        data.bottomStrip?.borderColor
                    ) ?: borderDefaultColor

                    bottomStripBackground.setStrokedBackground(
                        fillColor = bgColor,
                        cornerRadius = bottomStripRadius,
                        strokeColor = borderColor,
                        strokeWidth = bottomStripWidth
                    )
                } else {
                    bottomStripBackground?.background = null
                }

            } else {
                // margin only added to bottom strip text, (external to the border)
                bottomStripText?.updateMargins(0, 0, 0, 0)

                borderFrame?.setPadding(0,0,0,0)
                borderFrame?.background = null
                bottomStripBackground?.background = null
            }

            // Track View Once
            if (!data.isTracked) {
                // The item is marked tracked even when the check above skips the trackView call,
                // so a given data object is never reported on a later bind.
                if (h_2.b != null) {
                    AtomicInitConfig.trackingProvider?.trackView(data)
                }
                data.isTracked = true
            }

            rootLayout?.apply {
                // itemsTopMargin, when present, becomes a pixel top margin on the root layout.
                // Otherwise the root gets top padding of dimen_12.
                data.itemsTopMargin?.toInt().let { topPadding ->
                    if (topPadding != null) {
                        val marginPx = pxOrDpToPxInt(topPadding)
                        this.updateMarginsMasked(
                            top = marginPx,
                        )
                    }else {
                        this.setPaddingFromResourcesOrDefault(
                            top = R.dimen.dimen_12
                        )
                    }
                }
            }
        }

    }

    /**
     * Partial bind: only reacts to the two payload types above and ignores anything else. Several
     * payloads in one batch are handled in list order.
     */
    override fun bindViewHolder(
        data: PlanWidgetSnippetDataType4,
        holder: PlanWidgetSnippetViewHolder?,
        payloads: MutableList<Any>
    ) {
        super.bindViewHolder(data, holder, payloads)
        payloads.forEach { payload ->
            when (payload) {
                is CartGoldPayload -> {
                    payload.shouldShowShimmer?.let { shouldShowShimmer ->
                        if (shouldShowShimmer) {
                            holder?.apply {
                                // The flag on the bound data lets the shimmer play once per data
                                // object. Clearing it here makes later shimmer payloads hide the
                                // shimmer view instead of replaying it.
                                if (this.data?.shouldShowShimmer == true) {
                                    this.data?.shouldShowShimmer = false
                                    val shimmerView = shimmerView
                                    val titleText = titleText
                                    // The sweep runs from the title's x position to its measured
                                    // width. Example: x 16 and width 200 move the shimmer from
                                    // translationX 16 to 200.
                                    val screenEdgeX = titleText?.x ?: 0f
                                    val textEndX = titleText?.measuredWidth?.toFloat() ?: 0f
                                    shimmerView?.visibility = View.VISIBLE
                                    // The animator is kept on the holder so the next full bind can
                                    // cancel it and strip its listeners.
                                    shimmerAnimator = ObjectAnimator.ofFloat(
                                        shimmerView,
                                        "translationX",
                                        screenEdgeX,
                                        textEndX,
                                    ).apply {
                                        duration = 1500L
                                        // A repeat count of 2 plays the sweep three times, so the
                                        // full shimmer lasts about 4500 ms at 1500 ms per pass.
                                        repeatCount = 2
                                        addListener(HorizontalButtonListener(holder))
                                        start()
                                    }
                                } else {
                                    shimmerView?.visibility = View.GONE
                                }
                            }
                        }
                    }

                }
                is CartGoldAlphaAnimationPayload -> {
                    holder?.apply {
                        // The fade defaults to 700 ms when the payload gives no duration.
                        val alphaAnimDuration: Long = payload.animationDuration ?: 700L
                        val bottomStripBackground = bottomStripBackground
                        bottomStripBackground?.apply {
                            // Alpha is forced to 0 before the animator starts, so the fade always
                            // begins from fully transparent, whatever the view showed before.
                            alpha = 0f
                            ObjectAnimator.ofFloat(
                                this, "alpha", 0f, 1f
                            ).setDuration(alphaAnimDuration).start()
                        }
                    }
                }
            }
        }
    }
}
