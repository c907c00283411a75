package com.zomato.dining.commons.ui

import android.graphics.Paint
import android.graphics.Rect
import androidx.core.content.res.ResourcesCompat
import com.zomato.commons.helpers.HelperUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.interfaces.HasTagData
import com.zomato.ui.atomiclib.utils.SpanUtils
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type33.V2ImageTextSnippetDataType33
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type34.V2ImageTextSnippetDataType34
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type69.V2ImageTextSnippetDataType69
import com.zomato.ui.lib.utils.GradientUtils
import com.application.edition.commons.crashlogger.CrashLogger
import co.touchlab.kermit.h_2
import ticketnew.android.ui.R
import kotlin.math.min

object SnippetLayoutHelper {

    /**
     * Measures each item's title and subtitle lines. Every item then gets the same tallest
     * container height and title line count, so cards in a row line up.
     */
    fun applyTitleMetrics(
        items: List<V2ImageTextSnippetDataType69>,
        resCurrencyMultiplier: Float
    ) {
        try {
            // Measurement string, replaced below by the start of the first title when there is one
            var fontMeasurementString = ResourceUtils.getString(R.string.zomato)

            val multiplier = SpanUtils.getItemWidth(ResourceUtils.appContext, 2, resCurrencyMultiplier)

            val horizontalGap = ResourceUtils.getDimension(R.dimen.size_8) * 2

            // Fonts
            val fontSemiBold = ResourcesCompat.getFont(ResourceUtils.appContext, R.font.okra_semibold)
            val fontMedium = ResourcesCompat.getFont(ResourceUtils.appContext, R.font.okra_medium)
            // An early return here leaves every item's maxContainerHeight and titleLineCount as
            // they were.
            if (fontSemiBold == null || fontMedium == null) return // Nothing is measured without both fonts

            // Only the first three characters of the first title are kept, and only when that text
            // is non-null. The bounds from these characters set the per-line height for every
            // item.
            items.firstOrNull()?.titleData?.text?.take(3)?.let { fontMeasurementString = it }

            // Prepare Paints and Rects for bounds measurement
            val titleTextBounds = Rect()
            val titlePaint = Paint().apply {
                textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_400)
                typeface = fontSemiBold
                style = Paint.Style.FILL
            }
            titlePaint.getTextBounds(
                fontMeasurementString,
                0,
                fontMeasurementString.length,
                titleTextBounds
            )

            val subTitleTextBounds = Rect()
            val subTitlePaint = Paint().apply {
                textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_300)
                typeface = fontSemiBold
                style = Paint.Style.FILL
            }
            subTitlePaint.getTextBounds(
                fontMeasurementString,
                0,
                fontMeasurementString.length,
                subTitleTextBounds
            )

            // Metrics accumulation
            var maxTitleLines = Int.MIN_VALUE
            // Int.MIN_VALUE is left in place when items is empty. The loop that writes results
            // then has nothing to write to, so it never reaches any item.
            var maxContainerHeight = Int.MIN_VALUE

            items.forEach { item ->
                val itemMaxLines = item.titleData?.maxLines ?: 2 // Default to 2 if not specified

                val titleMeasuredLines = min(
                    GradientUtils.getMaxLineCount(
                        ResourceUtils.appContext,
                        listOf(ViewUtils3.nonNullString(item.titleData?.text)),
                        horizontalGap,
                        fontSemiBold,
                        ResourceUtils.getDimension(R.dimen.sushi_textsize_300),
                        multiplier.toFloat()
                    ),
                    itemMaxLines
                )

                // When the clamped line count is 0, titleMeasuredHeight stays 0, so the dimen_12
                // padding below is skipped. With 2 lines, 10px bounds and a 4px size_4 the title
                // takes 2 * (10 + 4) = 28 before padding.
                var titleMeasuredHeight = (titleMeasuredLines * (titleTextBounds.height() + ResourceUtils.getDimensionPixelOffset(R.dimen.size_4)))

                // Add padding only if there is a title
                if (titleMeasuredHeight != 0) {
                    titleMeasuredHeight += ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_12)
                }

