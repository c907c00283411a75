/*
 * Estimates the pixel sizes of snippet parts (images, buttons, tags, text, animations, media) from
 * their data alone, before any view is laid out. Small measures such as getImageHeight,
 * getTextHeight and getButtonHeight feed snippet-level totals: stacked parts are added, and parts
 * placed side by side contribute only the larger of their heights. Resources, fonts and the screen
 * width come from AtomicContextHolder, ResourceUtils and ViewUtils2 on each call, and the object
 * keeps no state of its own. getMaxSnippetHeight and applySnippetHeights use these measures so
 * that every snippet in a two-column row gets the same height.
 */
package com.application.zomato.eduikit.utils

import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.text.TextUtils
import androidx.core.content.res.ResourcesCompat
import com.application.zomato.eduikit.container.type1.ContainerSnippetDataType1
import com.application.zomato.eduikit.custom.toggle.DTToggleImageData
import com.application.zomato.eduikit.imagetext.type29.DTImageTextSnippetDataType29
import com.application.zomato.eduikit.imagetext.type7.EdImageTextSnippetDataType7
import com.application.zomato.eduikit.mediasnippet.base.MediaData
import com.application.zomato.eduikit.tabsnippet.type1.TabLayoutSnippetDataType1
import com.quavaren.snippetregistrykt.protos.MediaType
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.SnippetHeightSetter
import com.zomato.ui.atomiclib.data.text.TextSizeData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.snippets.ItemSpacing
import com.zomato.ui.atomiclib.utils.SpanUtils
import com.zomato.ui.atomiclib.utils.ViewHeightProvider
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.utils.GradientUtils
import ticketnew.android.ui.R

object SnippetLayoutUtils {

    /**
     * Calculates the maximum required height among the given list of view data objects
     * and applies that uniform height to all snippets that implement [SnippetHeightSetter].
     *
     * @param snippetDataList The list of dynamic layout snippets.
     * @param paddingBetweenColumns The horizontal spacing between columns.
     */
    @JvmStatic
    fun applySnippetHeights(
        snippetDataList: List<UniversalRvData>,
        paddingBetweenColumns: Float
    ) {
        // The maximum is computed once, before any snippet is written, so every
        // SnippetHeightSetter receives the same value; an empty list assigns nothing.
        val maxHeight = getMaxSnippetHeight(snippetDataList, paddingBetweenColumns)
        snippetDataList.forEach {
            if (it is SnippetHeightSetter) {
                it.snippetHeight = maxHeight
            }
        }
    }

    /**
     * Picks the first width source that is present: the declared width, then the aspect ratio
     * times the height (the declared height or standardHeightPx), then fallbackWidthPx. For
     * example, with ratio 1.5, no width or height and standardHeightPx 100, the result is 150 plus
     * extraPaddingPx.
     */
    @JvmStatic
    fun getImageWidth(
        imageData: ImageData,
        standardHeightPx: Int,
        fallbackWidthPx: Int? = null,
        extraPaddingPx: Int = 0
    ): Int {
        val width = imageData.width?.let { widthStr ->
            ViewUtils2.dpToPx(widthStr)
        } ?: imageData.aspectRatio?.let { ratioStr ->
            val ratio = ratioStr.toFloat()
            val height = imageData.height?.let { heightStr ->
                ViewUtils2.dpToPx(heightStr)
            } ?: standardHeightPx
            (height * ratio).toInt()
        } ?: fallbackWidthPx ?: 0
        // A zero width means there is nothing to show, so the padding is added only to a non-zero
        // width.
        return if (width == 0) 0 else width + extraPaddingPx
    }

    /** This image's width, capped at [maxWidth]; [maxWidth] also stands in for a missing height or width. */
    @JvmName("getImageWidthCapped")
    fun ImageData.getImageWidth(maxWidth: Int): Int =
        minOf(getImageWidth(this, standardHeightPx = maxWidth, fallbackWidthPx = maxWidth), maxWidth)

