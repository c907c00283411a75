package com.zomato.dining.commons.ui

import android.graphics.Paint
import android.graphics.Rect
import androidx.camera.core.impl.l_2
import androidx.core.content.res.ResourcesCompat
import com.google.firebase.g_2
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.interfaces.UniversalRvData
import com.zomato.ui.atomiclib.molecules.ZStepperV2
import com.zomato.ui.atomiclib.utils.SpanUtils
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type27.V2ImageTextSnippetDataType27
import com.zomato.ui.lib.utils.GradientUtils
import kotlin.math.min
import ticketnew.android.ui.R

object SnippetLayoutHelper {

    /**
     * Applies a shared maxContainerHeight to all snippets so they render with
     * equal heights, and the tallest snippet defines the height for the group.
     */

    fun applyMaxContainerHeight(
        items: List<UniversalRvData?>,
        desiredMultiplier: Float
    ) {

        // Ensure items are of V2ImageTextSnippetDataType27
        if (items.getOrNull(0) !is V2ImageTextSnippetDataType27) return

        // Only the first item's type is checked, but every item is cast to
        // V2ImageTextSnippetDataType27 below. A list mixing other types throws ClassCastException
        // instead of returning.
        val context = ResourceUtils.appContext

        // Width of one snippet when two share a row. Image height and the width left for text are
        // both derived from it.
        var feedWidth = SpanUtils.getSnippetWidth(
            context,
            2,
            desiredMultiplier,
            0
        )

        // fonts required for measurement
        val typeface = ResourcesCompat.c(R.font.okra_regular, ResourceUtils.appContext) ?: return
        // If any font cannot be loaded the method returns early, and maxContainerHeight is left
        // unchanged on every item.
        val typefaceSemibold = ResourcesCompat.c(R.font.okra_semibold, ResourceUtils.appContext) ?: return
        val typefaceMedium = ResourcesCompat.c(R.font.okra_medium, ResourceUtils.appContext) ?: return
        val text_garbage = ResourceUtils.getString(R.string.placeholder_text)



        var rectF = Rect()

        // subtitle
        val paint1 = Paint()
        paint1.textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_400)
        paint1.typeface = typeface
        paint1.style = Paint.Style.FILL
        paint1.getTextBounds(text_garbage, 0, text_garbage.length, rectF)

        // subtitle 2
        rectF = Rect()
        val paint2 = Paint()
        rectF = l_2.d(
            paint2,
            text_garbage,
            0,
            g_2.a(
                R.dimen.sushi_textsize_300,
                paint2,
                typefaceMedium,
                Paint.Style.FILL,
                text_garbage
            ),
            rectF
        )

        // subtitle 3
        val paint3 = Paint()
        rectF = l_2.d(
            paint3,
            text_garbage,
            0,
            g_2.a(
                R.dimen.sushi_textsize_400,
                paint3,
                typefaceSemibold,
                Paint.Style.FILL,
                text_garbage
            ),
            rectF
        )

        // subtitle 4
        val paint4 = Paint()
        rectF = l_2.d(
            paint4,
            text_garbage,
            0,
            g_2.a(
                R.dimen.sushi_textsize_400,
                paint4,
                typeface,
                Paint.Style.FILL,
                text_garbage
            ),
            rectF
        )

        // subtitle 5
        val paint5 = Paint()
        rectF = l_2.d(
            paint5,
            text_garbage,
            0,
            g_2.a(
                R.dimen.sushi_textsize_300,
                paint5,
                typeface,
                Paint.Style.FILL,
                text_garbage
            ),
            rectF
        )

        // bottom container title
        val paint6 = Paint()
        rectF = l_2.d(
            paint6,
            text_garbage,
            0,
            g_2.a(
                R.dimen.sushi_textsize_100,
                paint6,
                typefaceSemibold,
                Paint.Style.FILL,
                text_garbage
            ),
            rectF
        )

        // bottom container subtitle
        val paint7 = Paint()
        paint7.getTextBounds(
            text_garbage,
            0,
            g_2.a(
                R.dimen.sushi_textsize_100,
                paint7,
                typefaceMedium,
                Paint.Style.FILL,
                text_garbage
            ),
            rectF
        )



        // Check if any item in the list has images
        val hasImages = items.any { item ->
            (item as V2ImageTextSnippetDataType27)
            // One item with an image URL makes the whole group count as having images. Items
            // without imageData still add no image height.
            !item.imageData?.url.isNullOrEmpty()
        }


