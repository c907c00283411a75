package com.zomato.dining.commons.ui

import android.graphics.Paint
import android.graphics.Rect
import androidx.camera.core.impl.l_2
import com.zomato.commons.helpers.HelperUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.utils.SpanUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.SpanLayoutConfigData
import com.zomato.ui.atomiclib.utils.rv.helper.ItemSpanProvider
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfig
import com.zomato.ui.lib.organisms.snippets.imagetext.type32.ImageTextSnippetDataType32
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.organisms.snippets.ticket.type6.TicketSnippetType6Data
import com.zomato.ui.lib.snippets.SnippetResponseData
import kotlin.math.min
import ticketnew.android.ui.R

// Sizes the titles, subtitles and bottom containers of ticket snippets, and applies layout and
// background color to snippet items.
object SnippetLayoutHelper {

    /**
     * Measures TicketSnippetType6 items and applies the common snippet height, bottom container
     * height and scallop position to each of them.
     *
     * @param list The items to measure and apply heights to.
     */
    fun applyTicketHeights(list: List<*>?, widthScreen: Float) {
        if (list == null) {
            return
        }
        // Only the first element is type-checked. The loops below cast every element unchecked, so
        // a mixed list throws ClassCastException on its first non-ticket item.
        val firstItem = HelperUtils.getOrNull(0, list)
        if (firstItem !is TicketSnippetType6Data) {
            return
        }
        // The result of this call is discarded, so it affects nothing here.
        SpanUtils.computeSpanWidth(ResourceUtils.getContext(), 2, widthScreen, 0, null, 28)

        // A fixed placeholder string is measured so that all heights come from font metrics rather
        // than from each item's own text.
        val mText = ResourceUtils.getString(R.string.placeholder_text)

        // The first item supplies the fonts for all three paints, so items using other fonts are
        // measured with the first item's sizes.
        val sampleTicketType6 = HelperUtils.getOrNull(0, list) as? TicketSnippetType6Data
        val titleBounds = Rect()
        val titlePaint = Paint()
        titlePaint.textSize = ViewUtils2.getTextSizeForFont(sampleTicketType6?.titleData?.font, 24)
        titlePaint.typeface = ViewUtils2.getTypefaceForFont(sampleTicketType6?.titleData?.font, 24)
        titlePaint.style = Paint.Style.FILL
        titlePaint.getTextBounds(mText, 0, mText.length, titleBounds)

        val subtitleBounds = Rect()
        val subtitlePaint = Paint()
        subtitlePaint.textSize = ViewUtils2.getTextSizeForFont(sampleTicketType6?.subtitleData?.font, 22)
        subtitlePaint.typeface = ViewUtils2.getTypefaceForFont(sampleTicketType6?.subtitleData?.font, 22)
        subtitlePaint.style = Paint.Style.FILL
        // The returned Rect becomes bottomTextBounds, which the bottom paint then overwrites with
        // its own text bounds.
        val bottomTextBounds = l_2.d(subtitlePaint, mText, 0, mText.length, subtitleBounds)

        val bottomTextPaint = Paint()
        bottomTextPaint.textSize = ViewUtils2.getTextSizeForFont(sampleTicketType6?.bottomContainerData?.titleData?.font, 22)
        bottomTextPaint.typeface = ViewUtils2.getTypefaceForFont(sampleTicketType6?.bottomContainerData?.titleData?.font, 22)
        bottomTextPaint.style = Paint.Style.FILL
        bottomTextPaint.getTextBounds(mText, 0, mText.length, bottomTextBounds)

        // MIN_VALUE means no item has been seen yet. The first iteration replaces it, because
        // every computed height is at least 0.
        var maxHeight = Integer.MIN_VALUE
        var maxHeightScallopExcluded = Integer.MIN_VALUE
        var maxBottomHeight = Integer.MIN_VALUE

        for (item in list) {
            val ticketData = item as TicketSnippetType6Data

            val ticketTitleVisible = ticketData.titleData?.text?.isNotBlank() == true
            // Hidden text takes zero lines. Visible text falls back to 1 title line or 2 subtitle
            // and bottom lines when maxLines is null.
            val titleMaxLines = if (ticketTitleVisible) ticketData.titleData?.maxLines ?: 1 else 0

            val ticketSubtitleVisible = ticketData.subtitleData?.text?.isNotBlank() == true
            val heading1MaxLines = if (ticketSubtitleVisible) ticketData.subtitleData?.maxLines ?: 2 else 0

            val ticketBottomTextVisible = ticketData.bottomContainerData?.titleData?.text?.isNotBlank() == true
            val ticketBottomTextMaxLines = if (ticketBottomTextVisible) ticketData.bottomContainerData?.titleData?.maxLines ?: 2 else 0

            // Line height is descent minus ascent, where ascent is negative. For example, ascent
            // -20 and descent 6 give 26 per line.
            val titleHeight = titleMaxLines * (titlePaint.fontMetrics.descent - titlePaint.fontMetrics.ascent)
            val subtitleHeight = heading1MaxLines * (subtitlePaint.fontMetrics.descent - subtitlePaint.fontMetrics.ascent)
            val bottomTextHeight = ticketBottomTextMaxLines * (bottomTextPaint.fontMetrics.descent - bottomTextPaint.fontMetrics.ascent)
            val fieldPadding = ResourceUtils.getDimension(R.dimen.size_12)
            var topImageHeight = 0f
            if (ticketData.image != null) {
                topImageHeight = ResourceUtils.getDimension(R.dimen.size24).plus(
                    ResourceUtils.getDimension(R.dimen.size_12))
            }
            var titleSectionHeight = 0f
            // The title spacing counts whenever titleData exists, even if its text is blank and
            // titleHeight is 0. The subtitle section below follows the same rule.
            if (ticketData.titleData != null) {
                titleSectionHeight = ResourceUtils.getDimension(R.dimen.size_8) + titleHeight
            }

            var subTitleSectionHeight = 0f
            if (ticketData.subtitleData != null) {
                subTitleSectionHeight = ResourceUtils.getDimension(R.dimen.sushi_spacing_nano) + subtitleHeight
            }

            var scallopHeight = 0f
            if (ticketData.separator != null) {
                scallopHeight = ResourceUtils.getDimension(R.dimen.sushi_spacing_micro)
                    .plus(ResourceUtils.getDimension(R.dimen.size24))
            }

            var bottomTextParentHeight = 0f
            if (ticketData.bottomContainerData?.titleData != null) {
                val baseBottomTextSectionHeight = bottomTextHeight
                val bottomTextSectionPadding = ResourceUtils.getDimension(R.dimen.dimen_0)
                bottomTextParentHeight = baseBottomTextSectionHeight + bottomTextSectionPadding
            }

            var bottomCtaHeight = 0f
            if (ticketData.bottomContainerData?.button != null) {
                val bottomCtaPadding = ResourceUtils.getDimension(R.dimen.dimen_0)

                val baseBottomCtaHeight =
                    ViewUtils2.getButtonHeight(ResourceUtils.getContext(), ViewUtils2.getButtonSize(ticketData.bottomContainerData?.button?.size), ViewUtils2.getButtonType(ticketData.bottomContainerData?.button?.type))

                bottomCtaHeight = baseBottomCtaHeight +bottomCtaPadding

            }

            // Converting to Int truncates each header height toward zero.
            val headerHeight = (titleSectionHeight + subTitleSectionHeight + topImageHeight).toInt()
            // Tallest header so far, leaving out the scallop and the bottom container.
            val tempMaxHeightScallopExcluded = Math.max(
                maxHeightScallopExcluded,
                headerHeight
            )

            // Adds the tallest bottom section seen so far, not only this item's, to the tallest
            // header so far. Every snippet therefore gets room for the largest header and the
            // largest bottom together, even when no single item has both.
            val tempMaxHeight = Math.max(
                maxHeight,
                (tempMaxHeightScallopExcluded +
                        Math.max(((bottomTextParentHeight + bottomCtaHeight + fieldPadding).toInt()), maxBottomHeight) + scallopHeight).toInt()
            )

            // This must run after tempMaxHeight is computed, because that sum already takes the
            // larger of this item's bottom and the previous maximum.
            maxBottomHeight = Math.max(
                ((bottomTextParentHeight + bottomCtaHeight + fieldPadding).toInt()),
                maxBottomHeight
            )

            if (tempMaxHeight > maxHeight) {
                maxHeight = tempMaxHeight
            }

            if (tempMaxHeightScallopExcluded > maxHeightScallopExcluded) {
                maxHeightScallopExcluded = tempMaxHeightScallopExcluded
            }
        }

        for (item in list) {
            val data = item as TicketSnippetType6Data
            data.maxSnippetHeight = maxHeight
            data.maxBottomContainerHeight = maxBottomHeight
            // Worked example: maxHeight 400 and maxBottomHeight 100 plus a 12-unit margin give 100
            // - 112/400*100 = 72 percent. If every item is empty, maxHeight can be 0 and the
            // division yields a non-finite value.
            data.scallopPositionPercent =
                100.0f - ((maxBottomHeight + ResourceUtils.getDimension(R.dimen.size_12)) / maxHeight.toFloat() * 100f)
        }
    }