    /**
     * Mirrors getImageWidth for height: the declared height, then the width (declared or
     * standardWidthPx) divided by the ratio, then fallbackHeightPx. For example, width 300 px with
     * ratio 1.5 gives 200. An image with an empty URL counts as absent and measures 0.
     */
    @JvmStatic
    fun getImageHeight(
        imageData: ImageData,
        fallbackHeightPx: Int? = null,
        standardWidthPx: Int,
        extraVerticalPaddingPx: Int = 0
    ): Int {
        if (TextUtils.isEmpty(imageData.url)) return 0
        val height = imageData.height?.let { heightStr ->
            ViewUtils2.dpToPx(heightStr)
        } ?: imageData.aspectRatio?.let { ratioStr ->
            val ratio = ratioStr.toFloat()
            val width = imageData.width?.let { widthStr ->
                ViewUtils2.dpToPx(widthStr)
            } ?: standardWidthPx
            (width / ratio).toInt()
        } ?: fallbackHeightPx ?: 0
        // As with width, vertical padding is added only when some height was found.
        return if (height == 0) 0 else height + extraVerticalPaddingPx
    }

    /**
     * Height of an image shown at [size] px (its fallback height and standard width), with
     * [spacingStart] above and [spacingEnd] below it; 0 for an image without a URL. The image comes
     * last so positional (image, Int, Int, Int) calls keep meaning the form above; callers name the arguments.
     */
    @JvmStatic
    fun getImageHeight(spacingStart: Int, size: Int, spacingEnd: Int, image: ImageData): Int =
        getImageHeight(image, fallbackHeightPx = size, standardWidthPx = size, extraVerticalPaddingPx = spacingStart + spacingEnd)

    /**
     * Height of an image laid out at [width]: [height] stands in when the image declares neither
     * height nor ratio, and [bottomMargin] is added to a non-zero result.
     */
    @JvmStatic
    fun getImageHeightWithDefaults(imageData: ImageData, width: Int, height: Int? = null, bottomMargin: Int = 0): Int =
        getImageHeight(imageData, fallbackHeightPx = height, standardWidthPx = width, extraVerticalPaddingPx = bottomMargin)

    /**
     * Height of an image shown across the screen less [defaultPaddingHorizontal] px on each side;
     * [defaultHeight] (dp) stands in when the image declares neither height nor ratio.
     */
    @JvmStatic
    fun getImageHeightWithDefaults(imageData: ImageData, defaultHeight: Int, defaultPaddingHorizontal: Int): Int =
        getImageHeight(
            imageData,
            fallbackHeightPx = ViewUtils2.dpToPx(defaultHeight),
            standardWidthPx = ViewUtils2.getScreenWidth() - 2 * defaultPaddingHorizontal
        )

    /**
     * This image's height when laid out [maxWidth] px wide ([minWidth] when no width is given);
     * [minWidth] also stands in for the height of an image that declares neither height nor ratio.
     */
    @JvmName("getImageHeightInWidth")
    fun ImageData.getImageHeightWithDefaults(maxWidth: Int? = null, minWidth: Int): Int =
        getImageHeight(this, fallbackHeightPx = minWidth, standardWidthPx = maxWidth ?: minWidth)

    /**
     * This image's height capped at [imageMaxHeight] (which also stands in for a missing size),
     * with [imageVMargin] added; 0 for an image without a URL.
     */
    @JvmName("getImageHeightCapped")
    fun ImageData.getImageHeightWithDefaults(imageMaxHeight: Int, imageVMargin: Int): Int {
        val height = getImageHeight(this, fallbackHeightPx = imageMaxHeight, standardWidthPx = imageMaxHeight)
        return if (height == 0) 0 else minOf(height, imageMaxHeight) + imageVMargin
    }

