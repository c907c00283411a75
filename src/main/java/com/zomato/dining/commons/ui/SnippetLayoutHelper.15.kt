package com.zomato.dining.commons.ui

import android.graphics.Rect
import android.text.Spannable
import android.text.TextUtils
import androidx.core.content.res.ResourcesCompat
import com.zomato.commons.helpers.HelperUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.utils.getFontSize
import com.zomato.ui.atomiclib.utils.getFontTypeface
import com.zomato.ui.atomiclib.utils.getHeight
import com.zomato.ui.atomiclib.utils.getItemWidth
import com.zomato.ui.atomiclib.utils.getTextPaint
import com.zomato.ui.atomiclib.utils.processSpansIfNeeded
import com.zomato.ui.atomiclib.utils.resolveFromMarkup
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.width
import com.zomato.ui.lib.organisms.snippets.calculation.ZCalculationsSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.IndicatorPosition
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvDataItem
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type41.V3ImageTextSnippetDataType41
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type42.ZV3ImageTextSnippetDataType42
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type58.V3ImageTextSnippetDataType58
import com.zomato.ui.lib.organisms.snippets.imagetimer.type1.ImageTimerSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.ui.lib.utils.TextSpanHelper

import java.util.ArrayList

import kotlin.Pair
import kotlin.math.max

import ticketnew.android.ui.R

// Measures snippet text and container heights, sets up an image timer carousel and adds a calculations snippet.
object SnippetLayoutHelper {

    fun updateType41ContainerHeights(container: List<UniversalRvData>) {
        // This only runs when the first item is type 41. An empty list or a different first item
        // leaves every item unchanged.
        HelperUtils.getItemOrNull(0, container) as? V3ImageTextSnippetDataType41 ?: return
        val spacing = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        val imageSize = ResourceUtils.getDimensionPixelOffset(R.dimen.size_96)
        val bottomContainerHeight = ResourceUtils.getDimensionPixelOffset(R.dimen.size_40)

        // Every item is cast to type 41 without a check. A mixed list throws ClassCastException,
        // because only the first item is checked above.
        var maxHeight = container.fold(0f) { res: Float, data: UniversalRvData ->
            (data as V3ImageTextSnippetDataType41).let {
                val topContainerHeight = if (it.topContainerData != null) (ResourceUtils.getDimension(R.dimen.dimen_14) + ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)) else 0f
                // Three base spacings, the image, the bottom container and one extra pixel. The
                // top container adds dimen_14 plus a base spacing only when it is present.
                val height = topContainerHeight + (spacing * 3 + imageSize + bottomContainerHeight + 1)
                max(res, height)
            }
        }

