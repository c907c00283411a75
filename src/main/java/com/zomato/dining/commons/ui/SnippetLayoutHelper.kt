package com.zomato.dining.commons.ui

import android.graphics.Paint
import android.graphics.Rect
import androidx.camera.core.impl.l_2
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.MutableLiveData
import com.zomato.commons.helpers.HelperUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.interfaces.ColorableData
import com.zomato.ui.atomiclib.data.interfaces.HasSubtitle2
import com.zomato.ui.atomiclib.data.interfaces.TitledItem
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.SpanUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.type43.ImageTextSnippetDataType43
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type63.V2ImageTextSnippetType63Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type33.V3ImageTextSnippetDataType33
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type37.V3ImageTextSnippetDataType37
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.ui.lib.utils.GradientUtils
import kotlin.math.max
import kotlin.math.min
import ticketnew.android.ui.R

// Spacing configurations and measurement of snippet text heights and widths for dining snippets.
object SnippetLayoutHelper {
    /**
     * Shared, mutable and process-wide. Anything added here outlives a single screen unless
     * cleared.
     */
    @JvmField
    val snippetItems = ArrayList<Any?>()

    fun pageSideSpacingConfig(): SpacingConfig {
        return SpacingConfig(
            R.dimen.sushi_spacing_page_side,
            R.dimen.sushi_spacing_page_side,
            R.dimen.sushi_spacing_page_side,
            R.dimen.sushi_spacing_page_side
        )
    }

    fun buildSpacingConfig(
        marginTopRes: Int = R.dimen.dimen_0,
        marginBottomRes: Int = R.dimen.dimen_0,
        marginLeftRes: Int = R.dimen.dimen_0,
        marginRightRes: Int = R.dimen.dimen_0
    ): SpacingConfig {
        // Arguments are passed as top, left, bottom, right, which is not the order of this
        // function's parameters. Keep this order if the parameters are reordered.
        return SpacingConfig(marginTopRes, marginLeftRes, marginBottomRes, marginRightRes)
    }

    fun measureSubtitle2Height(list: List<UniversalRvData>, itemsPerScreen: Float): Int {
        // Items that are not HasSubtitle2, or that have no text, contribute an empty string, so
        // every item is still measured.
        val texts = list.map { (it as? HasSubtitle2)?.subtitle2Data?.text ?: "" }
        val baseSpacing = ResourceUtils.getDimension4(R.dimen.sushi_spacing_page_side)
        val cellW = androidx.core.content.res.a_2.b(2, baseSpacing, ViewUtils2.getScreenWidth(), itemsPerScreen).toInt()
        val padding = ResourceUtils.getDimension4(R.dimen.sushi_spacing_page_side) +
            ResourceUtils.getDimension4(R.dimen.sushi_spacing_page_side)

        val regularTf = ResourcesCompat.c(R.font.okra_regular, ResourceUtils.getContext())
        // If the typeface fails to load, Integer.MIN_VALUE is returned unchanged. Callers must
        // handle that value rather than a zero height.
        var subtitle2MaxHeight = Integer.MIN_VALUE
        if (regularTf != null) {
            subtitle2MaxHeight = maxOf(
                subtitle2MaxHeight,
                GradientUtils.measureTextHeight(
                    ResourceUtils.getContext(),
                    texts,
                    padding,
                    regularTf,
                    ResourceUtils.getDimension4(R.dimen.sushi_textsize_200),
                    cellW.toFloat()
                )
            )
        }

        return subtitle2MaxHeight
    }

