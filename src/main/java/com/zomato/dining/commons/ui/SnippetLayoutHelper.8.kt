package com.zomato.dining.commons.ui

import android.graphics.Paint
import android.graphics.Rect
import androidx.core.content.res.ResourcesCompat
import com.zomato.commons.helpers.HelperUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.interfaces.CardCountProvider
import com.zomato.ui.atomiclib.data.interfaces.ImageBackgroundData
import com.zomato.ui.atomiclib.data.interfaces.VisibleCardsData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.organisms.snippets.rescards.v2type13.V2RestaurantCardDataType13
import com.zomato.ui.lib.organisms.snippets.ticket.type12.TicketSnippetType12Data
import com.zomato.ui.lib.utils.ImageDimensionHelper
import kotlin.math.floor
import kotlin.math.max
import ticketnew.android.ui.R

object SnippetLayoutHelper {

    /**
     * Urls are appended and never removed here, so the same url can be stored more than once.
     */
    val cachedItems = ArrayList<String>()

    /**
     * Updates the image size of the snippet, taking the number of visible cards into account (1 by default)
     * */
    fun updateImageDimensions(data: UniversalRvData?) {
        val imageData = (data as? ImageBackgroundData)?.imageData ?: return
        val visibleCardsData: VisibleCardsData? = data as? CardCountProvider
        // When the data does not provide a card count, the image is sized for one visible card.
        ImageDimensionHelper.updateImageSize(imageData, visibleCardsData?.visibleCards ?: 1f, null)
    }

    /**
     * Stores the url of the video snippet if it is not blank
     * */
    fun collectVideoUrl(data: NetworkVideoData?) {
        // A blank url becomes null so that only non-blank urls are stored.
        val url = data?.url?.run { this.ifBlank { null } }
        if (url != null) cachedItems.add(url)
    }