        // Every item gets the tallest height found above.
        maxHeight = container.fold(maxHeight) { res: Float, data: UniversalRvData ->
            (data as V3ImageTextSnippetDataType41).let {
                // res never changes across iterations, so every item gets the same value. For
                // example, a tallest height of 201.5 stores 201 plus the mini spacing.
                it.totalContainerHeight = res.toInt() + ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
                it.tracked = true
            }
            maxHeight
        }
    }

    fun measureType42SubtitleHeights(container: List<UniversalRvData>, sectionWidth: Float) {
        // Same guard as the type 41 pass. Later casts assume every item in the list is type 42.
        HelperUtils.getItemOrNull(0, container) as? ZV3ImageTextSnippetDataType42 ?: return
        // getItemWidth with a count of 2 gives the width of one item in a two-column row. A
        // missing context leaves the width null, and the text is then measured without a width
        // limit.
        val availableWidth = ResourceUtils.getContext()?.let { getItemWidth(it, 2, sectionWidth) }
        val fontRegular = ResourcesCompat.c(R.font.okra_regular, ResourceUtils.getContext())
        fontRegular?.let { fontRegular1 ->
            val bonusTagSampleText = HelperUtils.getItemOrNull(0, container) as? ZV3ImageTextSnippetDataType42
            val textBounds = Rect()
            val subtitlePaint = getTextPaint(bonusTagSampleText?.subtitleData?.font, 13, textBounds)
            val bonusTagBounds = Rect()
            // The tag paint comes from the first item's tag font and is reused for every item.
            // Differing fonts on later items are not taken into account.
            val bonusTagPaint = getTextPaint(bonusTagSampleText?.rightTag?.tagText?.font, 33, bonusTagBounds)
            val maxHeight =
                container.fold(0f) { res: Float, genericData: UniversalRvData ->
                    val bonusTag =
                        (genericData as ZV3ImageTextSnippetDataType42).rightTag
                    val bonusTagWidth =
                        if (bonusTag != null) bonusTagPaint.measureText(
                            bonusTag.tagText?.text
                        ) + ResourceUtils.getDimensionPixelOffset(R.dimen.size38) else 0f
                    val subtitleText =
                        when {
                            genericData.subtitleData?.isMarkdown == 1 -> resolveFromMarkup(null, genericData.subtitleData?.text.toString(), markdownVersion = genericData.subtitleData?.markDownVersion ?: 1).toString()
                            else -> genericData.subtitleData?.text
                        }
                    // Blank subtitles count as zero lines, so they add no height. Non-blank
                    // subtitles default to two lines when maxLines is unset.
                    val maxLines =
                        if (!genericData.subtitleData?.text.isNullOrBlank()) genericData.subtitleData?.maxLines
                            ?: 2 else 0
                    val bonusFontSize =
                        getFontSize(genericData.subtitleData?.font, 13)
                    val height =
                        TextSpanHelper.getTextHeight(
                            ResourceUtils.getContext(),
                            listOf(subtitleText.processSpansIfNeeded<Spannable>()),
                            ResourceUtils.getDimension(R.dimen.size_32),
                            getFontTypeface(genericData.subtitleData?.font, 13) ?: fontRegular1,
                            bonusFontSize,
                            availableWidth?.toFloat()
                                ?.let { ResourceUtils.getDimension(R.dimen.sushi_spacing_pico) + it - bonusTagWidth }
                        )
                            .coerceAtMost(maxLines)
                            .let {
                                subtitlePaint.getHeight(
                                    it,
                                    null
                                )
                            }
                    max(
                        res,
                        height
                    )
                }


            // All items share the tallest subtitle height so cards in the row line up.
            container.forEach {
                (it as ZV3ImageTextSnippetDataType42).subtitleHeight = maxHeight
            }
        }
    }

    fun measureType58MaxContainerHeights(container: List<UniversalRvData>, sectionWidth: Float) {
        HelperUtils.getItemOrNull(0, container) as? V3ImageTextSnippetDataType58 ?: return
        // Same two-column width as the type 42 pass.
        val availableWidth = ResourceUtils.getContext()?.let { getItemWidth(it, 2, sectionWidth) }
        val fontRegular = ResourcesCompat.c(R.font.okra_regular, ResourceUtils.getContext())
        fontRegular?.let { regularFont ->
            val imageAspectRatio = (HelperUtils.getItemOrNull(0, container) as? V3ImageTextSnippetDataType58)?.image?.aspectRatio ?: 1.7f
            val titleBounds = Rect()
            val titlePaint = getTextPaint((HelperUtils.getItemOrNull(0, container) as? V3ImageTextSnippetDataType58)?.titleData?.font, 34, titleBounds)
            val subtitleBounds = Rect()
            val subtitlePaint = getTextPaint((HelperUtils.getItemOrNull(0, container) as? V3ImageTextSnippetDataType58)?.subtitleData?.font, 3, subtitleBounds)
            val subtitleBounds2 = Rect()
            val subtitle2Paint = getTextPaint((HelperUtils.getItemOrNull(0, container) as? V3ImageTextSnippetDataType58)?.subtitle2Data?.font, 3, subtitleBounds2)
            val maxHeight =
                container.fold(Int.MIN_VALUE) { res: Int, genericData: UniversalRvData ->

                    val titleText =
                        when {
                            (genericData as V3ImageTextSnippetDataType58).titleData?.isMarkdown == 1 -> resolveFromMarkup(null, genericData.titleData?.text.toString(), markdownVersion = genericData.titleData?.markDownVersion ?: 1).toString()
                            else -> genericData.titleData?.text
                        }.processSpansIfNeeded<Spannable>()

                    // Title line rules match the subtitle rules in the type 42 pass: blank gives
                    // 0, and unset maxLines gives 2.
                    val maxLines =
                        if (!genericData.titleData?.text.isNullOrBlank()) genericData.titleData?.maxLines
                            ?: 2 else 0

                    val maxlinecount =
                        TextSpanHelper.getTextHeight(
                            ResourceUtils.getContext(),
                            listOf(titleText),
                            ResourceUtils.getDimension(R.dimen.size24),
                            getFontTypeface(genericData.titleData?.font, 34) ?: regularFont,
                            getFontSize(genericData.titleData?.font, 34),
                            availableWidth?.toFloat()?.let { ResourceUtils.getDimension(R.dimen.sushi_spacing_pico) + it }
                        )
                            .coerceAtMost(maxLines)

                    val imageHeight = availableWidth?.toFloat()?.let { (it / imageAspectRatio) }?.toInt() ?: 0

                    val titleHeight = titlePaint.getHeight(maxlinecount, null)

                    // Subtitle heights are not measured from the text. They use maxLines, or one
                    // line when unset, even when the text is empty.
                    val subTitleHeight =
                        subtitlePaint.getHeight(
                            genericData.subtitleData?.maxLines ?: 1,
                            null
                        )
                    val subTitle2Height =
                        subtitle2Paint.getHeight(genericData.subtitle2Data?.maxLines ?: 1, null)

                    // Each text block adds its gap only when its height is non-zero. A bottom
                    // separator adds size_30, and one pixel is added at the end.
                    val totalHeight =
                        imageHeight.toFloat() + (if (titleHeight != 0f) titleHeight + ResourceUtils.getDimension(R.dimen.size_12) else 0f) + (if (subTitleHeight != 0f) subTitleHeight + ResourceUtils.getDimension(R.dimen.size_8) else 0f) + (if (subTitle2Height != 0f) subTitle2Height + ResourceUtils.getDimension(R.dimen.size_8) else 0f) + (if ((genericData as V3ImageTextSnippetDataType58).bottomSeparator != null) ResourceUtils.getDimension(R.dimen.size_30) else 0f) + 1

                    max(
                        res,
                        totalHeight.toInt()
                    )
                }


            // Every item takes the tallest total so cards in the row share one height.
            container.forEach {
                (it as V3ImageTextSnippetDataType58).maxContainerHeight = maxHeight
            }
        }
    }

    fun setupImageTimerCarousel(
        snippetResponseData: SnippetResponseData,
        any: ImageTimerSnippetType1Data,
        updatedList: ArrayList<Any>
    ) {
        // Auto-scroll is on only when the layout explicitly sets it to true.
        val shouldAutoScroll = snippetResponseData.layoutData?.shouldAutoScroll == true
        val items = any.items?.map {
            ZCarouselGalleryRvDataItem("timer_type_1", it)
        }

        // Image data is bound on the original items. The wrappers above hold those same item
        // objects.
        any.items?.forEach { bindImageData(it) }
        // A missing page index starts the carousel at the first item.
        val itemIndex = any.currentSelectedPage ?: 0
        // The auto-scroll interval defaults to 4000 ms. The initial auto-scroll delay stays null
        // when unset.
        val autoScrollDuration = snippetResponseData.layoutData?.autoScrollDuration?.toLong() ?: 4000L
        val initialAutoScrollDelay = snippetResponseData.layoutData?.initialAutoScrollDelay?.toLong()

        val config =
            ZCarouselGalleryRvData(
                items,
                shouldAutoScroll,
                0,
                IndicatorPosition.inside,
                bgColor = any.bgColor,
                pagingConfig = snippetResponseData.layoutData?.pagingConfig,
                horizontalPadding = updatedList.size,
                isInfiniteScroll = false,
                indicatorItemResId = R.dimen.dimen_0,
                indicatorContainerBottomPadding = R.dimen.sushi_spacing_macro,
                currentSelectedItemIndex = itemIndex,
                initialDelay = 1500L,
                autoScrollInitialDelay = initialAutoScrollDelay,
                autoScrollDelay = autoScrollDuration,
                snapItemToCenterWhenIndicatorStNotRequired = true,
                snapOverFlingExceedParentWidth = true,
                indicatorStartPadding = R.dimen.dimen_0,
                indicatorEndPadding = R.dimen.sushi_spacing_extra
            )

        any.carouselData = config
    }

    fun measureTextLineWidths(titleData: List<ColorData?>?, sectionWidth: Float): Pair<Int, Int> {
        val linesToMeasure = mutableListOf<String?>()
        val linesToMeasureForTwoLines = mutableListOf<String?>()

        titleData?.let {
            // All entries are joined with a double space for the full-height measurement.
            linesToMeasure.add(TextSpanHelper.getSpannableText(ResourceUtils.getCurrentActivityContext(), it, "  ").toString())
        }
        // The two-line measurement uses only the first two entries and is skipped when there are
        // fewer than two.
        titleData?.takeIf { !HelperUtils.isNullOrEmpty(it) && it.size > 1 }?.let {
            linesToMeasureForTwoLines.add(TextSpanHelper.getSpannableText(ResourceUtils.getCurrentActivityContext(), it.subList(0, 2), "  ").toString())
        }

        // Extra spacing is added only for a non-zero sectionWidth.
        val widthOfSpace = if (sectionWidth == ResourceUtils.getDimension(R.dimen.dimen_0)) {
            ResourceUtils.getDimension(R.dimen.dimen_0)
        } else {
            ResourceUtils.getDimension(R.dimen.sushi_spacing_macro)
        }

        // For example, sectionWidth 100 with a mini spacing of 4 and a macro spacing of 2 gives
        // 100 + 8 + 2 = 110. The text then gets the screen width minus 110.
        val widthMeasure = ((sectionWidth + ResourceUtils.getDimension(R.dimen.sushi_spacing_mini) * 2) + widthOfSpace)
        val allotedWidthWithPadding = (width() - widthMeasure).toInt()
        val allottedTextWidth = allotedWidthWithPadding
        var maxLineHeight = Int.MIN_VALUE
        var maxLineHeightForTwoLines = Int.MIN_VALUE

        ResourcesCompat.c(R.font.okra_regular, ResourceUtils.getContext())?.let { okra_regular ->
            maxLineHeight = max(
                maxLineHeight,
                TextSpanHelper.getTextHeight(
                    ResourceUtils.getContext(),
                    linesToMeasure,
                    widthMeasure,
                    okra_regular,
                    ResourceUtils.getDimension(R.dimen.sushi_textsize_200),
                    allottedTextWidth.toFloat()
                )
            )
            maxLineHeightForTwoLines = max(
                maxLineHeightForTwoLines,
                TextSpanHelper.getTextHeight(
                    ResourceUtils.getContext(),
                    linesToMeasureForTwoLines,
                    widthMeasure,
                    okra_regular,
                    ResourceUtils.getDimension(R.dimen.sushi_textsize_200),
                    allottedTextWidth.toFloat()
                )
            )
        }

        // The pair is (two-line height, full height), with the two-line value first. Either value
        // stays Int.MIN_VALUE when the font fails to load, and the two-line value does when fewer
        // than two entries exist.
        return Pair(maxLineHeightForTwoLines, maxLineHeight)
    }

    fun addCalculationsSnippet(
        it: SnippetItemListResponse,
        updatedList: ArrayList<Any>
    ) {
        // Items are copied only when itemList is an ArrayList. Any other list type leaves the
        // calculations snippet empty.
        val items = arrayListOf<Any?>()
        (it.itemList as? ArrayList<Any>)?.let {
            items.addAll(it)
        }
        when {
            // A title item is added when either the title text or the title image URL is present.
            // The title text takes precedence, though both branches make the same call.
            !TextUtils.isEmpty(it.titleData?.text) -> {
                addTitleItem(
                    it,
                    updatedList,
                    it.bgColor
                )
            }

            !TextUtils.isEmpty(it.titleImage?.url) -> {
                addTitleItem(
                    it,
                    updatedList,
                    it.bgColor
                )
            }
        }
        // The calculations snippet is always appended, even when it has no items or title.
        updatedList.add(ZCalculationsSnippetDataType1(items, it.bgColor))
    }
}
