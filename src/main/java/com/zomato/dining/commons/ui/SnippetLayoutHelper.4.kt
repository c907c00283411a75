package com.zomato.dining.commons.ui

import android.graphics.Paint
import android.graphics.Rect
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.MutableLiveData
import co.touchlab.kermit.h_2
import com.application.edition.commons.crashlogger.CrashLogger
import com.zomato.commons.helpers.HelperUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.snippets.SnippetConfig
import com.zomato.ui.atomiclib.utils.SpanUtils
import com.zomato.ui.atomiclib.utils.nonNullString
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.type3.ImageTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type16.V2ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.models.LayoutData
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.organisms.snippets.staggeredRvSnippet.type1.StaggeredRvDataType1
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.ui.lib.utils.GradientUtils
import com.zomato.ui.lib.utils.rv.data.TitleRvData
import kotlin.math.max
import ticketnew.android.ui.R

object SnippetLayoutHelper {

    @JvmOverloads
    fun addTitleItem(
        itemData: SnippetItemListResponse,
        itemList: ArrayList<UniversalRvData>,
        titleColor: ColorData? = null,
        letterSpacing: Float? = null,
        topSpaceDimen: MutableLiveData<Any?>? = null,
        rv2Config: LayoutConfigData? = null,
        snippetConfig: SnippetConfig? = null,
        snippetResponseData: SnippetResponseData? = null,
        titleGradientColorData: GradientColorData? = null
    ) {
        itemList.add(
            TitleRvData(
                titleData = itemData.titleData,
                subtitleData = itemData.subtitleData,
                titleColor = titleColor,
                rightButton = itemData.rightButton,
                rightImage = itemData.titleImage,
                letterSpacing = letterSpacing
                    ?: if (itemData.letterSpacingDisabled == true) 0f else ResourceUtils.getFloatValue(R.dimen.letter_spacing_2),
                topSpaceDimen = topSpaceDimen,
                verticalSubtitles = itemData.verticalSubtitles,
                parentId = snippetResponseData?.layoutData?.id,
                layoutConfig = rv2Config,
                spanCount = itemList.size,
                bottomSpaceDimen = R.dimen.sushi_spacing_extra,
                bottomTags = itemData.bottomTags,
                topImage = itemData.topImage,
                bottomImage = itemData.bottomImage,
                topRadius = itemData.topRadius,
                bottomRadius = itemData.bottomRadius,
                highlightData = itemData.highlightData,
                border = itemData.border,
                shouldRemoveOffset = snippetConfig?.shouldRemoveOffset,
                gradientColorData = titleGradientColorData
            )
        )
    }

    @JvmStatic
    fun addStaggeredSections(
        itemData: List<UniversalRvData>,
        itemList: ArrayList<UniversalRvData>,
        horizontalSpacingData: ColorData?,
        layoutData: LayoutData?,
    ) {
        val firstItem = HelperUtils.getOrNull(0, itemData)
        // Sections are built only when the first item is an ImageTextSnippetDataType3. Otherwise
        // nothing is added to itemList.
        if (firstItem is ImageTextSnippetDataType3) {
            val listOfSections = arrayListOf<List<UniversalRvData>>()
            var section = arrayListOf<UniversalRvData>()
            itemData.forEach {
                section.add(it)
                // A section is closed only when it reaches exactly sectionCount items. With no
                // sectionCount, no section is ever closed and sections stays empty. Trailing items
                // fewer than sectionCount are not added.
                layoutData?.sectionCount?.let { sectionCount ->
                    if (section.size == sectionCount) {
                        listOfSections.add(section)
                        // A new list is created rather than cleared, because the finished section
                        // is still referenced by listOfSections.
                        section = arrayListOf()
                    }
                }
            }

            itemList.add(
                StaggeredRvDataType1(
                    sections = listOfSections,
                    horizontalSpacingData = horizontalSpacingData,
                    spanCount = 1,
                    horizontalScrollSpeedRatio = layoutData?.horizontalScrollSpeedRatio,
                    maxScrollOffset = layoutData?.maxScrollOffset,
                    // start in the middle so the list can be scrolled both ways
                    initialScrollPosition = Int.MAX_VALUE / 2
                )
            )
        }
    }