    /**
     * This image's height when laid out across the screen less [horizontalMargin] and
     * [horizontalPadding] on each side; [defaultAspectRatio] stands in for a missing ratio.
     */
    @JvmName("getImageHeightInScreen")
    fun ImageData.getImageHeight(horizontalMargin: Int, horizontalPadding: Int, defaultAspectRatio: Number): Int {
        val width = ViewUtils2.getScreenWidth() - 2 * (horizontalMargin + horizontalPadding)
        return getImageHeight(
            this,
            fallbackHeightPx = (width / defaultAspectRatio.toFloat()).toInt(),
            standardWidthPx = width
        )
    }

    /**
     * Size indexes 0, 1 and 2 map to the large, medium and small minimum heights. Any other index
     * gives a base of 0, but paddingVertical is still added. A null button returns 0 without
     * padding.
     */
    @JvmStatic
    fun getButtonHeight(buttonData: ButtonData?, paddingVertical: Int): Int {
        if (buttonData == null) return 0
        val size = ViewUtils2.getButtonSizeIndex(buttonData.size)
        val baseHeight = when (size) {
            0 -> AtomicContextHolder.getDimenSize(R.dimen.sushi_button_large_minheight)
            1 -> AtomicContextHolder.getDimenSize(R.dimen.sushi_button_medium_minheight)
            2 -> AtomicContextHolder.getDimenSize(R.dimen.sushi_button_small_minheight)
            else -> 0
        }
        return baseHeight + paddingVertical
    }

    /**
     * heightPx is used as the tag's padding on both axes: it is doubled for the vertical padding
     * and subtracted twice from widthPx for the text width. For example, widthPx 200 and heightPx
     * 6 give 12 px of padding and 188 px for text. The text is measured only when tagText exists
     * and the regular font resolves.
     */
    @JvmStatic
    fun getTagHeight(data: TagData?, widthPx: Int, heightPx: Int): Int {
        if (data == null) return 0
        val height = heightPx * 2 // Vertical padding
        val text = data.tagText
        var textHeight = 0
        val okraTypeface = text?.let { ResourcesCompat.getFont(ResourceUtils.getContext(), R.font.okra_regular) }
        if (text != null && okraTypeface != null) {
            val bounds = Rect()
            val paint = createTextPaint(text.font, sizePx = null, weight = null, defaultSize = 13, bounds = bounds)
            // A maxLines of Int.MIN_VALUE or null means no limit.
            val maxLines = text.maxLines?.takeIf { it != Int.MIN_VALUE } ?: Int.MAX_VALUE
            val availableWidth = widthPx - (2 * heightPx) // Horizontal padding
            val textSizePx = ViewUtils2.getTextSize(text.font, 13)
            val typeface = ViewUtils2.getTypeface(text.font, 13)
                ?: okraTypeface
            
            // The wrapped line count at the available width is capped by maxLines, then turned
            // into pixels by getLinesHeight using the paint built from the tag's font at default
            // size 13.
            val maxLinesAllowed = minOf(
                GradientUtils.getLineCount(
                    ResourceUtils.getContext(),
                    listOf(text.text.toString()),
                    0f,
                    typeface,
                    textSizePx,
                    availableWidth.toFloat()
                ),
                maxLines
            )
            textHeight = ViewUtils2.getLinesHeight(paint, maxLinesAllowed, null).toInt()
        }
        return height + textHeight
    }

