package com.zomato.dining.commons.ui

import android.graphics.Paint
import android.graphics.Rect
import androidx.core.content.res.ResourcesCompat
import com.zomato.commons.helpers.HelperUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.SpanUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type23.V2ImageTextSnippetDataType23
import com.zomato.ui.lib.utils.TextViewUtils
import ticketnew.android.ui.R
import kotlin.math.min

object SnippetLayoutHelper {

    /**
     * This method is meant primarily for V2ImageTextSnippetDataType23
     *
     * This does nothing if the first item of the list is not V2ImageTextSnippetDataType23
     *
     * Calculates height for all the elements inside a list of type V2ImageTextSnippetDataType23
     *
     * 1. Calculate the max possible height of all items in the list based on the nr of items it would possible render(Including tags, ratings(only
     * if present on that particular item)
     * and all other elements present in V2ImageTextSnippetDataType23)
     * 2. Sets that max calculated height to all the items in the list.
     * 3. Gives the items without an image a dummy spacing view as high as the first image in the list.
     * */
    @JvmStatic
    fun layoutItems(list: List<UniversalRvData>?) {
        // Only the first element is type-checked, so a list that is null, empty or starts with
        // another type is left untouched, and any later element of a different type would fail the
        // cast on use in the loops below.
        if (HelperUtils.getOrNull(0, list) !is V2ImageTextSnippetDataType23) return

        @Suppress("UNCHECKED_CAST")
        val snippets = list as List<V2ImageTextSnippetDataType23>

        val spanCount = SpanUtils.getSpanCount(
            ResourceUtils.getContext(),
            2,
            ViewUtils2.size(R.dimen.items_per_screen_v2_image_text_type_23, ResourceUtils.getContext()),
            0,
            null,
            28
        )
        var approxText =
            ResourceUtils.getString(R.string.zomato) //Estimating the text which will be rendered on any given device

        val leftPadding =  ResourceUtils.dimen(R.dimen.v2_23_item_image_description_padding)

        // The value from getSpanCount is used as a width in pixels here, minus the image
        // description padding, and is the width every line count below is measured against.
        val maxWidthForTextView = (spanCount - leftPadding)

        run {
            // If any of the three fonts cannot be loaded, the whole height pass is skipped and no
            // item gets maxContainerHeight or bufferAdded, but the dummy spacing step after this
            // block still runs.
            val tinosRegularFont = ResourcesCompat.c(R.font.okra_regular, ResourceUtils.getContext()) ?: return@run
            val tinosBoldFont = ResourcesCompat.c(R.font.okra_semibold, ResourceUtils.getContext()) ?: return@run
            val tinosMediumFont = ResourcesCompat.c(R.font.okra_medium, ResourceUtils.getContext()) ?: return@run

            // Starts at Int.MIN_VALUE so the first item's height always wins the maxOf. The list
            // cannot be empty here, so the sentinel never reaches the items.
            var maxContainerHeight = Int.MIN_VALUE //Max height of all items
            approxText =
                (snippets.firstOrNull() as? V2ImageTextSnippetDataType23)?.titleData?.text?.take(3) //approxText will take the substring of the first item's title i.e giving us a near approx of how many lines can be taken if the item with most lines is present
                    ?: approxText // If title text doesnt exist use the default string resource

            // All these elements have fixed font sizes, so one measured Rect per text style is reused for every item
            val approximateTitleRect = Rect()
            Paint().apply {
                textSize = ResourceUtils.dimen(R.dimen.sushi_textsize_400).toFloat()
                typeface = tinosBoldFont
                style = Paint.Style.FILL
                getTextBounds(approxText, 0, approxText.length, approximateTitleRect)
            }
            val approximateSubtitle1Rect = Rect()
            Paint().apply {
                textSize = ResourceUtils.dimen(R.dimen.sushi_textsize_300).toFloat()
                typeface = tinosRegularFont
                style = Paint.Style.FILL
                getTextBounds(approxText, 0, approxText.length, approximateSubtitle1Rect)
            }
            val approximateAboveTitleRect = Rect()
            Paint().apply {
                textSize = ResourceUtils.dimen(R.dimen.sushi_textsize_200).toFloat()
                typeface = tinosRegularFont
                style = Paint.Style.FILL
                getTextBounds(approxText, 0, approxText.length, approximateAboveTitleRect)
            }
            val approximateSubtitle2Rect = Rect()
            Paint().apply {
                textSize = ResourceUtils.dimen(R.dimen.sushi_textsize_100).toFloat()
                typeface = tinosRegularFont
                style = Paint.Style.FILL
                getTextBounds(approxText, 0, approxText.length, approximateSubtitle2Rect)
            }
            val approximateSubtitle3Rect = Rect()
            Paint().apply {
                textSize = ResourceUtils.dimen(R.dimen.sushi_textsize_100).toFloat()
                typeface = tinosMediumFont
                style = Paint.Style.FILL
                getTextBounds(approxText, 0, approxText.length, approximateSubtitle3Rect)
            }
            val approximateSubtitle4Rect = Rect()
            Paint().apply {
                textSize = ResourceUtils.dimen(R.dimen.sushi_textsize_100).toFloat()
                typeface = tinosMediumFont
                style = Paint.Style.FILL
                getTextBounds(approxText, 0, approxText.length, approximateSubtitle4Rect)
            }

            // Computed once over all items because the shared buffer depends on whether any item,
            // not just the current one, has an image or tag rating.
            val isAnyItemHasImage = snippets.any {
                it.imageData?.url.isNullOrEmpty().not()
            }

            val isAnyItemHasTagRating = snippets.any {
                it.subtitle4Data?.text.isNullOrBlank().not()
            }

            for (item in snippets) {
                var heightToAdd = 0

                if (item.leftTag != null)
                    heightToAdd += ResourceUtils.dimenPx(R.dimen.dimen_15) + ResourceUtils.dimenPx(R.dimen.sushi_spacing_mini)

                // Line counts are capped by the item's maxLines, so a long title adds no more
                // height than the view can show. With no title data, up to 2 lines are allowed.
                val maxTitleLine = item.titleData?.maxLines ?: 2
                val titleLineCount = min(
                    TextViewUtils.getLineCount(
                        ResourceUtils.getContext(),
                        listOf(ViewUtils3.nonNullString(item.titleData?.text)),
                        0F,
                        tinosBoldFont,
                        ResourceUtils.dimen(R.dimen.sushi_textsize_400).toFloat(),
                        maxWidthForTextView
                    ), maxTitleLine
                )

                // subtitle2Data takes priority over subtitleData, so only one of them adds height.
                // A blank text counts as 0 lines, while missing text falls back to maxLines or 1.
                val subtitleData = item.subtitle2Data ?: item.subtitleData
                val maxSubTitleLine = if (subtitleData?.text?.isBlank() == true) {
                    0
                } else {
                    subtitleData?.maxLines ?: 1
                }

                val titleHeight = titleLineCount * approximateTitleRect.height() + ResourceUtils.dimenPx(R.dimen.size_4)
                // The nano spacing is only added when the subtitle takes up space, so an empty
                // subtitle adds no gap.
                val subTitleHeight =
                    (maxSubTitleLine * approximateSubtitle1Rect.height()).let { if (it == 0) 0 else it + ResourceUtils.dimenPx(R.dimen.sushi_spacing_nano) }

                val maxSubTitle4Line = item.subtitle4Data?.maxLines ?: 2

                val subtitle4Text = item.subtitle4Data?.text?.let { ViewUtils3.nonNullString(it) }
                // Text longer than 80 characters is cut to 80 before measuring. For example, a
                // 200-character tag line is measured by its first 80 characters and then capped at
                // maxLines, or 2 if unset.
                val subTitle4HeightText = if ((subtitle4Text?.length ?: 0) > 80) {
                    item.subtitle4Data?.text?.take(80) ?: ""
                } else {
                    item.subtitle4Data?.text?.let { ViewUtils3.nonNullString(it) } ?: ""
                }

                val subTitle4LineCount = min(
                    TextViewUtils.getLineCount(
                        ResourceUtils.getContext(),
                        listOf(subTitle4HeightText),
                        0F,
                        tinosRegularFont,
                        ResourceUtils.dimen(R.dimen.sushi_textsize_200).toFloat(),
                        maxWidthForTextView
                    ), maxSubTitle4Line
                ) // Calculating the lines for this subtitle 4 data

                // Line height comes from the 200 text size rect, the same size used to count these
                // lines.
                val subTitle4Height =
                    (subTitle4LineCount * approximateAboveTitleRect.height()) + ResourceUtils.dimenPx(R.dimen.sushi_spacing_macro)

                if (!HelperUtils.isNullOrEmpty(item.tags2))
                    heightToAdd += ResourceUtils.dimenPx(R.dimen.sushi_spacing_base) + ResourceUtils.dimenPx(R.dimen.dimen_10) // Height occupied by the second row of tags
                // Tags next to a rating add only dimen_14, while tags without a rating add micro
                // plus dimen_10 spacing, so the two branches must stay exclusive.
                if (item.ratingData != null) {
                    heightToAdd += ResourceUtils.dimenPx(R.dimen.sushi_spacing_extra) + ResourceUtils.dimenPx(R.dimen.sushi_spacing_mini)
                    if (!HelperUtils.isNullOrEmpty(item.tags)) {
                        heightToAdd += ResourceUtils.dimenPx(R.dimen.dimen_14) // Height occupied by tags shown along with the rating
                    }
                } else if (!HelperUtils.isNullOrEmpty(item.tags)) {
                    heightToAdd += ResourceUtils.dimenPx(R.dimen.sushi_spacing_micro) + ResourceUtils.dimenPx(R.dimen.dimen_10) // Height occupied by tags when there is no rating
                }

                // Same rule as the subtitle: blank text gives 0 lines, missing text or missing
                // maxLines gives 1.
                val maxSubtitle6Data =
                    if (item.subtitle6Data?.text?.isBlank() == true) 0 else item.subtitle6Data?.maxLines ?: 1
                val maxSubtitle7Data =
                    if (item.subtitle7Data?.text?.isBlank() == true) 0 else item.subtitle7Data?.maxLines ?: 1
                val maxSubtitle5Data =
                    if (item.subtitle5Data?.text?.isBlank() == true) 0 else item.subtitle5Data?.maxLines ?: 1

                // The mini gap is added only when the row has height, so a missing row adds
                // nothing.
                var subtitle6Height = maxSubtitle6Data * approximateSubtitle2Rect.height()
                if (subtitle6Height != 0) subtitle6Height += ResourceUtils.dimenPx(R.dimen.sushi_spacing_mini)
                var subtitle7Height = maxSubtitle7Data * approximateSubtitle3Rect.height()
                if (subtitle7Height != 0) subtitle7Height += ResourceUtils.dimenPx(R.dimen.sushi_spacing_mini)
                var subtitle5Height = maxSubtitle5Data * approximateSubtitle4Rect.height()

                // Subtitle 5 is not part of requiredHeight. It only feeds totalBottomPadding, and
                // it gets extra base spacing when this item has an image.
                if (subtitle5Height != 0) {
                    if (item.imageData?.url.isNullOrEmpty().not()) {
                        subtitle5Height += ResourceUtils.dimenPx(R.dimen.sushi_spacing_base)
                    }
                    subtitle5Height += ResourceUtils.dimenPx(R.dimen.sushi_spacing_macro)
                }

                var totalBottomPadding = 0
                // This branch always sets a nonzero value, so the check below always adds base
                // spacing and subtitle5Height to it.
                if (item.imageData?.url.isNullOrEmpty().not()) {
                    totalBottomPadding = ResourceUtils.dimenPx(R.dimen.dimen_115)
                } else {
                    totalBottomPadding = ResourceUtils.dimenPx(R.dimen.size32)
                }

                if (totalBottomPadding != 0) {
                    totalBottomPadding += (ResourceUtils.dimenPx(R.dimen.sushi_spacing_base) + subtitle5Height)
                }

                val requiredHeight =
                    titleHeight + subTitleHeight + subTitle4Height + heightToAdd + subtitle6Height + subtitle7Height
                val requiredHeightItem = requiredHeight + ResourceUtils.dimenPx(R.dimen.sushi_spacing_mini)
                val requiredHeightItemWithBottom = requiredHeightItem + ResourceUtils.dimenPx(R.dimen.sushi_spacing_base)

                // Each item gives the larger of its stacked text height and its bottom padding
                // height, and the container keeps the largest across all items. Every item then
                // gets the same height so the row stays aligned.
                maxContainerHeight =
                    maxOf(maxContainerHeight, maxOf(requiredHeightItemWithBottom, totalBottomPadding))
            }

            // The buffer is added on top of the measured maximum. bufferAdded stores that same
            // buffer, or only the mini spacing when no item has an image or tag rating, so the two
            // values can differ.
            val bufferToAdd = if (isAnyItemHasImage || isAnyItemHasTagRating) {
                ResourceUtils.dimenPx(R.dimen.sushi_spacing_base) + ResourceUtils.dimenPx(R.dimen.dimen_10)
            } else ResourceUtils.dimenPx(R.dimen.sushi_spacing_femto) + ResourceUtils.dimenPx(R.dimen.sushi_spacing_base)

            for (item in snippets) {
                item.maxContainerHeight = maxContainerHeight + bufferToAdd
                item.bufferAdded = if (isAnyItemHasImage || isAnyItemHasTagRating) bufferToAdd else ResourceUtils.dimenPx(R.dimen.sushi_spacing_mini)
            }
        }

        // This step is independent of the font lookup above and runs whenever at least one item
        // has an image URL.
        if (list.any { (it as? V2ImageTextSnippetDataType23)?.imageData?.url.isNullOrEmpty().not() }) {

            val firstItemWithImage = list.firstOrNull {
               it is V2ImageTextSnippetDataType23 && it.imageData?.url.isNullOrEmpty().not()
            } as? V2ImageTextSnippetDataType23

            val actualImage = firstItemWithImage?.imageData
            // The height of the first image drives every item's dummy spacer. Width falls back to
            // v2_23_image_container_new_width. A positive aspectRatio wins over an explicit
            // height: a width of 200 with ratio 1.6 gives 200 / 1.6 = 125 px. A ratio of zero or
            // less falls back to the explicit height, then to that same dimen.
            var imageHeight = if(!actualImage?.url.isNullOrEmpty()) {
                val pair = ResourceUtils.dimenPx(R.dimen.v2_23_image_container_new_width)
                val intWidth = actualImage?.width?.let { ViewUtils2.toIntValue(it) } ?: pair
                val intHeight = actualImage?.aspectRatio?.let {
                    if (it > 0) (intWidth / it).toInt() else null
                } ?: actualImage?.height?.let { ViewUtils2.toIntValue(it) } ?: pair
                intHeight
            } else {
                0
            }

            // Every item gets the same spacer height, but only items without an image URL show it,
            // so text lines up under the image row.
            for(item in list) {
                (item as? V2ImageTextSnippetDataType23)?.apply {
                    showDummySpacingView = imageData?.url.isNullOrEmpty()
                    dummySpacingViewHeight = imageHeight
                }
            }
            // Returning here or falling through ends the same way, since nothing follows this
            // block.
            return
        }
    }

}