    @JvmStatic
    fun measureSnippetLayout(imageTextSnippetDataType16List: List<V2ImageTextSnippetDataType16>?, maxNoSnippetToShow: Float) {
        // Any failure during measuring is swallowed, and it is reported only when h_2.b is
        // non-null.
        try {
            // values not used further
            ResourceUtils.getDimension(R.dimen.size_40)
            ResourceUtils.getDimension(R.dimen.sushi_spacing_micro)

            // Despite its name, this holds the width of one snippet when maxNoSnippetToShow
            // snippets share the screen. It is used as a width in the measurements below.
            val noOfItemsShown =
                SpanUtils.getSnippetWidth(ResourceUtils.appContext, 2, maxNoSnippetToShow)

            // margins on both sides of the text
            val textLeftRightSpace =
                ResourceUtils.getDimension(R.dimen.size_8) * 2

            val boldTypeface = ResourcesCompat.c(R.font.okra_bold, ResourceUtils.appContext)
            val mediumTypeface = ResourcesCompat.c(R.font.okra_medium, ResourceUtils.appContext)
            val semiBoldTypeface = ResourcesCompat.c(R.font.okra_semibold, ResourceUtils.appContext)
            // If any of the three fonts fails to load, the method returns before touching the
            // list, and no snippet gets a height.
            if (boldTypeface == null || mediumTypeface == null || semiBoldTypeface == null) {
                return
            }

            // set all the paints
            val boldSpanPaint = Paint().apply {
                textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_300)
                typeface = boldTypeface
                style = Paint.Style.FILL
            }

            val mediumSpanPaint = Paint().apply {
                textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_100)
                typeface = mediumTypeface
                style = Paint.Style.FILL
            }