    /**
     * Subtracts padding (each side defaults to dimen_16 when not set) and margins (default 0) from
     * maxWidth, then wraps the text at that width. The result is the line count reported by
     * GradientUtils.getLineCount. It returns 0 for empty text or when the base font cannot be
     * loaded.
     */
    @JvmStatic
    fun getWrappedTextHeight(data: ZTextData, maxWidth: Int, padding: ItemSpacing?, margins: ItemSpacing?): Int {
        if (data.text.isEmpty()) return 0
        
        val paddingStart = padding?.start?.let { ViewUtils2.dpToPx(it).toFloat() } ?: ResourceUtils.getDimension4(R.dimen.dimen_16)
        val paddingEnd = padding?.end?.let { ViewUtils2.dpToPx(it).toFloat() } ?: ResourceUtils.getDimension4(R.dimen.dimen_16)
        val horizontalPadding = paddingStart + paddingEnd
        
        val marginStart = margins?.start?.let { ViewUtils2.dpToPx(it).toFloat() } ?: 0f
        val marginEnd = margins?.end?.let { ViewUtils2.dpToPx(it).toFloat() } ?: 0f
        val totalHorizontalMargins = marginStart + marginEnd

        val availableWidth = maxWidth - (horizontalPadding + totalHorizontalMargins)

        val typeface = ResourcesCompat.getFont(ResourceUtils.getContext(), R.font.okra_regular)
        if (typeface != null) {
            val defaultType = 13
            // Typeface priority is the explicit fontWeight, then the weight implied by the text
            // type, then ViewUtils2's typeface for the type, with 13 as the default type.
            val type = data.type?.let { ZTextView.getFontWeight(it) }
            var finalTypeface: Typeface? = null
            data.fontWeight?.let {
                finalTypeface = StaticViewUtils.loadTypeface(it, ResourceUtils.getContext())
            }
            if (finalTypeface == null && type != null) {
                finalTypeface = StaticViewUtils.loadTypeface(type, ResourceUtils.getContext())
            }
            if (finalTypeface == null) {
                finalTypeface = ViewUtils2.getTypeface(null, data.type ?: defaultType)
            }
            val finalTypefaceString = finalTypeface
            // An explicit fontSize wins over the size derived from the text type.
            val textSizePx = data.fontSize?.toFloat() ?: ViewUtils2.getTextSize(null, data.type ?: 13)

            return GradientUtils.getLineCount(
                ResourceUtils.getContext(),
                listOf(data.text.toString()),
                0f,
                finalTypefaceString ?: typeface,
                textSizePx,
                availableWidth.toFloat()
            )
        }
        return 0
    }

    /**
     * Resolves a typeface the same way as getWrappedTextHeight, counts wrapped lines at maxWidth
     * and caps them, then converts the count to pixels with getLinesHeight and adds extraPadding.
     * Null or empty text returns 0, and the padding is not added in that case.
     */
    @JvmOverloads
    @JvmStatic
    fun getTextHeight(
        data: ZTextData?,
        maxWidth: Int,
        defaultSize: Int = 13,
        extraPadding: Int = 0,
        maxLinesOverride: Int? = null
    ): Int {
        if (data == null || data.text.isEmpty()) return 0
        
        val typeface = ResourcesCompat.getFont(ResourceUtils.getContext(), R.font.vietnam_regular)
        if (typeface != null) {
            val type = data.type?.let { ZTextView.getFontWeight(it) }
            var finalTypeface: Typeface? = null
            data.fontWeight?.let {
                finalTypeface = StaticViewUtils.loadTypeface(it, ResourceUtils.getContext())
            }
            if (finalTypeface == null && type != null) {
                finalTypeface = StaticViewUtils.loadTypeface(type, ResourceUtils.getContext())
            }
            if (finalTypeface == null) {
                finalTypeface = ViewUtils2.getTypeface(null, data.type ?: defaultSize)
            }
            val finalTypefaceString = finalTypeface
            val bounds = Rect()
            val paint = createTextPaint(null, data.fontSize, data.fontWeight, data.type ?: defaultSize, bounds)
            
            // A maxLinesOverride wins. Otherwise data.maxLines is used unless it is Int.MIN_VALUE
            // or 0, and both of those mean unlimited.
            val maxLines = maxLinesOverride ?: data.maxLines.takeUnless { it == Int.MIN_VALUE || it == 0 } ?: Int.MAX_VALUE
            val textSizePx = data.fontSize?.toFloat() ?: ViewUtils2.getTextSize(null, data.type ?: defaultSize)
            
            val maxLinesAllowed = minOf(
                GradientUtils.getLineCount(
                    ResourceUtils.getContext(),
                    listOf(data.text.toString()),
                    0f,
                    finalTypefaceString ?: typeface,
                    textSizePx,
                    maxWidth.toFloat()
                ),
                maxLines
            )
            
            // The line height comes from the paint made by createTextPaint (fontSize, fontWeight,
            // type), while the wrapping used the resolved typeface above; these are two separate
            // font resolutions.
            val textHeight = ViewUtils2.getLinesHeight(paint, maxLinesAllowed, null).toInt()
            return textHeight + extraPadding
        }
        return 0
    }

