package com.zomato.dining.commons.ui

import android.graphics.Paint
import android.graphics.Rect
import androidx.core.content.res.ResourcesCompat
import com.zomato.commons.helpers.HelperUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.utils.SpanUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.nonNullString
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type32.V3ImageTextSnippetDataType32
import com.zomato.ui.lib.utils.GradientUtils
import ticketnew.android.ui.R

object SnippetLayoutHelper {

    /**
     * Measures every snippet of the list and gives all of them the same top and bottom container
     * heights. The text styles are taken from the first snippet of the list.
     */
    @JvmStatic
    fun applyContainerHeights(
        dataList: List<*>,
        insetHorizontal: Float,
       ) {
        // Only lists whose first element is a V3ImageTextSnippetDataType32 are measured; an empty
        // list or any other first element returns without touching any snippet.
        if (HelperUtils.getOrNull(0, dataList) !is V3ImageTextSnippetDataType32) return
        val availableWidth =
            SpanUtils.getItemWidth(ResourceUtils.getContext(), 2,insetHorizontal, ResourceUtils.getDimensionPixelOffset(R.dimen.size_36))
        val maxAvailableWidth = availableWidth.toFloat()
        val prototypeItem = HelperUtils.getOrNull(0, dataList) as V3ImageTextSnippetDataType32?
        val typefaceRegularFont = ResourcesCompat.c(R.font.okra_regular, ResourceUtils.getContext()) ?: return
        ResourcesCompat.c(R.font.okra_semibold, ResourceUtils.getContext()) ?: return
        ResourcesCompat.c(R.font.okra_bold, ResourceUtils.getContext()) ?: return
        val typefaceMediumFont = ResourcesCompat.c(R.font.okra_medium, ResourceUtils.getContext()) ?: return
        val titleText = ResourceUtils.getString(R.string.placeholder_text)
        val tempBounds = Rect()
        // One paint per text style of the first snippet
        val cachedTryTitleTextSize0 = Paint()
        val p000 = prototypeItem?.titleData?.font
        cachedTryTitleTextSize0.textSize = ViewUtils2.resolveTextSize(p000, 24)
        cachedTryTitleTextSize0.typeface = ViewUtils2.resolveTypeface(p000, 24)
        cachedTryTitleTextSize0.style = Paint.Style.FILL
        cachedTryTitleTextSize0.getTextBounds(titleText, 0, titleText.length, tempBounds)

        val cachedTryTitleTextSize1 = Paint()
        val p100 = prototypeItem?.subtitle1Data?.font
        cachedTryTitleTextSize1.textSize = ViewUtils2.resolveTextSize(p100, 43)
        cachedTryTitleTextSize1.typeface = ViewUtils2.resolveTypeface(p100, 43)
        cachedTryTitleTextSize1.style = Paint.Style.FILL
        cachedTryTitleTextSize1.getTextBounds(titleText, 0, titleText.length, tempBounds)

        val cachedTryTitleTextSize2 = Paint()
        val p200 = prototypeItem?.subtitleData?.font
        cachedTryTitleTextSize2.textSize = ViewUtils2.resolveTextSize(p200, 22)
        cachedTryTitleTextSize2.typeface = ViewUtils2.resolveTypeface(p200, 22)
        cachedTryTitleTextSize2.style = Paint.Style.FILL
        cachedTryTitleTextSize2.getTextBounds(titleText, 0, titleText.length, tempBounds)

        val cachedTryTitleTextSize3 = Paint()
        val p300 = prototypeItem?.subtitle2Data?.font
        cachedTryTitleTextSize3.textSize = ViewUtils2.resolveTextSize(p300, 34)
        cachedTryTitleTextSize3.typeface = ViewUtils2.resolveTypeface(p300, 34)
        cachedTryTitleTextSize3.style = Paint.Style.FILL
        cachedTryTitleTextSize3.getTextBounds(titleText, 0, titleText.length, tempBounds)

        val cachedTryTitleTextSize4 = Paint()
        val p400 = prototypeItem?.subtitle3Data?.font
        cachedTryTitleTextSize4.textSize = ViewUtils2.resolveTextSize(p400, 12)
        cachedTryTitleTextSize4.typeface = ViewUtils2.resolveTypeface(p400, 12)
        cachedTryTitleTextSize4.style = Paint.Style.FILL
        cachedTryTitleTextSize4.getTextBounds(titleText, 0, titleText.length, tempBounds)

        val cachedTryTitleTextSize5 = Paint()
        val p500 = prototypeItem?.subtitle4Data?.font
        cachedTryTitleTextSize5.textSize = ViewUtils2.resolveTextSize(p500, 12)
        cachedTryTitleTextSize5.typeface = ViewUtils2.resolveTypeface(p500, 12)
        cachedTryTitleTextSize5.style = Paint.Style.FILL
        cachedTryTitleTextSize5.getTextBounds(titleText, 0, titleText.length, tempBounds)

        val cachedTryTitleTextSize6 = Paint()
        val p600 = prototypeItem?.topContainer?.stickyTitleData?.font
        cachedTryTitleTextSize6.textSize = ViewUtils2.resolveTextSize(p600, 44)
        cachedTryTitleTextSize6.typeface = ViewUtils2.resolveTypeface(p600, 44)
        cachedTryTitleTextSize6.style = Paint.Style.FILL
        cachedTryTitleTextSize6.getTextBounds(titleText, 0, titleText.length, tempBounds)

        val cachedTryTitleTextSize7 = Paint()
        val p700 = prototypeItem?.bottomContainerData?.titleData?.font
        cachedTryTitleTextSize7.textSize = ViewUtils2.resolveTextSize(p700, 12)
        cachedTryTitleTextSize7.typeface = ViewUtils2.resolveTypeface(p700, 12)
        cachedTryTitleTextSize7.style = Paint.Style.FILL
        cachedTryTitleTextSize7.getTextBounds(titleText, 0, titleText.length, tempBounds)

        val cachedTryTitleTextSize8 = Paint()
        val p800 = prototypeItem?.bottomContainerData?.subtitleData?.font
        cachedTryTitleTextSize8.textSize = ViewUtils2.resolveTextSize(p800, 12)
        cachedTryTitleTextSize8.typeface = ViewUtils2.resolveTypeface(p800, 12)
        cachedTryTitleTextSize8.style = Paint.Style.FILL
        cachedTryTitleTextSize8.getTextBounds(titleText, 0, titleText.length, tempBounds)

        @Suppress("UNCHECKED_CAST")
        val snippets = dataList as List<V3ImageTextSnippetDataType32>
        val anyHasTopContainer = snippets.any { it.topContainer != null }
        // Stays Int.MIN_VALUE when no snippet has a top part. The second loop then writes it only
        // to snippets with a topContainer, which can happen only if anyHasTopContainer is true.
        var topContainerHeight = Int.MIN_VALUE
        // Holds the tallest full snippet height. A non-empty list always raises it above
        // Int.MIN_VALUE, so the subtractions in the second loop cannot underflow.
        var maxBottomAll = Int.MIN_VALUE
        snippets.forEach { v3ImageTextSnippetDataType32 ->
            val stickyLines = if (!v3ImageTextSnippetDataType32.topContainer?.stickyTitleData?.text.isNullOrBlank()) v3ImageTextSnippetDataType32.topContainer?.stickyTitleData?.maxLines ?: 1 else 0
            val bottomTitleLines = if (!v3ImageTextSnippetDataType32.bottomContainerData?.titleData?.text.isNullOrBlank()) v3ImageTextSnippetDataType32.bottomContainerData?.titleData?.maxLines ?: 1 else 0
            val bottomSubtitleLines = if (!v3ImageTextSnippetDataType32.bottomContainerData?.subtitleData?.text.isNullOrBlank()) v3ImageTextSnippetDataType32.bottomContainerData?.subtitleData?.maxLines ?: 1 else 0
            // The title defaults to at most 3 lines. Unlike the other texts, its real wrapped line
            // count is measured and then capped by this limit.
            val titleMax = v3ImageTextSnippetDataType32.titleData?.maxLines ?: 3
            val measuredTitleLines = minOf(
                GradientUtils.measureLineCount(ResourceUtils.getContext(), listOf<String?>(v3ImageTextSnippetDataType32.titleData?.text.nonNullString()), ResourceUtils.getDimension(R.dimen.size24), ViewUtils2.resolveTypeface(prototypeItem?.titleData?.font, 24) ?: typefaceMediumFont, ViewUtils2.resolveTextSize(prototypeItem?.titleData?.font, 24), maxWidth = maxAvailableWidth),
                titleMax
            )
            val subtitle1Max = if (!v3ImageTextSnippetDataType32.subtitle1Data?.text.isNullOrBlank()) v3ImageTextSnippetDataType32.subtitle1Data?.maxLines ?: 1 else 0
            val subtitleM = if (!v3ImageTextSnippetDataType32.subtitleData?.text.isNullOrBlank()) v3ImageTextSnippetDataType32.subtitleData?.maxLines ?: 1 else 0
            val subtitle2Lines = if (!v3ImageTextSnippetDataType32.subtitle2Data?.text.isNullOrBlank()) v3ImageTextSnippetDataType32.subtitle2Data?.maxLines ?: 1 else 0
            val subtitle3Lines = if (!v3ImageTextSnippetDataType32.subtitle3Data?.text.isNullOrBlank()) v3ImageTextSnippetDataType32.subtitle3Data?.maxLines ?: 1 else 0
            val subtitle4Lines = if (!v3ImageTextSnippetDataType32.subtitle4Data?.text.isNullOrBlank()) v3ImageTextSnippetDataType32.subtitle4Data?.maxLines ?: 1 else 0
            // Text heights: line height of each paint times the number of lines
            val stickyFontMetrics = cachedTryTitleTextSize6.fontMetrics
            // One line is descent minus ascent, where ascent is negative. For example, ascent -20
            // and descent 5 give 25 px per line, so 2 sticky lines give 50.
            val h0 = (stickyFontMetrics.descent - stickyFontMetrics.ascent) * stickyLines
            val bottomTitleDescent = cachedTryTitleTextSize7.fontMetrics.descent
            val bottomSubtitleDescent = cachedTryTitleTextSize8.fontMetrics.descent
            val titleFontMetrics = cachedTryTitleTextSize0.fontMetrics
            val titleM = (titleFontMetrics.descent - titleFontMetrics.ascent) * measuredTitleLines
            val subtitle1FontMetrics = cachedTryTitleTextSize1.fontMetrics
            val t0i = (subtitle1FontMetrics.descent - subtitle1FontMetrics.ascent) * subtitle1Max
            val subtitleFontMetrics = cachedTryTitleTextSize2.fontMetrics
            val t1i = (subtitleFontMetrics.descent - subtitleFontMetrics.ascent) * subtitleM
            val subtitle2FontMetrics = cachedTryTitleTextSize3.fontMetrics
            val t2i = (subtitle2FontMetrics.descent - subtitle2FontMetrics.ascent) * subtitle2Lines
            val subtitle3FontMetrics = cachedTryTitleTextSize4.fontMetrics
            val t3i = (subtitle3FontMetrics.descent - subtitle3FontMetrics.ascent) * subtitle3Lines
            val subtitle4FontMetrics = cachedTryTitleTextSize5.fontMetrics
            val t4i = (subtitle4FontMetrics.descent - subtitle4FontMetrics.ascent) * subtitle4Lines

            val topImageHeight = if (v3ImageTextSnippetDataType32.topContainer?.image != null) ResourceUtils.getDimension(R.dimen.dimen_12) else 0f
            // The top part is as tall as whichever of the top image and the sticky title is
            // taller.
            val topPart = maxOf(topImageHeight, h0)
            // The extra padding is added only when the top part has content, so an empty
            // topContainer adds no height.
            val topBlockH = if (topPart > 0f) topPart + ResourceUtils.getDimension(R.dimen.size_38) else 0f
            if (topPart > 0f) {
                // The last snippet with a non-empty top part wins, not the tallest. Every snippet
                // with a topContainer receives this one value.
                topContainerHeight = topBlockH.toInt()
            }
            val aspectRatio = (v3ImageTextSnippetDataType32.image?.aspectRatio)?.toFloat()
            val width = if (aspectRatio != null) {
                (maxAvailableWidth / aspectRatio) - ResourceUtils.getDimension(R.dimen.dimen_16)
            } else {
                0f
            }
            val imageH = if (v3ImageTextSnippetDataType32.image != null) width + ResourceUtils.getDimension(R.dimen.size_8) else 0f
            val topTagsH = if (v3ImageTextSnippetDataType32.topTags != null) {
                ResourceUtils.getDimensionPixelOffset(R.dimen.size14) + ResourceUtils.getDimensionPixelOffset(R.dimen.size_20)
            } else 0
            val titleSpacing = ResourceUtils.getDimension(R.dimen.size_8)
            // Each block adds its spacing only when its data object exists. A present but blank
            // text therefore still adds spacing with zero lines.
            val t0C = if (v3ImageTextSnippetDataType32.titleData != null) (titleM + titleSpacing) else 0f
            val t1C = if (v3ImageTextSnippetDataType32.subtitle1Data != null) (t0i + ResourceUtils.getDimension(R.dimen.size_8)) else 0f
            val t2C = if (v3ImageTextSnippetDataType32.subtitleData != null) {
                (t1i + ResourceUtils.getDimension(R.dimen.dimen_10))
            } else {
                0f
            }
            val h2 = if (v3ImageTextSnippetDataType32.subtitle2Data != null) (t2i + ResourceUtils.getDimension(R.dimen.dimen_12)) else 0f
            var t3C = if (v3ImageTextSnippetDataType32.subtitle3Data != null) (t3i + ResourceUtils.getDimension(R.dimen.dimen_2)) else 0f
            var t4C = if (v3ImageTextSnippetDataType32.subtitle4Data != null) (t4i + ResourceUtils.getDimension(R.dimen.dimen_2)) else 0f
            // Only one of subtitle3 and subtitle4 takes space, subtitle3 first
            if (t3C > 0f) t4C = 0f
            if (t4C > 0f) t3C = 0f
            val sectionHeaderH = if (v3ImageTextSnippetDataType32.sectionHeader != null) {
                (v3ImageTextSnippetDataType32.sectionHeader?.image?.height?.toFloat() ?: ResourceUtils.getDimension(R.dimen.size_12)) + ResourceUtils.getDimension(R.dimen.size_12)
            } else {
                0f
            }
            var bottomTagsH = 0f
            var bottomTagsText = ""
            for (ii in 0..< (v3ImageTextSnippetDataType32.bottomTags?.size ?: 0)) {
                val bottomTags1 = v3ImageTextSnippetDataType32.bottomTags
                val text = if (bottomTags1 != null) {
                    (HelperUtils.getOrNull(ii, bottomTags1) as TagData?)?.tagText?.text
                } else {
                    null
                }
                // A null tagText appends the literal string "null", so missing tag texts still
                // count toward the measured width.
                bottomTagsText += text
            }
            val bottomTagsLineCount = GradientUtils.measureLineCount(ResourceUtils.getContext(), listOf(bottomTagsText), ResourceUtils.getDimension(R.dimen.size_30) * (v3ImageTextSnippetDataType32.bottomTags?.size
                ?: 1), typefaceRegularFont, ResourceUtils.getDimension(R.dimen.sushi_textsize_200), maxAvailableWidth - ResourceUtils.getDimension(R.dimen.size24)).coerceAtLeast(1)
            val bottomTagsTitleHeight = ResourceUtils.getDimension(R.dimen.size_30) * bottomTagsLineCount
            if (v3ImageTextSnippetDataType32.bottomTags != null) {
                bottomTagsH = bottomTagsTitleHeight + ResourceUtils.getDimension(R.dimen.size_8)
            }
            val bottomPadding = ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_16)
            // The trailing + 1 rounds the height up before toInt() truncates it, so a sum of 120.4
            // becomes 121.
            val bottomH = (imageH + topTagsH + t0C + bottomTagsH + t2C + t1C + h2 + t3C + t4C + sectionHeaderH + 0f + 1)
                .toInt() + bottomPadding
            if (v3ImageTextSnippetDataType32.topContainer != null) {
                // Snippets with a topContainer are compared by their full height, so the tallest
                // total height across all snippets sets maxBottomAll.
                maxBottomAll = maxOf(maxBottomAll, bottomH + topBlockH.toInt())
            } else {
                maxBottomAll = maxOf(maxBottomAll, bottomH)
            }
        }
        snippets.forEach { item ->
            if (anyHasTopContainer) {
                if (item.topContainer != null) {
                    item.topContainerHeight = topContainerHeight
                    // The top and bottom containers together always sum to maxBottomAll, which
                    // makes snippets with a topContainer equally tall.
                    item.bottomContainerHeight = maxBottomAll - topContainerHeight
                } else {
                    item.topContainerHeight = 0
                    // When some snippet has a topContainer, snippets without one get a shorter
                    // bottom container, reduced by a fixed offset, instead of a top container.
                    item.bottomContainerHeight = maxBottomAll - ResourceUtils.getDimensionPixelOffset(R.dimen.size24)
                }
            } else {
                item.topContainerHeight = 0
                item.bottomContainerHeight = maxBottomAll
            }
        }
    }
}