    fun measureSubtitleHeight(
        list: List<UniversalRvData>,
        itemsPerScreen: Float? = null,
        subtitles: ArrayList<String>? = null
    ): Int {
        val titles = ArrayList<String>()
        if (HelperUtils.isNullOrEmpty(subtitles)) {
             // Item subtitles are used only when the override list is null or empty. A non-empty
             // override replaces them entirely, even if its size differs from the list.
             titles.addAll(list.map { (it as? ColorableData)?.subtitleData?.text ?: "" })
        } else {
             subtitles?.let { titles.addAll(it) }
        }

        val baseSpacing = ResourceUtils.getDimension4(R.dimen.sushi_spacing_page_side)
        val perScreen = itemsPerScreen ?: ViewUtils2.getDimensionFloat(R.dimen.items_per_screen_image_text_type_3, ResourceUtils.getContext())
        val cellW = androidx.core.content.res.a_2.b(2, baseSpacing, ViewUtils2.getScreenWidth(), perScreen).toInt()
        val macroW = ResourceUtils.getDimension4(R.dimen.sushi_spacing_macro)
        val textPadding = macroW.plus(ResourceUtils.getDimension4(R.dimen.sushi_spacing_macro))
        val tf = ResourcesCompat.c(R.font.okra_regular, ResourceUtils.getContext())
        // As in the other measurers, a null typeface leaves the result at Integer.MIN_VALUE.
        var maxH = Integer.MIN_VALUE
        if (tf != null) {
            maxH = maxOf(maxH, GradientUtils.measureTextHeight(
                ResourceUtils.getContext(),
                titles,
                textPadding,
                tf,
                ResourceUtils.getDimension4(R.dimen.sushi_textsize_200),
                cellW.toFloat()
            ))
        }
        return maxH
    }

    fun measureTitleHeight(list: List<UniversalRvData>, itemsPerScreen: Float?): Int {
        val textDataList = ArrayList<TextData>()
        // Items without titleData are skipped, not measured as empty.
        list.forEach { item ->
            (item as? TitledItem)?.titleData?.let { textDataList.add(it) }
        }
        val baseSpacing = ResourceUtils.getDimension4(R.dimen.sushi_spacing_page_side)
        val perScreen = itemsPerScreen ?: ViewUtils2.getDimensionFloat(R.dimen.items_per_screen_image_text_type_3, ResourceUtils.getContext())
        val cellW = androidx.core.content.res.a_2.b(2, baseSpacing, ViewUtils2.getScreenWidth(), perScreen).toInt()
        val textPadding = ResourceUtils.getDimension4(R.dimen.sushi_spacing_page_side)
        val tf = ResourcesCompat.c(R.font.okra_medium, ResourceUtils.getContext())
        var maxH = Integer.MIN_VALUE
        if (tf != null) {
            // Only the first title's font sets the size for all titles. With no font, size 13 is
            // used.
            val fontSize = textDataList.firstOrNull()?.font?.let { ViewUtils2.getFontSizeSp(it) } ?: 13
            val maxTextSizeRes = ResourceUtils.getDimensionPixelSize3(ZTextView.TextStyleHelper.getTextSizeRes(fontSize))

            maxH = maxOf(maxH, GradientUtils.measureTextHeight(
                ResourceUtils.getContext(),
                textDataList.map { it.text.orEmpty() },
                textPadding.toFloat(),
                tf,
                maxTextSizeRes,
                cellW.toFloat()
            ))
        }
        return maxH
    }

    fun measureMaxTitleHeight(list: List<ImageTextSnippetDataType43>?, itemsPerScreen: Float?): Int {
        val perScreen = itemsPerScreen ?: ViewUtils2.getDimensionFloat(R.dimen.items_new_per_screen_image_text_type_43, ResourceUtils.getContext())
        val w = SpanUtils.getColumnWidth(ResourceUtils.getContext(), 2, perScreen, 0, null, 28)
        val tf = ResourcesCompat.c(R.font.okra_medium, ResourceUtils.getContext())
        // Unlike the sibling measurers, a missing typeface yields 0 here, not Integer.MIN_VALUE.
        if (tf == null) return 0
        var max = 0
        list?.forEach { item ->
            val maxSubtitleLines = item.titleData?.maxLines ?: 2
            // Each item's measured height is capped by its title maxLines (default 2) before
            // taking the maximum. An empty or null list returns 0.
            max = maxOf(max, minOf(
                GradientUtils.measureTextHeight(
                    ResourceUtils.getContext(), listOf(ViewUtils3.nonNullString(item.titleData?.text)), 0f, tf,
                    ResourceUtils.getDimension4(R.dimen.sushi_textsize_200), w.toFloat()
                ), maxSubtitleLines))
        }
        return max
    }