    /**
     * Applies [SpanLayoutConfig] and the background color to every item in the provided [snippetData] list.
     *
     * @param snippetData The snippet whose items are updated; it also holds the background color.
     * @param snippetResponseData Holds the layout data used for the items.
     */
    fun applySnippetLayoutAndColor(snippetData: SnippetItemListResponse, snippetResponseData: SnippetResponseData) {
        val layoutData = snippetResponseData.layoutData
        val appearanceData = snippetData.bgColor
        // A null itemList leaves every item unchanged. The appearance and layout checks are made
        // per item.
        snippetData.itemList?.let { snippetItems ->
            for (item in snippetItems) {
                if (layoutData != null) {
                    (item as? ItemSpanProvider)?.spanLayoutConfig =
                        SpanLayoutConfig.create(
                            SpanLayoutConfigData(
                                layoutData.layoutType,
                                layoutData.sectionCount
                                    ?.toInt()
                                    ?.run {
                                        // Caps the section count at the item count. For example,
                                        // sectionCount 4 with 3 items gives 3.
                                        min(
                                            snippetData.itemList?.size ?: Integer.MAX_VALUE,
                                            this
                                        )
                                    }
                            )
                        )
                }

                if (appearanceData != null){
                    (item as? BgColorHolder)?.apply {
                        bgColor = appearanceData
                    }

                    (item as? ImageTextSnippetDataType32)?.apply {
                        bgColor = appearanceData
                    }
                }
            }
        }
    }

}