    /** This text's height at [width], with [topMargin] and [bottomPadding] added; 0 for no text. */
    @JvmName("getTextHeightWithSpacing")
    fun ZTextData?.getTextHeight(
        width: Int,
        topMargin: Int = 0,
        bottomPadding: Int = 0,
        maxLines: Int? = null
    ): Int = getTextHeight(this, width, extraPadding = topMargin + bottomPadding, maxLinesOverride = maxLines)

    /** This text's measured width, with [textType] as the size when the text sets none; 0 for no text. */
    @JvmName("getTextWidthOfType")
    fun ZTextData?.getTextWidth(textType: Int): Int = getTextWidth(this, textType)

    /**
     * Measures the bounds of the whole text on one line, so the result is not affected by wrapping
     * or maxLines. The size is fontSize, or the dimension for the text type. The typeface is
     * fontWeight, or the weight implied by the type.
     */
    @JvmStatic
    fun getTextWidth(data: ZTextData?, defaultSize: Int): Int {
        if (data == null) return 0
        val bounds = Rect()
        val paint = Paint()
        paint.textSize = (data.fontSize ?: ResourceUtils.getDimensionPixelSize3(ZTextView.getTextSizeRes(data.type ?: defaultSize))).toFloat()
        val fontWeight = ZTextView.getFontWeight(data.type ?: defaultSize)
        var typeface: Typeface? = null
        data.fontWeight?.let {
            typeface = StaticViewUtils.loadTypeface(it, ResourceUtils.getContext())
        }
        paint.typeface = typeface ?: StaticViewUtils.loadTypeface(fontWeight, ResourceUtils.getContext())
        paint.style = Paint.Style.FILL
        // getTextBounds returns the smallest rectangle that encloses the drawn glyphs, so the
        // width excludes the advance past the last character.
        paint.getTextBounds(data.text.toString(), 0, data.text.length, bounds)
        return bounds.width()
    }

