package com.zomato.dining.commons.ui

import android.graphics.Paint
import android.graphics.Rect
import androidx.camera.core.impl.l_2
import androidx.core.content.res.ResourcesCompat
import com.zomato.commons.helpers.HelperUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.molecules.ZStepperV2
import com.zomato.ui.atomiclib.utils.GridItemUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.orEmptyText
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type52.V2ImageTextSnippetDataType52
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type21.V3ImageTextSnippetDataType21
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type35.V3ImageTextSnippetDataType35
import com.zomato.ui.lib.utils.GradientUtils
import kotlin.math.max
import kotlin.math.min
import ticketnew.android.ui.R

// Computes shared container heights and text line counts for rows of snippet items,
// so that all cards in a row end up with the same height.
object SnippetLayoutHelper {

    /**
     * Only acts when the first item is a V2ImageTextSnippetDataType52. All items are then treated
     * as that type, and every item's totalContainerHeight is set to the tallest computed height so
     * the cards in a row match.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun setV2ImageTextContainerHeights(
        data: List<UniversalRvData>?,
        rowWidth: Float,
    ) {
        // An empty or null list fails this check, so the method returns without touching anything.
        if (HelperUtils.getItemAtIndex(0, data) !is V2ImageTextSnippetDataType52) return
        val items = data as List<V2ImageTextSnippetDataType52>
        // This stays null when there is no app context. In that case only the branch with neither
        // images nor tags runs, and no container height is set.
        val objectWidth = ResourceUtils.appContext?.let {
            GridItemUtils.getItemWidth(it, 2, rowWidth, 0, null, 28)
        }
        // Only the branch with both images and tags needs this font, and that branch is skipped
        // entirely when the font fails to load.
        val okraMedium = ResourcesCompat.c(R.font.okra_medium, ResourceUtils.appContext)
        val dummyData = HelperUtils.getItemAtIndex(0, data) as V2ImageTextSnippetDataType52?
        val tmpBound = Rect()
        // One paint is built from the first item's description font and used for the line height
        // of every item in the row.
        val textPaint =
            ViewUtils2.getTextPaint(dummyData?.descriptionData?.font, 22, tmpBound)
        // Even a single tagged item switches the whole row into the tag layout.
        var hasTag = false
        for (item in items) {
            if (item.tags != null) hasTag = true
        }
        // Ends as the last item with images. Its first image's aspect ratio sizes every item's
        // image.
        var imageIndex = -1
        var hasImage = false
        items.forEachIndexed { index, item ->
            if (item.images != null) {
                imageIndex = index
                hasImage = true
            }
        }

        // With no images and no tags, only line counts are set and totalContainerHeight is left
        // unchanged.
        if (!hasImage && !hasTag) {
            // found no images and tags
            for (item in items) {
                item.descriptionLineCount = 2
            }
        } else if (objectWidth != null) {
            val imageItem = HelperUtils.getItemAtIndex(imageIndex, items) as V2ImageTextSnippetDataType52?
            val imageData = HelperUtils.getItemAtIndex(0, imageItem?.images) as ImageData?
            val cardAR = imageData?.aspectRatio ?: 1.25f
            if (hasTag && !hasImage) {
                // Starting at Int.MIN_VALUE lets the first item's height always win the max.
                var containerHeight = Int.MIN_VALUE
                for (currentData in items) {
                    val titleHeight = ResourceUtils.getDimensionPixelOffset3(R.dimen.size_56)
                    val tags = currentData.tags
                    var tagHeight = if (tags != null) {
                        val width = objectWidth
                        val tagHorizontalPadding = ResourceUtils.getDimensionPixelOffset3(R.dimen.size_12)
                        val tagVerticalPadding = ResourceUtils.getDimensionPixelOffset3(R.dimen.size_12)
                        val primarySpacing = ResourceUtils.getDimensionPixelOffset3(R.dimen.size_6)
                        val secondarySpacing = ResourceUtils.getDimensionPixelOffset3(R.dimen.size_6)
                        val marginTop = ResourceUtils.getDimensionPixelOffset3(R.dimen.size_6)
                        val tagSpecs = ViewUtils2.getTagsLayoutInfo(
                            width,
                            tags,
                            LayoutConfigData(
                                0, 0, 0, marginTop, primarySpacing, secondarySpacing,
                                tagHorizontalPadding, tagVerticalPadding
                            )
                        )
                        // Called for its effect on currentData before the height is read from
                        // tagSpecs.
                        applyTagLineLimit(currentData, tags, tagSpecs, objectWidth)
                        // first of the first pair holds the height taken by the tag lines
                        val tagLinesHeight = ((tagSpecs.first as Pair<*, *>).first as Number).toInt()
                        ResourceUtils.getDimensionPixelOffset3(R.dimen.size_4) + tagLinesHeight
                    } else {
                        0
                    }
                    val lineHeight = ViewUtils2.getTextLineHeight(
                        textPaint,
                        1,
                        ResourceUtils.getDimension4(R.dimen.sushi_spacing_femto)
                    )
                    val subtitleHeight: Float
                    val bottomSpacing: Int
                    // An item with tags gets a 2-line description. An item without tags gets 5
                    // lines, which fills the space the tags would take.
                    if (tagHeight != 0) {
                        tagHeight += ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_extra)
                        currentData.descriptionLineCount = 2
                        subtitleHeight = lineHeight * 2
                        bottomSpacing = ResourceUtils.getDimensionPixelOffset3(R.dimen.size_12)
                    } else {
                        currentData.descriptionLineCount = 5
                        subtitleHeight = lineHeight * 5
                        bottomSpacing = ResourceUtils.getDimensionPixelOffset3(R.dimen.size_12)
                    }
                    // The trailing +1.0f is added before truncation to Int, so a fractional height
                    // is not cut below the content.
                    containerHeight = max(
                        (titleHeight + tagHeight + (subtitleHeight + bottomSpacing) +
                                ResourceUtils.getDimensionPixelOffset3(R.dimen.size14) + 1.0f).toInt(),
                        containerHeight
                    )
                }
                for (currentData in items) {
                    currentData.totalContainerHeight = containerHeight
                }
            } else if (hasImage && !hasTag) {
                var containerHeight = Int.MIN_VALUE
                for (currentData in items) {
                    // Image height is the width minus the size_36 padding, divided by 2.5 times
                    // the aspect ratio. For example, a 360 px width, 36 px padding and ratio 1.25
                    // give 324 / 3.125 = 103 px.
                    var imageHeight =
                        ((objectWidth - ResourceUtils.getDimension4(R.dimen.size_36)) / (cardAR * 2.5)).toInt()
                    // Items without images contribute no image height, even though the row has
                    // images.
                    if (currentData.images == null) {
                        imageHeight = 0
                    }
                    val titleHeight = ResourceUtils.getDimensionPixelOffset3(R.dimen.size_56)
                    val lineHeight = ViewUtils2.getTextLineHeight(
                        textPaint,
                        1,
                        ResourceUtils.getDimension4(R.dimen.sushi_spacing_femto)
                    )
                    val subtitleHeight: Float
                    val bottomSpacing: Int
                    // An item with an image gets a 2-line description. An item without one gets 8
                    // lines to fill the image's space.
                    if (imageHeight != 0) {
                        // add space for the image
                        imageHeight += ResourceUtils.getDimensionPixelOffset3(R.dimen.size_12)
                        currentData.descriptionLineCount = 2
                        subtitleHeight = lineHeight * 2
                        bottomSpacing = ResourceUtils.getDimensionPixelOffset3(R.dimen.size_12)
                    } else {
                        currentData.descriptionLineCount = 8
                        subtitleHeight = lineHeight * 8
                        bottomSpacing = ResourceUtils.getDimensionPixelOffset3(R.dimen.size_12)
                    }
                    containerHeight = max(
                        (titleHeight + imageHeight + (subtitleHeight + bottomSpacing) +
                                ResourceUtils.getDimensionPixelOffset3(R.dimen.size14) + 1.0f).toInt(),
                        containerHeight
                    )
                }
                for (currentData in items) {
                    currentData.totalContainerHeight = containerHeight
                }
            } else if (okraMedium != null) {
                var containerHeight = Int.MIN_VALUE
                for (currentData in items) {
                    var imageHeight =
                        ((objectWidth - ResourceUtils.getDimension4(R.dimen.size_36)) / (cardAR * 2.5)).toInt()
                    if (currentData.images == null) {
                        imageHeight = 0
                    }
                    val titleHeight = ResourceUtils.getDimensionPixelOffset3(R.dimen.size_56)
                    val lineHeight = ViewUtils2.getTextLineHeight(
                        textPaint,
                        1,
                        ResourceUtils.getDimension4(R.dimen.sushi_spacing_femto)
                    )
                    val tagData = currentData.tags
                    var tagHeight = if (tagData != null) {
                        val width = objectWidth
                        val tagHorizontalPadding = ResourceUtils.getDimensionPixelOffset3(R.dimen.size_12)
                        val tagVerticalPadding = ResourceUtils.getDimensionPixelOffset3(R.dimen.size_12)
                        val primarySpacing = ResourceUtils.getDimensionPixelOffset3(R.dimen.size_6)
                        val secondarySpacing = ResourceUtils.getDimensionPixelOffset3(R.dimen.size_6)
                        // The tag top margin here is size_4, while the tags-only branch uses
                        // size_6.
                        val marginTop = ResourceUtils.getDimensionPixelOffset3(R.dimen.size_4)
                        val tagSpecs = ViewUtils2.getTagsLayoutInfo(
                            width,
                            tagData,
                            LayoutConfigData(
                                0, 0, 0, marginTop, primarySpacing, secondarySpacing,
                                tagHorizontalPadding, tagVerticalPadding
                            )
                        )
                        applyTagLineLimit(currentData, tagData, tagSpecs, objectWidth)
                        // first of the first pair holds the height taken by the tag lines
                        val tagLinesHeight = ((tagSpecs.first as Pair<*, *>).first as Number).toInt()
                        ResourceUtils.getDimensionPixelOffset3(R.dimen.size_4) + tagLinesHeight
                    } else {
                        0
                    }
                    val context = ResourceUtils.appContext
                    // Only the description text is measured, so the line count is the actual
                    // wrapped lines, capped below.
                    val textToCal = listOf(currentData.descriptionData?.text.orEmptyText())
                    val textPadding = ResourceUtils.getDimension4(R.dimen.size24)
                    val fontSize = ViewUtils2.getFontSize(currentData.descriptionData?.font, 22)
                    val descriptionTypeface =
                        ViewUtils2.getFontTypeface(currentData.descriptionData?.font, 22) ?: okraMedium
                    val availableTextWidth = objectWidth.toFloat()
                    val descriptionLines = GradientUtils.getTextLineCount(
                        context,
                        textToCal,
                        textPadding,
                        descriptionTypeface,
                        fontSize,
                        ResourceUtils.getDimension4(R.dimen.sushi_spacing_pico) + availableTextWidth
                    )
                    val subtitleHeight: Float
                    // The cap on description lines depends on what else the item shows: 11 with
                    // neither, 8 with tags only, 5 with an image only, and a fixed 2 with both.
                    // Except for the fixed case, the subtitle height uses the smaller of the
                    // measured lines and the cap.
                    if (tagHeight == 0 && imageHeight == 0) {
                        currentData.descriptionLineCount = 11
                        subtitleHeight = lineHeight * min(descriptionLines, currentData.descriptionLineCount) +
                                ResourceUtils.getDimensionPixelOffset3(R.dimen.size_12)
                    } else if (tagHeight != 0 && imageHeight == 0) {
                        tagHeight = ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_extra) + tagHeight
                        currentData.descriptionLineCount = 8
                        subtitleHeight = lineHeight * min(descriptionLines, currentData.descriptionLineCount) +
                                ResourceUtils.getDimensionPixelOffset3(R.dimen.size_12)
                    } else if (tagHeight == 0 && imageHeight != 0) {
                        imageHeight = ResourceUtils.getDimensionPixelOffset3(R.dimen.size_12) + imageHeight
                        currentData.descriptionLineCount = 5
                        subtitleHeight = lineHeight * min(descriptionLines, currentData.descriptionLineCount) +
                                ResourceUtils.getDimensionPixelOffset3(R.dimen.size_12)
                    } else {
                        imageHeight += ResourceUtils.getDimensionPixelOffset3(R.dimen.size_12)
                        tagHeight += ResourceUtils.getDimensionPixelOffset3(R.dimen.size_12)
                        currentData.descriptionLineCount = 2
                        subtitleHeight = lineHeight * 2 + ResourceUtils.getDimensionPixelOffset3(R.dimen.size_12)
                    }
                    // Unlike the other branches, the closing spacing here is sushi_spacing_extra
                    // rather than size14.
                    containerHeight = max(
                        (titleHeight + imageHeight + tagHeight + subtitleHeight +
                                ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_extra) + 1.0f).toInt(),
                        containerHeight
                    )
                }
                for (currentData in items) {
                    currentData.totalContainerHeight = containerHeight
                }
            }
        }
    }

    @JvmStatic
    fun setV3ImageTextBottomTitleLineCount(list: List<UniversalRvData>, rowWidth: Float) {
        var maxLineCount = 0
        // Only acts when the first item is V3ImageTextSnippetDataType35. Other items in the list
        // are skipped by the safe casts.
        if (HelperUtils.getItemAtIndex(0, list) !is V3ImageTextSnippetDataType35) return
        val context = ResourceUtils.appContext
        val itemWidth = GridItemUtils.getItemWidth(context, 2, rowWidth, 0, null, 28)
        // kept across items: an item without a resolvable font reuses the previous count
        var lineCount = 0
        for (item in list) {
            val snippetData = item as? V3ImageTextSnippetDataType35
            val titleData = snippetData?.bottomContainer?.titleData
            // When no typeface resolves, lineCount keeps the previous item's value, which is 0 for
            // the first item.
            val typeface = ViewUtils2.getFontTypeface(titleData?.font, 22)
            if (typeface != null) {
                val titleContext = ResourceUtils.appContext
                val text = titleData?.text ?: ""
                val textLines = listOf(text)
                val textPadding = ResourceUtils.getDimension4(R.dimen.sushi_spacing_loose)
                val titleLines = GradientUtils.getTextLineCount(
                    titleContext,
                    textLines,
                    textPadding,
                    typeface,
                    ViewUtils2.getFontSize(titleData?.font, 22),
                    itemWidth.toFloat()
                )
                // Measured lines are capped by the title's maxLines, or by 2 when maxLines is
                // unset.
                lineCount = min(titleLines, titleData?.maxLines ?: 2)
            }
            maxLineCount = max(lineCount, maxLineCount)
        }
        // Every item gets the row's largest title line count so the titles align. This is 0 if
        // nothing was measured.
        for (item in list) {
            (item as? V3ImageTextSnippetDataType35)?.bottomTitleLineCount = maxLineCount
        }
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun setV3ImageTextMaxContainerHeight(list: List<UniversalRvData>, rowWidth: Float) {
        // Only acts when the first item is V3ImageTextSnippetDataType21. The unchecked cast below
        // assumes every item shares that type.
        if (HelperUtils.getItemAtIndex(0, list) !is V3ImageTextSnippetDataType21) return
        val context = ResourceUtils.appContext
        val itemWidth = GridItemUtils.getItemWidth(context, 2, rowWidth, 0, null, 28)
        // If either font fails to load, the method returns without setting any height.
        val regularTypeface = ResourcesCompat.c(R.font.okra_regular, ResourceUtils.appContext) ?: return
        val semiBoldTypeface = ResourcesCompat.c(R.font.okra_semibold, ResourceUtils.appContext) ?: return
        val placeholderText = ResourceUtils.getString(R.string.placeholder_text)
        val bounds = Rect()
        val titlePaint = Paint()
        titlePaint.textSize = ResourceUtils.getDimension4(R.dimen.sushi_textsize_500)
        val style = Paint.Style.FILL
        titlePaint.style = style
        titlePaint.typeface = semiBoldTypeface
        // Both paints measure the same placeholder string. Heights come from the font metrics
        // below, not from these bounds.
        val titleBounds = l_2.d(titlePaint, placeholderText, 0, placeholderText.length, bounds)
        val subtitlePaint = Paint()
        subtitlePaint.textSize = ResourceUtils.getDimension4(R.dimen.sushi_textsize_300)
        subtitlePaint.style = style
        subtitlePaint.typeface = regularTypeface
        subtitlePaint.getTextBounds(placeholderText, 0, placeholderText.length, titleBounds)
        val items = list as List<V3ImageTextSnippetDataType21>
        // If any item has an image URL, every item reserves image height, using the ratio 1.0
        // where its own is missing. This keeps the row aligned.
        val hasImage = items.any { !it.imageData?.url.isNullOrEmpty() }
        var maxHeight = Int.MIN_VALUE
        for (item in items) {
            val imageHeight = if (hasImage) {
                (itemWidth / (item.imageData?.aspectRatio ?: 1.0f)).toInt()
            } else {
                0
            }
            // The top-left image adds height only when the item has no stepper.
            val topLeftImageHeight = if (item.topLeftImage != null && item.stepper == null) {
                ResourceUtils.getDimensionPixelOffset3(R.dimen.dimen_16)
            } else {
                0
            }
            val ratingHeight = if (item.ratingData != null) {
                val ratingSize = ResourceUtils.getDimensionPixelOffset3(R.dimen.dimen_16)
                ResourceUtils.getDimensionPixelOffset3(R.dimen.dimen_10) + ratingSize
            } else {
                0
            }
            val stepperSize = item.stepper?.size
            // Half the stepper's height is taken here, and stepperOffset halves it again, so a
            // quarter of the stepper height is added.
            val stepperHeight = if (stepperSize != null) {
                when (stepperSize) {
                    ZStepperV2.StepperSize.SMALL -> ResourceUtils.getDimension4(R.dimen.v2_stepper_height_small)
                    ZStepperV2.StepperSize.MEDIUM -> ResourceUtils.getDimension4(R.dimen.v2_stepper_height_medium)
                    ZStepperV2.StepperSize.LARGE -> ResourceUtils.getDimension4(R.dimen.v2_stepper_height_large)
                    else -> ResourceUtils.getDimension4(R.dimen.v2_stepper_height_normal)
                } / 2
            } else {
                0.0f
            }
            val stepperOffset = stepperHeight / 2
            val titleMaxLines = item.titleData?.maxLines ?: 2
            val titleContext = ResourceUtils.appContext
            val titleLines = min(
                GradientUtils.getTextLineCount(
                    titleContext,
                    listOf(item.titleData?.text.orEmptyText()),
                    ResourceUtils.getDimension4(R.dimen.dimen_0),
                    semiBoldTypeface,
                    ResourceUtils.getDimension4(R.dimen.sushi_textsize_500),
                    itemWidth - ResourceUtils.getDimension4(R.dimen.sushi_listing_image_size)
                ),
                titleMaxLines
            )
            val subtitleText = item.subtitleData?.text
            // Subtitles are not measured. A non-blank subtitle reserves its maxLines, defaulting
            // to 1, and a blank or null one reserves none.
            val subtitleLines = if (subtitleText != null && !subtitleText.isBlank()) {
                item.subtitleData?.maxLines ?: 1
            } else {
                0
            }
            val titleMetrics = titlePaint.fontMetrics
            // Line height is descent minus ascent. The spacing is added only when the title has at
            // least one line.
            var titleHeight = (titleMetrics.descent - titleMetrics.ascent) * titleLines
            if (titleLines != 0) {
                titleHeight += ResourceUtils.getDimensionPixelOffset3(R.dimen.sushi_spacing_mini).toFloat()
            }
            val subtitleMetrics = subtitlePaint.fontMetrics
            var subtitleHeight = (subtitleMetrics.descent - subtitleMetrics.ascent) * subtitleLines
            if (subtitleLines != 0) {
                subtitleHeight += ResourceUtils.getDimensionPixelOffset3(R.dimen.dimen_10).toFloat()
            }
            // The tallest item sets maxHeight. If the list is empty it stays at Int.MIN_VALUE, but
            // then there are no items to assign it to.
            maxHeight = max(
                maxHeight,
                (imageHeight + topLeftImageHeight + ratingHeight + stepperOffset +
                        (titleHeight + subtitleHeight + 1).toInt() +
                        ResourceUtils.getDimensionPixelOffset3(R.dimen.size24)).toInt()
            )
        }
        for (item in items) {
            item.maxContainerHeight = maxHeight
        }
    }

}