        // Line height of the paint multiplied by the number of lines
        fun getTextHeightSp(paint: Paint, lines: Int): Float {
            val fontMetrics = paint.fontMetrics
            // Ascent is negative, so descent minus ascent is the positive line height. Zero lines
            // gives 0, which the spacing checks below rely on.
            return (fontMetrics.descent - fontMetrics.ascent) * lines
        }

        // Starts below any real height so the first item always replaces it. The early return
        // guarantees at least one item, so the value written back is never Int.MIN_VALUE.
        var maxHeight = Int.MIN_VALUE

        // Iterate through all items to calculate their heights and find the maximum
        items.forEach { item ->

            (item as V2ImageTextSnippetDataType27)

            // Calculate the height of the image
            val imageHeight = if (hasImages && item.imageData != null) {
                // A missing aspect ratio falls back to 0.8. For example, a feed width of 400 px
                // gives an image height of 400 / 0.8 = 500 px.
                val aspectRatio = item.imageData?.aspectRatio ?: 0.8f
                (feedWidth / aspectRatio).toInt()
            } else 0

            val topTagHeight = if (item.topTag != null) {
                (ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_15)
                        + ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_micro))
            } else 0

            // When a top tag is also present, one micro spacing is taken off, because the top tag
            // height already includes it.
            val topLeftTagHeight  = if (item.topLeftTag !=null) {
                (ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_15)
                        + ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)*2
                        ) - if(topTagHeight != 0) {
                            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
                }else{
                    0
                }
            }else {
                0
            }

            // Footer space is reserved whenever tags is non-null, even if the tag list is empty.
            val footerHeight = if (item.tags!=null) {
                (ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_15)
                        + ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base))
            } else 0

            val stepperData = item.stepper
            // Any size other than SMALL, MEDIUM or LARGE uses the normal width. No stepper, or no
            // size, takes no width.
            val stepperWidth = stepperData?.size?.let {
                if (it == ZStepperV2.StepperSize.SMALL) {
                    ResourceUtils.getDimension(R.dimen.v2_stepper_width_small)
                } else if (it == ZStepperV2.StepperSize.MEDIUM) {
                    ResourceUtils.getDimension(R.dimen.v2_stepper_width_medium)
                } else if (it == ZStepperV2.StepperSize.LARGE) {
                    ResourceUtils.getDimension(R.dimen.v2_stepper_width_large)
                } else {
                    ResourceUtils.getDimension(R.dimen.v2_stepper_width_normal)
                }
            } ?: 0f


            // The title wraps in the width left beside the stepper. It is capped at its maxLines,
            // or 2 when unset.
            val titleLines = min(
                item.subtitleData?.maxLines ?: 2,
                GradientUtils.measureTextLines(
                    context = context,
                    texts = listOf(ViewUtils3.nonNullString(item.subtitleData?.text)),
                    sidePaddingPx = ResourceUtils.getDimension(R.dimen.size_44),
                    typeface = typeface,
                    textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_400),
                    availableFeedWidthPx = (feedWidth-stepperWidth)
                )
            )
            // Subtitle 2 is measured against the full feed width and capped at 1 line by default.
            val subtitleLines = min(
                item.subtitle2Data?.maxLines ?: 1,
                GradientUtils.measureTextLines(
                    context = ResourceUtils.appContext,
                    texts = listOf(ViewUtils3.nonNullString(item.subtitle2Data?.text)),
                    sidePaddingPx = ResourceUtils.getDimension(R.dimen.dimen_20),
                    typeface = typefaceMedium,
                    textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_300),
                    availableFeedWidthPx = feedWidth.toFloat()
                )
            )
            // Blank or missing text counts as 0 lines, so the block adds neither height nor
            // spacing. Otherwise maxLines is taken as is, without measuring the text.
            val subtitle3Lines = if(item.subtitle3Data?.text.isNullOrBlank()){
                0
            }else{
                item.subtitle3Data?.maxLines ?: 1
            }
            val subtitle4Lines = if(item.subtitle4Data?.text.isNullOrBlank()){
                0
            }else{
                item.subtitle4Data?.maxLines ?: 1
            }
            
            val subtitle5Lines = if(item.subtitle5Data?.text.isNullOrBlank()){
                0
            }else{
                item.subtitle5Data?.maxLines ?: 1
            }
            val newBottomContainer = item.bottomContainer
            val bottomContainerTitleLines = if(newBottomContainer?.titleData?.text.isNullOrBlank()){
                0
            }else{
                (newBottomContainer?.titleData?.maxLines ?: 1)
            }
            val bottomContainerSubtitleLines = if(newBottomContainer?.subtitleData?.text.isNullOrBlank()) {
                0
            } else{
                (newBottomContainer?.subtitleData?.maxLines ?: 1)
            }

            // Tag heights count only when no item in the group has an image, presumably because
            // the tags then take their own space.
            val spacingBaseTopPadding = if (hasImages) {
                0
            } else {
                topTagHeight +
                        topLeftTagHeight
            }

            // Each block's height is its line height times its line count, using the paint
            // matching that block's font and text size.
            var subtitleHeight = getTextHeightSp(paint1, titleLines)
            var subtitle2Height = getTextHeightSp(paint2, subtitleLines)
            var subtitle3Height = getTextHeightSp(paint3, subtitle3Lines)
            var subtitle4Height = getTextHeightSp(paint4, subtitle4Lines)
            var subtitle5Height = getTextHeightSp(paint5, subtitle5Lines)
            var bottomContainerTitleHeight = getTextHeightSp(paint6, bottomContainerTitleLines)
            var bottomContainerSubtitleHeight = getTextHeightSp(paint7, bottomContainerSubtitleLines)

            // Spacing after each visible text block
            if (subtitleHeight > 0f) subtitleHeight += ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base).toFloat()
            if (subtitle2Height > 0f) subtitle2Height += ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro).toFloat()
            if (subtitle3Height > 0f) subtitle3Height += ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro).toFloat()
            if (subtitle4Height > 0f) subtitle4Height += ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_nano).toFloat()
            if (subtitle5Height > 0f) subtitle5Height += ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro).toFloat()
            if (bottomContainerTitleHeight > 0f) bottomContainerTitleHeight += ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro).toFloat()
            if (bottomContainerSubtitleHeight > 0f) bottomContainerSubtitleHeight += ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_nano).toFloat()
            // If subtitle 3 is absent but subtitle 4 is shown, subtitle 4 gets an extra mini gap
            // in its place.
            if (subtitle3Lines == 0 && subtitle4Lines != 0) {
                subtitle4Height += ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_mini).toFloat()
            }
            // The same rule applies to the bottom container: a subtitle without a title gets an
            // extra mini gap.
            if (bottomContainerTitleLines == 0 && bottomContainerSubtitleLines != 0) {
                bottomContainerSubtitleHeight += ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_mini).toFloat()
            }
            // The macro gap is added only when the bottom container shows any text.
            val bottomContainerSpacing = if (bottomContainerTitleLines == 0 && bottomContainerSubtitleLines == 0) {
                0
            } else {
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
            }

            // Sum up the total height of the texts
            val totalHeightSp =
                subtitleHeight + subtitle2Height + subtitle3Height + subtitle4Height +
                        subtitle5Height + bottomContainerTitleHeight + bottomContainerSubtitleHeight

            // Maps sizes to heights the same way stepper width is mapped above. No stepper means 0
            // height.
            val stepperHeight = stepperData?.size?.let {
                if (it == ZStepperV2.StepperSize.SMALL) {
                    ResourceUtils.getDimensionPixelOffset(R.dimen.v2_stepper_height_small)
                } else if (it == ZStepperV2.StepperSize.MEDIUM) {
                    ResourceUtils.getDimensionPixelOffset(R.dimen.v2_stepper_height_medium)
                } else if (it == ZStepperV2.StepperSize.LARGE) {
                    ResourceUtils.getDimensionPixelOffset(R.dimen.v2_stepper_height_large)
                } else {
                    ResourceUtils.getDimensionPixelOffset(R.dimen.v2_stepper_height_normal)
                }
            } ?: 0

            // The stepper sits beside the text, so the taller of the two wins. The text total is
            // raised by 1 before toInt truncates it. For example, a text total of 120.6 and a
            // stepper height of 100 give max(121.6, 100) = 121.
            val commonHeight =
                footerHeight + maxOf(totalHeightSp + 1, stepperHeight.toFloat()).toInt() + imageHeight +
                        spacingBaseTopPadding + bottomContainerSpacing



            // Update maxHeight if the current total height is greater
            val totalItemHeight =
                commonHeight + ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)

            // The tallest item sets the height for the group.
            maxHeight = maxOf(maxHeight, totalItemHeight)
        }

        // Set the maximum height for each item
        items.forEach { item ->
            (item as V2ImageTextSnippetDataType27).maxContainerHeight = maxHeight
        }
    }
}