                // Extra spacing when the title spans more than one line
                if (titleMeasuredLines > 1) {
                    titleMeasuredHeight += ResourceUtils.getDimensionPixelOffset(R.dimen.size_4)
                }

                // Count the lines of the vertical subtitles that have horizontal subtitles
                val verticalSubtitleHeight = item.verticalSubtitles
                    ?.filter { !it.horizontalSubtitles.isNullOrEmpty() }
                    ?.sumOf { verticalSubtitle ->
                        val maxLines = HelperUtils.getItemAtIndex(0, verticalSubtitle.horizontalSubtitles)
                            ?.maxLines ?: 2 // Max lines for vertical subtitle text

                        val text = HelperUtils.getItemAtIndex(0, verticalSubtitle.horizontalSubtitles)?.text
                        val isMarkdown = HelperUtils.getItemAtIndex(0, verticalSubtitle.horizontalSubtitles)?.isMarkdown == 1

                        // A markdown subtitle always counts as one line without being measured,
                        // whatever maxLines says.
                        if (isMarkdown) {
                            1
                        } else {
                            min(
                                GradientUtils.getMaxLineCount(
                                    ResourceUtils.appContext,
                                    listOf(ViewUtils3.nonNullString(text)),
                                    horizontalGap,
                                    fontSemiBold,
                                    ResourceUtils.getDimension(R.dimen.sushi_textsize_300),
                                    multiplier.toFloat()
                                ),
                                maxLines
                            )
                        }
                    } ?: 0