    /**
     * Calculates the height of every type 12 ticket snippet in the list from the heights of its text blocks
     * and stores the largest one as the height of all of them
     * */
    fun computeSnippetHeight(list: List<UniversalRvData?>) {
        // The check looks only at the first item. An empty list, or one whose first item is null
        // or another type, returns without changing anything.
        if (HelperUtils.getItemAtIndex(0, list) !is TicketSnippetType12Data) {
            return
        }

        var maxSnippetHeightInSection = Int.MIN_VALUE

        // The paints are built once from the first item's fonts and reused for every item, so
        // later items with different fonts are measured with the first item's fonts.
        val data0 = HelperUtils.getItemAtIndex(0, list) as? TicketSnippetType12Data
        val titleRect = Rect()
        val titlePaint = ViewUtils.createTextPaint(data0?.titleData?.font, 40, titleRect)
        val subtitleRect = Rect()
        val subtitlePaint = ViewUtils.createTextPaint(data0?.subtitleData?.font, 38, subtitleRect)
        val subtitle2Rect = Rect()
        val subtitlePaint2 = ViewUtils.createTextPaint(data0?.subtitle2Data?.font, 11, subtitle2Rect)
        val subtitle3Rect = Rect()
        val subtitlePaint3 = ViewUtils.createTextPaint(data0?.subtitle3Data?.font, 11, subtitle3Rect)
        val subtitle4Rect = Rect()
        val subtitlePaint4 = ViewUtils.createTextPaint(data0?.subtitle4Data?.font, 33, subtitle4Rect)
        val subtitle5Rect = Rect()
        val subtitlePaint5 = ViewUtils.createTextPaint(data0?.subtitle5Data?.font, 11, subtitle5Rect)
        val bottomContainerTitleRect = Rect()
        val bottomContainerTitlePaint =
            ViewUtils.createTextPaint(data0?.bottomContainerData?.titleData?.font, 11, bottomContainerTitleRect)

        list.forEach {
            // Every element is cast to TicketSnippetType12Data, so a list that starts with one but
            // holds any other type, or a null, throws ClassCastException here.
            val item = it as TicketSnippetType12Data

            // A blank or missing text counts as 0 lines even if maxLines is set. A present text
            // with no maxLines counts as 1 line.
            val titlelines = if (!item.titleData?.text.isNullOrBlank()) item.titleData?.maxLines ?: 1 else 0
            val subtitlelines = if (!item.subtitleData?.text.isNullOrBlank()) item.subtitleData?.maxLines ?: 1 else 0
            val subtitle2lines = if (item.subtitle2Data?.text.isNullOrBlank()) 0 else item.subtitle2Data?.maxLines ?: 1
            val subtitle3lines = if (item.subtitle3Data?.text.isNullOrBlank()) 0 else item.subtitle3Data?.maxLines ?: 1
            val subtitle4lines = if (item.subtitle4Data?.text.isNullOrBlank()) 0 else item.subtitle4Data?.maxLines ?: 1
            val subtitle5lines = if (item.subtitle5Data?.text.isNullOrBlank()) 0 else item.subtitle5Data?.maxLines ?: 1
            val bottomContainerTitleLines =
                if (item.bottomContainerData?.titleData?.text.isNullOrBlank()) 0 else item.bottomContainerData?.titleData?.maxLines ?: 1

            var totalheight = 0f
            val titleHeight = ViewUtils.getTextBlockHeight(titlePaint, titlelines, ResourceUtils.getDimension(R.dimen.size_12))

            val subtitleHeight =
                ViewUtils.getTextBlockHeight(subtitlePaint, subtitlelines, ResourceUtils.getDimension(R.dimen.sushi_spacing_femto))

            val subtitle2Height =
                ViewUtils.getTextBlockHeight(subtitlePaint2, subtitle2lines, ResourceUtils.getDimension(R.dimen.sushi_spacing_femto)) +
                        ViewUtils.getTextBlockHeight(subtitlePaint3, subtitle3lines, ResourceUtils.getDimension(R.dimen.sushi_spacing_femto))

            // When the two heights are equal, neither branch runs and totalheight stays 0, so the
            // middle block adds nothing to the snippet height.
            if (subtitleHeight > subtitle2Height)
                totalheight = subtitleHeight + ResourceUtils.getDimension(R.dimen.size_8)
            else if (subtitleHeight < subtitle2Height)
                totalheight = subtitle2Height + ResourceUtils.getDimension(R.dimen.size_8)

            var subtitle4Height =
                ViewUtils.getTextBlockHeight(subtitlePaint4, subtitle4lines, ResourceUtils.getDimension(R.dimen.size_12))

            var offerHeight = ViewUtils.getTextBlockHeight(subtitlePaint5, subtitle5lines, ResourceUtils.getDimension(R.dimen.size22))

            // With both bottom blocks empty, a fixed gap of size_12 is added instead. With only
            // one empty, size18 is added to the other block.
            if (offerHeight == 0f && subtitle4Height == 0f)
                totalheight += ResourceUtils.getDimension(R.dimen.size_12)
            else if (offerHeight == 0f)
                subtitle4Height += ResourceUtils.getDimension(R.dimen.size18)
            else if (subtitle4Height == 0f)
                offerHeight += ResourceUtils.getDimension(R.dimen.size18)

            val bottomLayoutHeight =
                ViewUtils.getTextBlockHeight(bottomContainerTitlePaint, bottomContainerTitleLines, ResourceUtils.getDimension(R.dimen.size_8))

            // The 1f is added before truncation, so a fractional height such as 120.4 becomes 121
            // after toInt().
            val snippetHeight = titleHeight + totalheight + subtitle4Height + offerHeight + bottomLayoutHeight +
                    ResourceUtils.getDimension(R.dimen.sushi_spacing_nano) + 1f

            // Starting from Int.MIN_VALUE, an empty list leaves no item to write to, so the
            // sentinel never reaches any snippet.
            maxSnippetHeightInSection = max(snippetHeight.toInt(), maxSnippetHeightInSection)
        }

        // A second pass is needed because the maximum is known only after every item has been
        // measured. All snippets in the section then get the same height.
        list.forEach {
            val item = it as TicketSnippetType12Data
            item.snippetHeight = maxSnippetHeightInSection
        }
    }

    /**
     * Sets the width of the bottom container to the widest single line bottom item,
     * or to the full available width when an item's title needs more than one line
     * */
    fun computeBottomContainerWidth(data: V2RestaurantCardDataType13) {
        val paint = Paint()
        paint.textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_200)
        paint.typeface = ResourcesCompat.c(R.font.okra_regular, ResourceUtils.context)
        paint.style = Paint.Style.FILL
        val sidePadding = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_16)
        val maxWidth =
            floor((ViewUtils.getScreenWidth(AtomicContextHolder.context) - sidePadding * 2).toDouble()).toFloat()
        var maxRowWidth = 0f
        data.bottomItems?.takeIf { it.isNotEmpty() }?.forEach { item ->
            val iconWidth = item.imageData?.width?.let { ViewUtils.dpToPx(it) } ?: sidePadding
            // space taken next to the title by the image and the padding
            val occupiedWidth = (iconWidth * 2 + sidePadding).toFloat()
            // A null text becomes the literal string "null" here and is measured as such.
            val lines = ViewUtils.splitTextIntoLines(item.titleData?.text.toString(), maxWidth - occupiedWidth, paint)
            if (lines.size == 1) {
                maxRowWidth = max(maxRowWidth, paint.measureText(HelperUtils.getItemAtIndex(0, lines) as String) + occupiedWidth)
            } else if (lines.size > 1) {
                // A wrapped title fills the whole available width, and later single-line items
                // cannot widen the row beyond it.
                maxRowWidth = maxWidth
            }
        }
        // If there are no bottom items, or no title yields any line, the width is set to 0.
        data.bottomContainerWidth = maxRowWidth.toInt()
    }
}