    /**
     * Adds each expanded-state text to the height already measured, and each text brings its own
     * trailing spacing. Texts that are absent or empty add nothing, including their spacing.
     */
    fun getExpandedStateHeight(data: EdImageTextSnippetDataType7, width: Int, startingHeight: Int): Int {
        // The running total starts from startingHeight, and the bottom subtitle is
        // counted once with macro spacing.
        var totalHeight = startingHeight
        totalHeight += getTextHeight(data.expandedStateTopTitle, width, extraPadding = AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_base))
        totalHeight += getTextHeight(data.expandedStateBottomTitle, width, extraPadding = AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_extra))
        totalHeight += getTextHeight(data.expandedStateBottomSubtitle, width, extraPadding = AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_macro))

        // Extra spacing is added once when either bottom text exists, even if that text is empty.
        if (data.expandedStateBottomTitle != null || data.expandedStateBottomSubtitle != null) {
            totalHeight += AtomicContextHolder.getDimenSize(R.dimen.sushi_spacing_extra)
        }
        return totalHeight
    }

    /**
     * The image width uses size_32 as the standard height. The animation width is its declared
     * width, or its height (declared or size_32) times heightRatio. The widest of image, animation
     * and title text wins.
     */
    @JvmStatic
    fun getToggleImageWidth(config: DTToggleImageData.Config, data: DTToggleImageData): Int {
        val imageWidth = config.imageData?.let { imageData ->
            getImageWidth(
                imageData,
                AtomicContextHolder.getDimenSize(R.dimen.size_32)
            )
        } ?: 0
        val animWidth = data.animationData?.let { animData ->
            var width = AtomicContextHolder.getDimenSize(R.dimen.size_32)
            // Despite its name, this value holds the animation's width.
            val height = (
                animData.width?.toIntOrNull()?.let { widthInt ->
                    ViewUtils2.dpToPx(widthInt)
                } ?: run {
                    val ratio = animData.heightRatio
                    val heightDimen = animData.height?.toIntOrNull()?.let { heightInt ->
                        ViewUtils2.dpToPx(heightInt)
                    } ?: width
                    (heightDimen * ratio).toInt()
                }
                ) ?: 0
            if (height == 0) 0 else height
        } ?: 0

        return maxOf(imageWidth, animWidth, getTextWidth(config.titleData, 13))
    }

    /**
     * Height is the width divided by the aspect ratio of the image or video. For example, width
     * 360 and ratio 1.5 give 240. Other media types, or a missing ratio, give 0.
     */
    @JvmStatic
    fun getMediaHeight(mediaData: MediaData, width: Int): Int {
        val height = when (mediaData.mediaType) {
            MediaType.MEDIA_TYPE_IMAGE -> mediaData.imageData?.aspectRatio?.let { width / it } ?: 0f
            MediaType.MEDIA_TYPE_VIDEO -> mediaData.videoData?.aspectRatio?.let { width / it } ?: 0f
            else -> 0f
        }
        return height.toInt()
    }

    /**
     * The image and the animation share a slot, so only the taller one counts. The title, with
     * micro spacing, is stacked on top of that slot.
     */
    @JvmStatic
    fun getToggleImageHeight(
        config: DTToggleImageData.Config,
        data: DTToggleImageData,
        maxWidth: Int
    ): Int {
        val imageHeight =
            config.imageData?.let { imgData ->
                getImageHeight(
                    imgData,
                    standardWidthPx = AtomicContextHolder.getDimenSize(R.dimen.size_32)
                )
            } ?: 0
        val animationHeight = data.animationData?.let { animData ->
            val animHeight = AtomicContextHolder.getDimenSize(R.dimen.size_32)
            // size_32 is the width the animation falls back to when it declares neither height nor
            // width.
            getAnimationHeight(animData, animHeight)
        } ?: 0
        val textHeight = getTextHeight(
            config.titleData,
            maxWidth,
            extraPadding = AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_micro)
        )
        return textHeight + maxOf(imageHeight, animationHeight)
    }

    /**
     * Each tab is measured as its icon image, plus the title (at most 2 lines) with size_8
     * spacing, plus dimen_16. The fold keeps the tallest tab, and null items give 0.
     */
    @JvmStatic
    fun getTabLayoutHeight(data: TabLayoutSnippetDataType1, width: Int): Int {
        return data.items?.fold(0) { maxHeight, item ->
            val startingHeight = item.image?.let { imgData ->
                val pixelSize = ResourceUtils.getDimensionPixelOffset3(R.dimen.size_32)
                // The positional arguments select the first getImageHeight form: size_32 serves as
                // both the fallback height and the standard width.
                getImageHeight(imgData, pixelSize, pixelSize)
            } ?: 0
            val iconHeight = startingHeight + (item.title?.let { title ->
                getTextHeight(
                    title,
                    width,
                    maxLinesOverride = 2
                ) + ResourceUtils.getDimensionPixelOffset3(R.dimen.size_8)
            } ?: 0)
            val totalHeight = iconHeight + ResourceUtils.getDimensionPixelOffset3(R.dimen.dimen_16)
            maxOf(maxHeight, totalHeight)
        } ?: 0
    }

    /**
     * leftPadding must be non-null, because the !! throws on null. The text column width is
     * maxWidth less twice the scaled left padding and the left image width (declared, or size24).
     */
    fun getImageTextContainerHeight(
        data: DTImageTextSnippetDataType29.ContainerData,
        maxWidth: Int,
        leftPadding: Int?
    ): Int {
        val density = 2 * ViewUtils2.scaleToPx(leftPadding!!)
        val leftImage = data.leftImage
        val leftWidth = leftImage?.width?.let { ViewUtils2.dpToPx(it) } 
            ?: ResourceUtils.getDimensionPixelOffset3(R.dimen.size24)
            
        val remainingWidth = maxWidth - (density + leftWidth)
        val titleHeight = getTextHeight(data.title, remainingWidth)
        val subtitleHeight = getTextHeight(
            data.subtitle,
            remainingWidth,
            extraPadding = ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_nano)
        )
        // Title and subtitle stack vertically, and the subtitle carries nano spacing.
        val textHeight = titleHeight + subtitleHeight

        val leftImageHeight = leftImage?.let {
            getImageHeight(it, standardWidthPx = ResourceUtils.getDimensionPixelOffset3(R.dimen.size24))
        } ?: 0

        // The right button is measured against the full maxWidth with no padding.
        val rightButtonHeight = data.rightButton?.let { getButtonContentHeight(it, maxWidth, 0) } ?: 0
        // The text column, left image and right button sit side by side, so the tallest of the
        // three decides the height.
        return maxOf(textHeight, maxOf(rightButtonHeight, leftImageHeight))
    }

    /**
     * The right column's width is the widest of its title, subtitle and the rating (size_45 when
     * ratingData is present). The left texts wrap in the remaining width, less base spacing. The
     * result is the taller of the left stack and the right column.
     */
    fun getContainerHeight(data: ContainerSnippetDataType1?, width: Int): Int {
        if (data == null) return 0
        val ratingWidth = if (data.ratingData != null) AtomicContextHolder.getDimenOffset(R.dimen.size_45) else 0
        val rightTitleWidth = data.rightTitleData?.let { getTextWidth(it, 13) } ?: 0
        val rightSubtitleWidth = data.rightSubtitleData?.let { getTextWidth(it, 13) } ?: 0
        val maxRightWidth = maxOf(rightTitleWidth, maxOf(ratingWidth, rightSubtitleWidth))
        
        val rightButtonHeight = data.rightButtonData?.let { getButtonHeight(it, 0) } ?: 0
        val rightBottomButtonHeight = data.rightBottomButtonData?.let { getButtonHeight(it, AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_macro)) } ?: 0
        val rightTitleHeight = data.rightTitleData?.let { getTextHeight(it, width, extraPadding = AtomicContextHolder.getDimenOffset(R.dimen.dimen_4)) } ?: 0
        // The right column counts the right title with a spacing dimension as padding, the
        // right subtitle, plus the top button.
        val totalRightHeight = rightTitleHeight + (data.rightSubtitleData?.let { getTextHeight(it, width) } ?: 0) + rightButtonHeight

        val basePadding = AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_base)
        val textPadding = AtomicContextHolder.getDimenOffset(R.dimen.dimen_4)
        // subtitle3 is measured at the full width, unlike the three texts above it.
        var totalHeight = getTextHeight(data.titleData, width - maxRightWidth - basePadding) +
                getTextHeight(data.subtitle1Data, width - maxRightWidth - basePadding, extraPadding = textPadding) +
                getTextHeight(data.subtitle2Data, width - maxRightWidth - basePadding, extraPadding = textPadding) +
                getTextHeight(data.subtitle3Data, width, extraPadding = textPadding)

        // A tag adds macro spacing above itself and uses size_6 as its padding.
        val tagHeight = data.leftTagData?.let {
            AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_macro) +
                    getTagHeight(it, width - maxRightWidth - basePadding, AtomicContextHolder.getDimenOffset(R.dimen.size_6))
        } ?: 0

        // The tag and the bottom-right button share the last row of the left stack, so only the
        // taller one is added.
        totalHeight += maxOf(tagHeight, rightBottomButtonHeight)
        return maxOf(totalHeight, totalRightHeight)
    }

    /**
     * Only type index 2 takes the font-metrics path. There, the button size index picks the text
     * size, with large as the default.
     */
    @JvmStatic
    fun getButtonContentHeight(buttonData: ButtonData?, width: Int, padding: Int): Int {
        if (buttonData == null) return 0
        // Text buttons are measured by their font metrics, other buttons by their minimum height
        return if (ViewUtils2.getButtonTypeIndex(buttonData.type) == 2) {
            val context = AtomicContextHolder.context
            val fontSize = when (ViewUtils2.getButtonSizeIndex(buttonData.size)) {
                1 -> context.resources.getDimension(R.dimen.sushi_textsize_button_medium)
                2 -> context.resources.getDimension(R.dimen.sushi_textsize_button_small)
                else -> context.resources.getDimension(R.dimen.sushi_textsize_button_large)
            }
            val paint = Paint()
            paint.textSize = fontSize
            val typeface = ResourcesCompat.getFont(ResourceUtils.getContext(), R.font.vietnam_regular)
            // If the font fails to load, the result is 0 and the padding is dropped as well.
            if (typeface == null) {
                return 0
            }
            paint.typeface = typeface
            // bottom minus top covers the font's full glyph extent, which is independent of the
            // label text.
            val textHeight = paint.fontMetrics.bottom - paint.fontMetrics.top
            textHeight.toInt() + padding
        } else {
            getButtonHeight(buttonData, padding)
        }
    }

    /**
     * Uses the declared height, or the width (declared or the given width) divided by heightRatio.
     * For example, width 96 with ratio 2 gives 48. An empty URL returns 0.
     */
    @JvmStatic
    fun getAnimationHeight(data: AnimationData, width: Int): Int {
        if (TextUtils.isEmpty(data.url)) return 0
        val height = data.height?.toIntOrNull()?.let {
            ViewUtils2.dpToPx(it)
        } ?: run {
            val ratio = data.heightRatio
            val widthDimen = data.width?.toIntOrNull()?.let {
                ViewUtils2.dpToPx(it)
            } ?: width
            (widthDimen / ratio).toInt()
        }
        return if (height == 0) 0 else height
    }

    /**
     * sizePx overrides the dimension-based size, and weight overrides the dimension-based
     * typeface.
     */
    @JvmStatic
    fun createTextPaint(dimension: TextSizeData?, sizePx: Int?, weight: Int?, defaultSize: Int, bounds: Rect): Paint {
        val paint = Paint().apply {
            isAntiAlias = true
            textSize = sizePx?.toFloat() ?: ViewUtils2.getTextSize(dimension, defaultSize)
            typeface = weight?.let { StaticViewUtils.loadTypeface(it, ResourceUtils.getContext()) } ?: ViewUtils2.getTypeface(dimension, defaultSize)
            style = Paint.Style.FILL
        }
        // Fills bounds with the box of a sample holding capitals and descenders, so callers that
        // read bounds get the tallest and deepest glyph extent.
        paint.getTextBounds("WWWyyy", 0, 6, bounds)
        return paint
    }

    /**
     * The row is treated as two spans separated by paddingBetweenColumns, with extra spacing for
     * aligned views. When no context is available, the full screen width is used instead.
     */
    @JvmStatic
    fun getMaxSnippetHeight(
        snippetDataList: List<UniversalRvData>,
        paddingBetweenColumns: Float
    ): Int {
        if (snippetDataList.isEmpty()) return 0
        val appContext = ResourceUtils.getContext()
        val spanWidth = if (appContext != null) {
            SpanUtils.getSpanWidth(
                context = appContext,
                numSpans = 2,
                paddingBetweenSpans = paddingBetweenColumns.toInt(),
                paddingsOfAlignedViews = AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_extra)
            )
        } else {
            ViewUtils2.getScreenWidth()
        }
        // Items that are not ViewHeightProvider count as Int.MIN_VALUE. A list with no provider
        // therefore returns Int.MIN_VALUE, and applySnippetHeights passes that value on.
        return snippetDataList.maxOfOrNull { if (it is ViewHeightProvider) it.provideViewHeight(spanWidth) else Int.MIN_VALUE } ?: Int.MIN_VALUE
    }
}