                // Each counted subtitle line adds the measured subtitle glyph height plus dimen_2.
                // The dimen_12 base is always added, so even an item with no title or subtitles
                // gets a nonzero height.
                val containerHeight = (verticalSubtitleHeight * (subTitleTextBounds.height() + ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_2))) +
                    titleMeasuredHeight +
                    ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_12)

                maxContainerHeight = maxOf(maxContainerHeight, containerHeight)

                // Uses the clamped count, so maxTitleLines never exceeds the largest per-item
                // maxLines.
                maxTitleLines = maxOf(maxTitleLines, titleMeasuredLines)
            }

            // Give every item the largest container height and title line count
            items.forEach { item ->
                item.maxContainerHeight = maxContainerHeight
                item.titleLineCount = maxTitleLines
            }
        } catch (e: Exception) {
            // Any exception thrown during measuring is swallowed here. It is logged only when
            // h_2.b is non-null, and fields already written stay as they are.
            if (h_2.b != null) {
                CrashLogger.logException(e)
            }
        }
    }

    /**
     * Gives every model the same title and subtitle min lines. When the measured maximum exceeds
     * the first model's maxLines, that maxLines is used instead.
     */
    fun applyMinLinesType33(models: List<V2ImageTextSnippetDataType33>?, density: Float) {
        try {
            val maxTitleLines = models?.let { measureTitleHeightRegular(it, density) }
            val defaultTitleMaxLines = HelperUtils.getItemAtIndex(0, models)?.titleData?.maxLines ?: 2

            // Only the first model's maxLines is consulted, not each model's own value. A null
            // maxTitleLines (null models) passes through and becomes Int.MIN_VALUE below.
            val titleMinLines = when {
                (maxTitleLines ?: 0) > defaultTitleMaxLines -> HelperUtils.getItemAtIndex(0, models)?.titleData?.maxLines ?: 2
                else -> maxTitleLines
            }

            val maxSubtitleLines = models?.let { measureSubtitleHeightNoExtras(models, density) }
            val defaultSubtitleMaxLines = HelperUtils.getItemAtIndex(0, models)?.subtitleData?.maxLines ?: 1

            val subtitleMinLines = when {
                (maxSubtitleLines ?: 0) > defaultSubtitleMaxLines -> HelperUtils.getItemAtIndex(0, models)?.subtitleData?.maxLines ?: 1
                else -> maxSubtitleLines
            }

            models?.forEach {
                // Int.MIN_VALUE marks "no measured value". It is written only when the measurement
                // returned null.
                it.titleMinLines = titleMinLines ?: Int.MIN_VALUE
                it.subtitleMinLines = subtitleMinLines ?: Int.MIN_VALUE
            }
        } catch (e: Exception) {
            if (h_2.b != null) {
                CrashLogger.logException(e)
            }
        }
    }

    @JvmField
    val cachedItems = ArrayList<Any>()

    /**
     * Same min-lines scheme as applyMinLinesType33, extended to subtitle2–4 and the image2 flag.
     */
    fun applyMinLinesType34(models: List<V2ImageTextSnippetDataType34>?, density: Float) {
        try {
            val maxTitleLines = models?.let { measureTitleHeightWithGap(it, density) }
            val defaultTitleMaxLines = HelperUtils.getItemAtIndex(0, models)?.titleData?.maxLines ?: 2

            val titleMinLines = when {
                (maxTitleLines ?: 0) > defaultTitleMaxLines -> HelperUtils.getItemAtIndex(0, models)?.titleData?.maxLines ?: 2
                else -> maxTitleLines
            }

            val maxSubtitleLines = models?.let { measureSubtitleHeightNoExtras(models, density) }
            val defaultSubtitleMaxLines = HelperUtils.getItemAtIndex(0, models)?.subtitleData?.maxLines ?: 1

            val subtitleMinLines = when {
                (maxSubtitleLines ?: 0) > defaultSubtitleMaxLines -> HelperUtils.getItemAtIndex(0, models)?.subtitleData?.maxLines ?: 1
                else -> maxSubtitleLines
            }

            // Missing subtitle2 text is measured as an empty string, so each model keeps its
            // position in the list.
            val maxSubtitle2Lines = models?.let { measureSubtitleHeight(models, density, models.map { it.subtitle2Data?.text ?: "" }) }
            val defaultSubtitle2MaxLines = HelperUtils.getItemAtIndex(0, models)?.subtitle2Data?.maxLines ?: 1

            val subtitle2MinLines = when {
                (maxSubtitle2Lines ?: 0) > defaultSubtitle2MaxLines -> HelperUtils.getItemAtIndex(0, models)?.subtitle2Data?.maxLines ?: 1
                else -> maxSubtitle2Lines
            }

            val maxSubtitle3Lines = models?.let { measureSubtitleHeight(models, density, models.map { it.subtitle3Data?.text ?: "" }) }
            val defaultSubtitle3MaxLines = HelperUtils.getItemAtIndex(0, models)?.subtitle3Data?.maxLines ?: 1

            val subtitle3MinLines = when {
                (maxSubtitle3Lines ?: 0) > defaultSubtitle3MaxLines -> HelperUtils.getItemAtIndex(0, models)?.subtitle3Data?.maxLines ?: 1
                else -> maxSubtitle3Lines
            }

            val maxSubtitle4Lines = models?.let { measureSubtitleHeight(models, density, models.map { it.subtitle4Data?.text ?: "" }) }
            val defaultSubtitle4MaxLines = HelperUtils.getItemAtIndex(0, models)?.subtitle4Data?.maxLines ?: 1

            val subtitle4MinLines = when {
                (maxSubtitle4Lines ?: 0) > defaultSubtitle4MaxLines -> HelperUtils.getItemAtIndex(0, models)?.subtitle4Data?.maxLines ?: 1
                else -> maxSubtitle4Lines
            }

            // Image2 space is shown on every model if any model has image2Data, so the cards stay
            // aligned.
            val shouldShowImage2 = models?.find { it.image2Data != null } != null

            models?.forEach {
                it.titleMinLines = titleMinLines ?: Int.MIN_VALUE
                it.subtitleMinLines = subtitleMinLines ?: Int.MIN_VALUE
                it.subtitle2MinLines = subtitle2MinLines ?: Int.MIN_VALUE
                it.subtitle3MinLines = subtitle3MinLines ?: Int.MIN_VALUE
                it.subtitle4MinLines = subtitle4MinLines ?: Int.MIN_VALUE
                it.shouldShowImage2 = shouldShowImage2
            }
        } catch (e: Exception) {
            if (h_2.b != null) {
                CrashLogger.logException(e)
            }
        }
    }

    /**
     * True when at least one item implements HasTagData with non-null tagData. It is false for an
     * empty list.
     */
    fun hasTagData(items: List<UniversalRvData>): Boolean {
        return items.any { (it as? HasTagData)?.tagData != null }
    }
}
