package com.zomato.dining.commons.ui

import androidx.camera.core.impl.utils.f_2
import com.zomato.commons.helpers.HelperUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.interfaces.VisibleCardsProvider
import com.zomato.ui.atomiclib.data.interfaces.ImageBackgroundData
import com.zomato.ui.atomiclib.data.interfaces.VisibleCardsItem
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type16.V2ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type52.V2ImageTextSnippetDataType52
import com.zomato.ui.lib.utils.ImageDimensionHelper
import androidx.camera.core.impl.utils.MiscUtils

import kotlin.math.min

import ticketnew.android.ui.R

// Snippet layout helpers: caps the number of visible tag lines on a listed snippet, aligns title
// and subtitle line counts across a list of snippets, and sizes the image of a card.
object SnippetLayoutHelper {

    @JvmStatic
    fun alignSnippetTextLines(list: List<V2ImageTextSnippetDataType16>?, tileSizeHorizontal: Float, paddingHorizontal: Float, listHorizontalPadding: Float) {
        // Every snippet is measured at one shared width taken from the screen width divided by
        // tileSizeHorizontal.
        val textWidth = f_2.b(2, listHorizontalPadding, paddingHorizontal, ViewUtils2.getScreenWidth() / tileSizeHorizontal)
        var bottommostTitleLine = 0
        var bottommostSubtitleLine = 0
        if (list != null) {
            // Find the largest title and subtitle line counts across all snippets
            for (data in list) {
                val titleData = data.titleData
                if (titleData != null) {
                    val context = ResourceUtils.appContext
                    // 24 and 21 are the title and subtitle text sizes; the second loop must use
                    // the same values or the computed differences will not match.
                    val lineNumber = MiscUtils.getLineCount(context, titleData, textWidth, 24)
                    // A null maxLines counts as one line, so an unset limit caps the line count at
                    // 1.
                    val mostLines = titleData.maxLines ?: 1
                    val min = min(lineNumber, mostLines)
                    if (bottommostTitleLine < min) {
                        bottommostTitleLine = min
                    }
                }
                val subtitleData = data.subtitleData
                if (subtitleData != null) {
                    val context2 = ResourceUtils.appContext
                    val lineNumber2 = MiscUtils.getLineCount(context2, subtitleData, textWidth, 21)
                    val mostLines = subtitleData.maxLines ?: 1
                    val min2 = min(lineNumber2, mostLines)
                    if (bottommostSubtitleLine < min2) {
                        bottommostSubtitleLine = min2
                    }
                }
            }
        }
        if (list != null) {
            // Pad shorter snippets with extra subtitle lines so all snippets share the same height
            for (data4 in list) {
                val context3 = ResourceUtils.appContext
                val lineNumber3 = MiscUtils.getLineCount(context3, data4.titleData, textWidth, 24)
                val mostLines2 = data4.titleData?.maxLines ?: 1
                val min3 = min(lineNumber3, mostLines2)
                val lineNumber4 = MiscUtils.getLineCount(context3, data4.subtitleData, textWidth, 21)
                val mostLines3 = data4.subtitleData?.maxLines ?: 1
                val min4 = min(lineNumber4, mostLines3)
                // Title and subtitle gaps are summed and put entirely on the subtitle, so a
                // snippet with a shorter title still gets its height from extra subtitle lines.
                val differenceTop = (bottommostSubtitleLine - min4) + (bottommostTitleLine - min3)
                // The tallest snippet gets a difference of zero and its extra line count is left
                // as it was.
                if (differenceTop > 0) {
                    data4.subTitleExtraLineCount = differenceTop
                }
            }
        }
    }

    @JvmName(name = "bindCardImage")
    @JvmStatic
    fun bindCardImage(baseSnippetData: UniversalRvData?) {
        val imageBackgroundData = baseSnippetData as? ImageBackgroundData
        if (imageBackgroundData != null) {
            val image = imageBackgroundData.imageData
            if (image != null) {
                val visibleCardsProvider: VisibleCardsProvider? = baseSnippetData as? VisibleCardsItem
                // A snippet that does not provide visibleCards is sized as one full-width card.
                val visibleCards2 = visibleCardsProvider?.visibleCards ?: 1.0f
                ImageDimensionHelper.setDimensionsByScreenColumns(image, visibleCards2, null)
                // Dimensions are set before loading so the image loads at the column-based size.
                ImageDimensionHelper.loadImage(image)
            }
        }
    }

    @JvmName(name = "applyTagLineLimit")
    @JvmStatic
    fun applyTagLineLimit(listItem: V2ImageTextSnippetDataType52, tags: List<TagData>, tagLineCountWithHeightAndSingleLineCount: Pair<Pair<Int, Int>, Pair<Int, Float>>, deviceHeight: Int) {
        // Tags are trimmed only when more than one tag line is reported; a single line leaves
        // newTagList unchanged.
        if (tagLineCountWithHeightAndSingleLineCount.first.second > 1) {
            val arrayList = ArrayList<TagData>()
            tags.forEachIndexed { index, tagData ->
                arrayList.add(index, tagData)
            }
            val tagsList: MutableList<TagData>
            val singleLineCountWithHeight = tagLineCountWithHeightAndSingleLineCount.second
            // If the single-line height plus 100 would pass the device height less size24, the
            // kept tags are limited to the single-line count; otherwise one extra tag is kept to
            // hold the count.
            if (singleLineCountWithHeight.second + 100 > deviceHeight - ResourceUtils.getDimension4(R.dimen.size24)) {
                tagsList = arrayList.take(singleLineCountWithHeight.first) as MutableList<TagData>
                // The last visible tag shows how many tags are hidden
                val arrayLists = HelperUtils.getOrNull(singleLineCountWithHeight.first - 1, tagsList)
                // Example: 10 tags, 3 kept, so 2 real tags stay visible and the last one reads
                // "+8", counting itself and every dropped tag.
                arrayLists?.tagText?.text = "+" + (tags.size - (tagsList.size - 1))
            } else {
                tagsList = arrayList.take(singleLineCountWithHeight.first + 1) as MutableList<TagData>
                val arrayLists2 = HelperUtils.getOrNull(singleLineCountWithHeight.first, tagsList)
                arrayLists2?.tagText?.text = "+" + (tags.size - (tagsList.size - 1))
            }
            listItem.newTagList = tagsList
        }
    }
}