    fun measureTitleHeightRegular(list: List<UniversalRvData>, itemsPerScreen: Float): Int {
        val texts = list.map { (it as? TitledItem)?.titleData?.text ?: "" }
        val baseSpacing = ResourceUtils.getDimension4(R.dimen.sushi_spacing_page_side)
        val cellW = androidx.core.content.res.a_2.b(2, baseSpacing, ViewUtils2.getScreenWidth(), itemsPerScreen).toInt()
        val tf = ResourcesCompat.c(R.font.okra_regular, ResourceUtils.getContext())
        var maxH = Integer.MIN_VALUE
        if (tf == null) return maxH
        maxH = max(maxH, GradientUtils.measureTextHeight(
            ResourceUtils.getContext(), texts,
            ResourceUtils.getDimension4(R.dimen.sushi_spacing_femto).toFloat(), tf,
            ResourceUtils.getDimension4(R.dimen.sushi_textsize_300), cellW.toFloat()
        ))
        return maxH
    }

    fun measureTitleHeightWithGap(list: List<UniversalRvData>, itemsPerScreen: Float): Int {
        val texts = list.map { (it as? TitledItem)?.titleData?.text ?: "" }
        val baseSpacing = ResourceUtils.getDimension4(R.dimen.sushi_spacing_page_side)
        val margin = ResourceUtils.getDimension4(R.dimen.sushi_spacing_macro).toFloat()
        // Cell width is the screen minus both side spacings, divided by items per screen, divided
        // by 1.9, minus a macro margin on each side. For example, screen 1080, spacing 16, 2 per
        // screen and macro 8 give (1048 / 2) / 1.9 - 16 ≈ 259.8.
        val cellW = (ViewUtils2.getScreenWidth().toFloat().minus(baseSpacing * 2).div(itemsPerScreen).div(1.9f) - (2 * margin))
        val tf = ResourcesCompat.c(R.font.okra_medium, ResourceUtils.getContext())
        var maxH = Integer.MIN_VALUE
        if (tf == null) return maxH
        maxH = max(maxH, GradientUtils.measureTextHeight(
            ResourceUtils.getContext(), texts,
            ResourceUtils.getDimension4(R.dimen.sushi_spacing_femto).toFloat(), tf,
            ResourceUtils.getDimension4(R.dimen.sushi_textsize_300), cellW))
        return maxH
    }

    fun measureImageTextHeight(list: List<UniversalRvData>, itemsPerScreen: Float?): Int {
        val firstItem = list.getOrNull(0) as? V3ImageTextSnippetDataType37
        val snippetPadding = ResourceUtils.getDimension4(R.dimen.sushi_spacing_base) * 2f
        val width = itemsPerScreen ?: ViewUtils2.getDimensionFloat(R.dimen.items_per_screen_image_text_type_3, ResourceUtils.getContext())
        var leftImageW =
            (firstItem?.leftImage?.height?.let { ViewUtils2.toFloatValue(it) / (firstItem?.leftImage?.aspectRatio ?: 1f) }
                ?: AtomicContextHolder.getDimenOffset(R.dimen.size22)).toFloat() * 2f
        // Division binds first: usable width is split per item, then padding and image width are
        // subtracted.
        var textW = ViewUtils2.getUsableWidth(AtomicContextHolder.context) /
                width - snippetPadding - leftImageW
        var titlePadding = ResourceUtils.getDimension4(R.dimen.sushi_spacing_base)
        // Without a title font, size 24 is assumed. Both the weight and the text size derive from
        // it.
        val fontSize = firstItem?.titleData?.font?.let { ViewUtils2.getFontSizeSp(it) } ?: 24
        var titleTypeface = StaticViewUtils.loadTypeface(
            ZTextView.TextStyleHelper.getFontWeight(fontSize),
            AtomicContextHolder.context
        )
        var textSize = AtomicContextHolder.context.resources.getDimensionPixelOffset(
            ZTextView.TextStyleHelper.getTextSizeRes(fontSize)
        ).toFloat()
        val titles = list.map { (it as? TitledItem)?.titleData?.text ?: "" }
        var maxH = Integer.MIN_VALUE
        if (titleTypeface != null) {
            maxH = max(maxH, GradientUtils.measureTextHeight(
                ResourceUtils.getContext(),
                titles,
                titlePadding,
                titleTypeface,
                textSize,
                textW
            ))
        }
        return maxH
    }

