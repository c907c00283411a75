package com.zomato.dining.commons.ui

import android.graphics.Paint
import android.graphics.Rect
import androidx.core.content.res.ResourcesCompat
import com.zomato.commons.helpers.HelperUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.SpanUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData
import com.zomato.ui.lib.organisms.snippets.ticket.type8.TicketSnippetType8Data
import com.zomato.ui.lib.utils.GradientUtils
import ticketnew.android.ui.R
import kotlin.math.max
import kotlin.math.min

object SnippetLayoutHelper {

    /**
     * Measures every ticket snippet in the list and gives all of them the height of the tallest one.
     */
    @JvmStatic
    fun setSnippetHeights(userBookingList: List<*>, flowMaxHeight: Float) {
        // Only the first element is type-checked; every later element is cast unchecked, so a
        // mixed list throws ClassCastException. An empty list returns here.
        if (HelperUtils.getItemAtIndex(0, userBookingList) !is TicketSnippetType8Data) return
        val snippetWidth = SpanUtils.getItemWidth(ResourceUtils.appContext, 2, flowMaxHeight)
        val sample = HelperUtils.getItemAtIndex(0, userBookingList) as TicketSnippetType8Data?

        val regularFont = ResourcesCompat.getFont(ResourceUtils.appContext, R.font.okra_bold) ?: return

        val topContainerTitleFontMetrics = Rect()
        // Paints are built once from the first snippet's fonts and reused for every snippet, so
        // line heights follow that sample, not each item's own font.
        val topContainerTextPaint =
            ViewUtils2.getTextPaint(sample?.topContainer?.titleData?.font, 31, topContainerTitleFontMetrics)

        val titleFontMetrics = Rect()
        val titleTextPaint = ViewUtils2.getTextPaint(sample?.titleData?.font, 22, titleFontMetrics)

        val subtitleFontMetrics = Rect()
        val subtitleTextPaint = ViewUtils2.getTextPaint(sample?.subtitleData?.font, 13, subtitleFontMetrics)

        val subTitle2PaintBounds = Rect()
        val subTitle2TextPaint: Paint =
            ViewUtils2.getTextPaint(sample?.subtitle2Data?.font, 46, subTitle2PaintBounds)

        val subtitle3FontMetrics = Rect()
        val subtitle3TextPaint =
            ViewUtils2.getTextPaint(sample?.subtitle3Data?.font, 13, subtitle3FontMetrics)

        // These flags are collected in a first pass because a subtitle3 or markdown subtitle in
        // any one snippet changes the height of all of them.
        var hasSubtitle3 = false
        var shouldAddMargin = false

        userBookingList.forEach {
            val snippetData = (it as TicketSnippetType8Data)
            if (snippetData.subtitle3Data != null) {
                hasSubtitle3 = true
            }

            if (snippetData.subtitleData?.isMarkdown == 1) {
                // A markdown subtitle in any snippet adds extra spacing to all of them
                shouldAddMargin = true
            }
        }

        // Starts at Int.MIN_VALUE so the first snippet's height always wins the max; the value is
        // then shared by every snippet in the list.
        var snippetHeight = Int.MIN_VALUE

        userBookingList.forEach {
            val snippetData = (it as TicketSnippetType8Data)

            // A blank text reserves no lines; a present text with no maxLines reserves one.
            val topContainerMaxLine =
                if (!snippetData.topContainer?.titleData?.text.isNullOrBlank()) snippetData.topContainer?.titleData?.maxLines
                    ?: 1 else 0
            val titleMaxLine =
                if (snippetData.titleData?.text.isNullOrBlank()) 0 else snippetData.titleData?.maxLines ?: 1
            val subTitleMaxLine =
                if (snippetData.subtitleData?.text.isNullOrBlank()) 0 else snippetData.subtitleData?.maxLines ?: 1
            val subTitle2MaxLines =
                if (snippetData.subtitle2Data?.text.isNullOrBlank()) 0 else snippetData.subtitle2Data?.maxLines ?: 2

            val subTitleTwoSizePx = ViewUtils2.getTextSize(snippetData.subtitle2Data?.font, 46)
            val subTitleTwoTextFont = ViewUtils2.getTypeface(snippetData.subtitle2Data?.font, 46)
                ?: regularFont

            val subTitle2EffectiveLines = GradientUtils.getLineCount(
                ResourceUtils.appContext,
                listOf(ViewUtils3.nonNullString(snippetData.subtitle2Data?.text)),
                ResourceUtils.getDimension(R.dimen.size_32),
                subTitleTwoTextFont,
                subTitleTwoSizePx,
                ResourceUtils.getDimension(R.dimen.sushi_spacing_pico) + snippetWidth
            )
            // The rendered line count is capped by maxLines, so a short subtitle2 reserves only
            // the lines it needs, up to 2 by default.
            val subTitle2MaxLine = min(subTitle2EffectiveLines, subTitle2MaxLines)

            val subtitle3MaxLines =
                if (snippetData.subtitle3Data?.text.isNullOrBlank()) 0 else snippetData.subtitle3Data?.maxLines
                    ?: 1

            val topContainerTextHeightWithSpacing = ViewUtils2.getTextHeight(
                topContainerTextPaint,
                topContainerMaxLine,
                ResourceUtils.getDimension(R.dimen.sushi_spacing_extra)
            )

            var thumbnailHeight = 0f
            if (snippetData.image != null) {
                snippetData.image?.aspectRatio?.let {
                    // Height follows the image aspect ratio over the width minus size32, plus
                    // spacing; e.g. 300px usable width at ratio 1.5 gives 200px before spacing. An
                    // image with no aspect ratio adds nothing.
                    thumbnailHeight =
                        (snippetWidth - ResourceUtils.getDimensionPixelSize(R.dimen.size32)) / it.toFloat() +
                                ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
                }
            }

            val titleTextHeightWithSpacing = ViewUtils2.getTextHeight(
                titleTextPaint,
                titleMaxLine,
                ResourceUtils.getDimension(R.dimen.sushi_spacing_extra)
            )
            val subTitleTextHeightWithSpacing = ViewUtils2.getTextHeight(
                subtitleTextPaint,
                subTitleMaxLine,
                ResourceUtils.getDimension(R.dimen.dimen_12)
            )
            val subTitle2TextHeightWithSpacing = ViewUtils2.getTextHeight(
                subTitle2TextPaint,
                subTitle2MaxLine,
                ResourceUtils.getDimension(R.dimen.size_4)
            )
            var subtitle3TextHeightWithSpacing = ViewUtils2.getTextHeight(
                subtitle3TextPaint,
                subtitle3MaxLines,
                ResourceUtils.getDimension(R.dimen.sushi_spacing_extra)
            )
            // When no snippet has subtitle3, a fixed size_12 gap stands in for it so the bottom
            // spacing stays the same.
            if (!hasSubtitle3) {
                subtitle3TextHeightWithSpacing = ResourceUtils.getDimension(R.dimen.size_12)
            }

            val isSubtitlePresent =
                if (shouldAddMargin) {
                    ResourceUtils.getDimension(R.dimen.size_6)
                } else {
                    0f
                }

            // The bottom header spacing depends on whether the top container has a separator.
            val fullBottomHeaderHeight =
                if (snippetData.topContainer?.separator != null) ResourceUtils.getDimension(R.dimen.sushi_spacing_femto)
                else ResourceUtils.getDimension(R.dimen.sushi_spacing_pico)

            val textHeight =
                (topContainerTextHeightWithSpacing
                        + titleTextHeightWithSpacing
                        + subTitleTextHeightWithSpacing
                        + subTitle2TextHeightWithSpacing
                        + subtitle3TextHeightWithSpacing
                        + fullBottomHeaderHeight
                        + ResourceUtils.getDimension(R.dimen.sushi_spacing_nano)
                        + 1f
                        + isSubtitlePresent
                        + thumbnailHeight)

            // The Float total is truncated toward zero before it is compared.
            snippetHeight = max(textHeight.toInt(), snippetHeight)
        }
        // All snippets get the same height so the cards line up evenly.
        userBookingList.forEach {
            (it as TicketSnippetType8Data).snippetHeight = snippetHeight
        }
    }

    /**
     * Shortens every horizontal subtitle so that it fits into the columns available on screen.
     */
    @JvmStatic
    fun ellipsizeHorizontalSubtitles(
        verticalSubtitleList: MutableList<VerticalSubtitleListingData>?,
        spotTotalPadding: Float,
        paddingOfTextBetweenDots: Float
    ) {
        // Column limit is the screen width minus padding on both sides, divided by the per-column
        // width; e.g. 1080px screen, 16px padding, 8px per column gives 131 columns.
        val horizontalSubTitle1ColumnLimit =
            ((ViewUtils2.getScreenWidth() - (spotTotalPadding + 0f) * 2) / paddingOfTextBetweenDots).toInt()

        // A null list, or a null horizontalSubtitles entry, is skipped without change.
        verticalSubtitleList?.forEach {
            it.horizontalSubtitles?.forEach {
                it.text = GradientUtils.getEllipsizedText(
                    ResourceUtils.appContext,
                    it,
                    horizontalSubTitle1ColumnLimit
                )
            }
        }
    }
}