            val mediumSpanPaint2 = Paint().apply {
                textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_300)
                typeface = mediumTypeface
                style = Paint.Style.FILL
            }

            val boldSpanPaint2 = Paint().apply {
                textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_100)
                typeface = boldTypeface
                style = Paint.Style.FILL
            }

            val boldSpanPaint3 = Paint().apply {
                textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_100)
                typeface = boldTypeface
                style = Paint.Style.FILL
            }

            val mediumSpanPaint3 = Paint().apply {
                textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_300)
                typeface = mediumTypeface
                style = Paint.Style.FILL
            }

            val greyPaint = Paint().apply {
                textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_050)
                typeface = mediumTypeface
                style = Paint.Style.FILL
            }

            // getting the string to get the length for text bounds
            val tempString =
                imageTextSnippetDataType16List?.firstOrNull()?.titleData?.text?.let {
                    U(3, it)
                } ?: ResourceUtils.getString(R.string.zomato)
            // Each style is measured on the same sample text, and the rect heights serve as the
            // per-line heights below. If the list has no first title, a string resource is
            // measured instead.
            val boldSpanRect = Rect()
            boldSpanPaint.getTextBounds(tempString, 0, tempString.length, boldSpanRect)
            val mediumSpanRect = Rect()
            mediumSpanPaint.getTextBounds(tempString, 0, tempString.length, mediumSpanRect)
            val mediumSpanRect2 = Rect()
            mediumSpanPaint2.getTextBounds(tempString, 0, tempString.length, mediumSpanRect2)
            val boldSpanRect2 = Rect()
            boldSpanPaint2.getTextBounds(tempString, 0, tempString.length, boldSpanRect2)
            val boldSpanRect3 = Rect()
            boldSpanPaint3.getTextBounds(tempString, 0, tempString.length, boldSpanRect3)
            val mediumSpanRect3 = Rect()
            mediumSpanPaint3.getTextBounds(tempString, 0, tempString.length, mediumSpanRect3)
            val greyRect = Rect()
            greyPaint.getTextBounds(tempString, 0, tempString.length, greyRect)

            // Starting at MIN_VALUE makes the first measured snippet always win the comparison.
            // For an empty or null list nothing is measured, and the second loop assigns nothing.
            var maxHeightContainer = Int.MIN_VALUE
            var maxTitleLineCount = 0
            imageTextSnippetDataType16List?.forEach { snippetData ->
                val maxNoOfLinesToShow = snippetData.titleData?.maxLines ?: 2
                val ratingWidth = if (snippetData.ratingData != null) ResourceUtils.getDimension(R.dimen.size_40) else ResourceUtils.getDimension(
                    R.dimen.dimen_0
                )
                val ratingSpace = if (snippetData.ratingData != null) ResourceUtils.getDimension(R.dimen.sushi_spacing_micro) else ResourceUtils.getDimension(
                    R.dimen.dimen_0
                )
                // get the max line from a string for title
                val titleLineCount =
                    GradientUtils
                        .getMaxLineCount(
                            ResourceUtils.appContext,
                            listOf(snippetData.titleData?.text.nonNullString()),
                            textLeftRightSpace,
                            boldSpanPaint.typeface,
                            boldSpanPaint.textSize,
                            noOfItemsShown - ratingWidth - ratingSpace - ResourceUtils.getDimensionPixelOffset(
                                R.dimen.size_8
                            )
                        )
                        .coerceAtMost(2)


                //get the count of the lines that are required for subtitle2
                val spanStringSubtitle2 =
                    if (snippetData.subtitle2?.text.isNullOrBlank()) {
                        0
                    } else {
                        snippetData.subtitle2?.maxLines ?: 1
                    }

                //get the count of the lines that are required for subtitle3
                val spanStringSubtitle3 =
                    if (snippetData.subtitle3?.text.isNullOrBlank()) {
                        0
                    } else {
                        snippetData.subtitle3?.maxLines ?: 1
                    }

                //get the count of the lines that are required for subtitle
                val spanStringSubtitle =
                    if (snippetData.subtitleData?.text.isNullOrBlank()) {
                        0
                    } else {
                        snippetData.subtitleData?.maxLines ?: 1
                    }

                //get the count of the lines that are required for the vertical subtitles
                var verticalSubtitles = snippetData.verticalSubtitles
                var spanHorizontalString = 0
                // All horizontal subtitles in a row are joined into one string and measured as a
                // single text. The measured line count is capped by the largest maxLines in that
                // row, and each row's lines add to the total.
                verticalSubtitles?.filter { !it.horizontalSubtitles.isNullOrEmpty() }?.forEach {
                    var maxLine = 1
                    val currentHorizontalString =
                        it.horizontalSubtitles?.fold("") { str, verticalSubtitleData ->
                            val maxLines = verticalSubtitleData?.maxLines ?: 1
                            maxLine = max(maxLine, maxLines)
                            str + verticalSubtitleData?.text?.nonNullString()
                        }
                    spanHorizontalString +=
                        GradientUtils
                            .getMaxLineCount(
                                ResourceUtils.appContext,
                                listOf(currentHorizontalString?.nonNullString()).filterNotNull(),
                                textLeftRightSpace,
                                semiBoldTypeface,
                                ResourceUtils.getDimension(R.dimen.sushi_textsize_300),
                                noOfItemsShown.toFloat()
                            )
                            .coerceAtMost(maxLine)
                }

                // These 0/1 flags are used as multipliers, so a missing tag or stepper adds no
                // height.
                val containsBottomTag = if (snippetData.bottomContainer?.titleData?.text.isNullOrBlank()) 0 else 1
                val containsTopTag = if (snippetData.topContainer?.titleData?.text.isNullOrBlank()) 0 else 1
                val containsStepper = if (snippetData.stepper?.size.isNullOrBlank()) 0 else 1
                val verticalTagHeight = (boldSpanRect3.height() + ResourceUtils.getDimensionPixelOffset(
                    R.dimen.size_8)) * containsTopTag
                var titleHeight = (boldSpanRect.height() + ResourceUtils.getDimensionPixelOffset(
                    R.dimen.size_8)) * titleLineCount.coerceAtMost(maxNoOfLinesToShow)
                // maxTitleLineCount still holds the largest line count of the snippets processed
                // before this one, so the first snippet always takes the else branch. The extra 16
                // spacing is added only once an earlier snippet needed more than one title line,
                // which makes the result depend on list order.
                if(titleHeight!=0 && maxTitleLineCount>1){
                    titleHeight +=ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_16)
                } else {
                  titleHeight+= ResourceUtils.getDimensionPixelOffset(R.dimen.size_8)
                }
                var spanStringSubtitleHeight = spanStringSubtitle * mediumSpanRect.height()
                //add one extra margin to this height
                if (spanStringSubtitleHeight != 0) {
                    spanStringSubtitleHeight += ResourceUtils.getDimensionPixelOffset(R.dimen.size_8)
                }
                var spanStringSubtitle2Height = spanStringSubtitle2 * mediumSpanRect3.height()
                //add one extra margin to this height
                if (spanStringSubtitle2Height != 0) {
                    spanStringSubtitle2Height += ResourceUtils.getDimensionPixelOffset(R.dimen.size_8)
                }
                var spanStringSubtitle3Height = spanStringSubtitle3 * greyRect.height()
                //add one extra margin to this height
                if (spanStringSubtitle3Height != 0) {
                    spanStringSubtitle3Height += ResourceUtils.getDimensionPixelOffset(R.dimen.size_8)
                }
                // Each counted horizontal-subtitle line adds one text height plus a size_8 margin.
                val spanStringTitleHeight =
                    spanHorizontalString * (mediumSpanRect2.height() + ResourceUtils.getDimensionPixelOffset(
                        R.dimen.size_8))
                val statusTagHeight =
                    (boldSpanRect2.height() + ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_16)) * containsBottomTag
                // Only dimen_10 is scaled by containsStepper, while size_28 is always added. This
                // value is used only in the stepper branch below.
                val verticalStepperHeight = ResourceUtils.getDimensionPixelOffset(R.dimen.size_28) + ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_10) * containsStepper
                // The branches are checked in order, so a stepper overrides the subtitle2 and
                // subtitle3 heights. When neither subtitle is present, only the dimen_2 gap is
                // used.
                val containerHeight = if (containsStepper != 0) {
                    verticalStepperHeight
                } else if (spanStringSubtitle3 != 0 && spanStringSubtitle2 == 0) {
                    spanStringSubtitle3Height + ResourceUtils.getDimensionPixelOffset(R.dimen.size_4)
                } else if (spanStringSubtitle2 != 0 && spanStringSubtitle3 == 0) {
                    spanStringSubtitle2Height + ResourceUtils.getDimensionPixelOffset(R.dimen.size_4)
                } else if (spanStringSubtitle2 != 0 && spanStringSubtitle3 != 0) {
                    spanStringSubtitle2Height + spanStringSubtitle3Height + ResourceUtils.getDimensionPixelOffset(
                        R.dimen.dimen_2
                    )
                } else {
                    ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_2)
                }
                // The fixed dimen_11 and size_8 are padding that applies to every card, whatever
                // its content.
                val totalContainerHeight =
                    (titleHeight + spanStringSubtitleHeight + spanStringTitleHeight + statusTagHeight + verticalTagHeight + containerHeight
                            + ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_11) + ResourceUtils.getDimensionPixelOffset(
                        R.dimen.size_8
                    ))
                // This loop keeps a running maximum so that every card is later given the height
                // of the tallest one, and cards in the row line up.
                if (maxHeightContainer < totalContainerHeight) maxHeightContainer = totalContainerHeight
                maxTitleLineCount = max(maxTitleLineCount, titleLineCount)

            }
            // This is a second pass because the shared maximum is known only after every snippet
            // has been measured. If an exception is thrown partway through this loop, the earlier
            // items keep the new values and the later ones keep their old values.
            imageTextSnippetDataType16List?.forEach {
                it.maxContainerHeight = maxHeightContainer
                it.titleLineCount = maxTitleLineCount
                // The image height comes from the card width and the aspect ratio, with 1.45 as
                // the default. For example, a width of 290 at ratio 1.45 gives 200, plus
                // maxHeightContainer. toInt() truncates the sum.
                it.height = ((noOfItemsShown / (it.imageData?.aspectRatio
                    ?: 1.45f)) + maxHeightContainer).toInt()
                it.noOfItemsPerScreen = maxNoSnippetToShow
            }
        } catch (ex: Exception) {
            if (h_2.b != null) {
                CrashLogger.logException(ex)
            }
        }
    }
}