    fun addItemWithBorder(
        data: List<Any?>?,
        response: SnippetItemListResponse,
        rvUpdateFlagCheckReverse: MutableLiveData<*>,
        cachedItems: ArrayList<Any>,
        shadowOnVisible: ColorData?,
        snippetResponseData: SnippetResponseData,
        gradientColorData: GradientColorData,
        useBackgroundColor: Boolean = false,
        border: Border? = null
    ) {
        val borderDesign = buildRvData(data, response, rvUpdateFlagCheckReverse, cachedItems, shadowOnVisible, snippetResponseData, gradientColorData, useBackgroundColor, border)
        // The built item is appended after existing cached items; nothing is deduplicated.
        cachedItems.add(borderDesign)
    }

    fun applySampleTextVisibility(data: List<V3ImageTextSnippetDataType33>?, itemsPerScreen: Float) {
        val verticalMargin = ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_base) * 2f
        // Fixed vertical budget: two base spacings plus extra, nano and micro. It is subtracted
        // from the column width when counting subtitle1 lines.
        val max2LinesForTitle = verticalMargin +
            ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_extra) +
            ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_nano) +
            ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_micro)
        var atLeast2LinesForTitle = false
        var atLeast3LinesForSubtitle1 = false
        var subTitle4NeedSpace = false

        data?.forEach { item ->
            item.subtitle4Data?.let {
                subTitle4NeedSpace = true
            }

            val sampleTitleBounds = Rect()
            val colWidth = SpanUtils.getColumnWidth(ResourceUtils.getContext(), 2, itemsPerScreen, 0, null, 28)
            val titlePaint = Paint()
            titlePaint.textSize = ResourceUtils.getDimension4(R.dimen.sushi_textsize_400)
            titlePaint.typeface = ResourcesCompat.c(R.font.okra_bold, ResourceUtils.getContext())
            titlePaint.style = Paint.Style.FILL
            // When titleData has no text, the placeholder is what gets measured. An item without a
            // title is therefore judged by a short sample string.
            var textForLineCount = "sample title"
            val sampleSubtitleBounds = l_2.d(titlePaint, "sample title", 0, 12, sampleTitleBounds)
            val subtitlePaint = Paint()
            subtitlePaint.textSize = ResourceUtils.getDimension4(R.dimen.sushi_textsize_300)
            subtitlePaint.typeface = ResourcesCompat.c(R.font.okra_regular, ResourceUtils.getContext())
            subtitlePaint.style = Paint.Style.FILL
            subtitlePaint.getTextBounds("Freshly prepared and flown in from Bangalore today", 0, 50, sampleSubtitleBounds)

            // The longer of the two button texts decides the reserved button width
            val buttonTextLength = item.button?.text?.length ?: 0
            val button2TextLength = item.button2?.text?.length ?: 0
            // On equal lengths, button2 is chosen. The literal fallbacks only size the measurement
            // and are never shown.
            val buttonText = if (buttonTextLength > button2TextLength) {
                item.button?.text ?: "Order Now"
            } else {
                item.button2?.text ?: "Out of Stock"
            }
            val buttonBounds = Rect()
            val buttonPaint = Paint()
            buttonPaint.textSize = ResourceUtils.getDimension4(R.dimen.sushi_textsize_300)
            buttonPaint.typeface = ResourcesCompat.c(R.font.okra_regular, ResourceUtils.getContext())
            buttonPaint.style = Paint.Style.FILL
            buttonPaint.getTextBounds(buttonText, 0, buttonText.length, buttonBounds)
            val buttonWidth = buttonBounds.width()

            // The fallback text stands in when rightTitle3 is absent, so space is still reserved
            // for it.
            val rightTitle3Text = item.rightTitle3Data?.text ?: "Only 27 packs left"
            val rightTitle3Bounds = Rect()
            val rightTitle3Paint = Paint()
            rightTitle3Paint.textSize = ResourceUtils.getDimension4(R.dimen.sushi_textsize_100)
            rightTitle3Paint.typeface = ResourcesCompat.c(R.font.okra_regular, ResourceUtils.getContext())
            rightTitle3Paint.style = Paint.Style.FILL
            rightTitle3Paint.getTextBounds(rightTitle3Text, 0, rightTitle3Text.length, rightTitle3Bounds)
            val rightTitle3Width = rightTitle3Bounds.width()

            // Reserved right-side width is the larger of the button (text width plus
            // sushi_spacing_extra on both sides) and the rightTitle3 text, plus
            // sushi_spacing_micro. For example, extra 12, button text 60, rightTitle3 70 and micro
            // 4 give max(84, 70) + 4 = 88.
            val reserved = max(
                ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_extra) * 2 + buttonWidth,
                rightTitle3Width
            ).toFloat() + ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_micro)

            val titleWithGapOffset = ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_base) * 2f + reserved
            item.titleData?.text?.let { textForLineCount = it }
            val colWidthF = colWidth.toFloat()
            // A title that needs more than one line in the column, after subtracting both base
            // paddings and the reserved width, marks this item and the whole list as needing the
            // two-line title layout.
            if (ViewUtils2.getLineCount(textForLineCount, colWidthF - titleWithGapOffset, titlePaint) > 1) {
                item.shouldShowSampleTitleTextView = false
                atLeast2LinesForTitle = true
            }

            if (ViewUtils2.getLineCount(
                    ViewUtils2.formatText(null, item.subtitle1Data?.text, null, null, 28).toString(),
                    colWidthF - max2LinesForTitle,
                    subtitlePaint
                ) > 1
            ) {
                item.shouldSetSubtitle1MaxNumberOfLines = true
                atLeast3LinesForSubtitle1 = true
            }
        }

        // Second pass. An item flagged in the first pass keeps its own value. Only items still
        // null take the list-wide result, so once any item wraps, every unflagged item is set the
        // same way.
        data?.forEach { item ->
            if (item.shouldShowSampleTitleTextView == null) item.shouldShowSampleTitleTextView =  atLeast2LinesForTitle
            if (item.shouldSetSubtitle1MaxNumberOfLines == null) item.shouldSetSubtitle1MaxNumberOfLines =  atLeast3LinesForSubtitle1
            // Unlike the two flags above, this one is always overwritten. Every item reserves
            // subtitle4 space if any single item has subtitle4Data.
            item.shouldShowSampleSubtitle4TextView =  subTitle4NeedSpace
        }
    }

    fun collectRoundedCornerItems(response: SnippetItemListResponse, cachedItems: ArrayList<Any>) {
        // Only the first item of the response is examined. An empty or null itemList adds nothing.
        response.itemList?.getOrNull(0)?.let { first ->
            if (first is V2ImageTextSnippetType63Data) {
                if (first.shouldRoundCorner == true) {
                    // A stored radius is converted with scaleToPx. Without one,
                    // sushi_spacing_extra in pixels is used. The result is copied onto the
                    // gradient only when gradientColorData exists.
                    first.radius = first.radius?.let { ViewUtils2.scaleToPx(it).toFloat() }
                        ?: ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_extra).toFloat()
                    first.radius?.let { first.gradientColorData?.cornerRadius = it }
                }
                // The first item is cached whenever it is type 63, whether or not rounding was
                // applied.
                cachedItems.add(first)
            }
        }
    }
}
