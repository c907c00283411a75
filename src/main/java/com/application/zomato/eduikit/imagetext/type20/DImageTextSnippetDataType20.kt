/*
 * Holds the display data for an image-and-text snippet: a header image, two tag rows, a title,
 * three subtitles, a click action and a toggle image. fromSnippetData builds it from a protobuf
 * item, converting each field with extension mappers, then sets identity and reports the snippet
 * as served. provideViewHeight estimates the rendered height for a given width. It adds the image
 * height to the tag-row and text heights, which are measured against the width left beside the
 * toggle image.
 */
package com.application.zomato.eduikit.imagetext.type20

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.ToggleImageProvider
import com.application.zomato.eduikit.custom.toggle.DTToggleImageData
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.utils.SnippetLayoutUtils
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toEdIdentificationData
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toSeparatorConfigType
import com.application.zomato.eduikit.utils.toTagDataList
import com.application.zomato.eduikit.utils.toToggleImageData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.ImageTextSnippetType20
import com.zomato.commons.helpers.HelperUtils
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

import ticketnew.android.ui.R

data class DImageTextSnippetDataType20(
    val image: ImageData? = null,
    val tags1: TagsWithSeparatorData? = null,
    val tags2: TagsWithSeparatorData? = null,
    val titleData: ZTextData? = null,
    val subtitle1Data: ZTextData? = null,
    val subtitle2Data: ZTextData? = null,
    val subtitle3Data: ZTextData? = null,
    val clickAction: ActionItemData? = null,
    override val toggleImageData: DTToggleImageData? = null,
    ) :
    DTBaseSnippetData(), ToggleImageProvider, UniversalRvData {
    /**
     * Returns the sum of separate height estimates in pixels for the given width, so every part
     * that is shown but not measured here changes the result.
     */
    override fun provideViewHeight(width: Int): Int {
        var height = 0
        // The aspect ratio is treated as width divided by height, and the result is truncated. For
        // example, width 360 and ratio 1.6 give 225, and with no image or ratio the image adds 0.
        height += if (image != null && image.aspectRatio != null) {
            (width / image.aspectRatio!!.toFloat()).toInt()
        } else {
            0
        }

        // This is the horizontal room taken by the selected toggle image, computed from a size_32
        // base and a sushi_spacing_base extra padding. It is 0 when there is no toggle data, no
        // selected config or no image.
        val toggleImageWidth = toggleImageData
            ?.selectedConfig
            ?.imageData
            ?.let { imageData ->
                SnippetLayoutUtils.getImageWidth(
                    imageData,
                    AtomicContextHolder.getDimenOffset(R.dimen.size_32),
                    extraPaddingPx = AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_base),
                )
            } ?: 0

        // Tags and texts share the row with the toggle image, so they are measured against what
        // remains. For example, 360 − 48 = 312.
        val updatedWidth = width - toggleImageWidth

        // Only the first tag of the row is measured. A null or empty tag list contributes 0.
        val tags1Height = tags1
            ?.tags
            ?.takeIf { it.isNotEmpty() }
            ?.let { list ->
                val tag1Height = SnippetLayoutUtils.getTagHeight(HelperUtils.getItemAtIndex(0, list), updatedWidth, AtomicContextHolder.getDimenOffset(R.dimen.size_6))
                // Spacing is added only when the tag actually has height, so a zero-height row
                // adds no gap.
                if (tag1Height > 0) {
                    tag1Height + AtomicContextHolder.getDimenOffset(R.dimen.size_12)
                } else {
                    tag1Height
                }
            } ?: 0
        height += tags1Height

        val tags2Height = tags2
            ?.tags
            ?.takeIf { it.isNotEmpty() }
            ?.let { list ->
                val tag1Height = SnippetLayoutUtils.getTagHeight(HelperUtils.getItemAtIndex(0, list), updatedWidth, AtomicContextHolder.getDimenOffset(R.dimen.size_6))
                if (tag1Height > 0) {
                    // The second row uses the smaller size_4 gap instead of size_12.
                    tag1Height + AtomicContextHolder.getDimenOffset(R.dimen.size_4)
                } else {
                    tag1Height
                }
            } ?: 0

        // Second tag row gets extra top spacing when there is no first tag row
        height += if (tags1Height == 0 && tags2Height != 0) {
            tags2Height + AtomicContextHolder.getDimenOffset(R.dimen.size_8)
        } else {
            tags2Height
        }

        // The title is measured with size_8 extra padding, and the following subtitles each use
        // size_4.
        height += SnippetLayoutUtils.getTextHeight(
            data = titleData,
            maxWidth = updatedWidth,
            extraPadding = AtomicContextHolder.getDimenOffset(R.dimen.size_8)
        )
        height += SnippetLayoutUtils.getTextHeight(
            data = subtitle1Data,
            maxWidth = updatedWidth,
            extraPadding = AtomicContextHolder.getDimenOffset(R.dimen.size_4)
        )
        height += SnippetLayoutUtils.getTextHeight(
            data = subtitle3Data,
            maxWidth = updatedWidth,
            extraPadding = AtomicContextHolder.getDimenOffset(R.dimen.size_4)
        )
        return height
    }

    companion object {
        /**
         * Maps a protobuf item into this snippet data.
         */
        fun fromSnippetData(snippetData: ImageTextSnippetType20.Item): DImageTextSnippetDataType20 {

            val image = snippetData.image?.toImageData(null)

            // Both tag holders are always created, even when the proto tag groups are absent. They
            // are therefore never null on the result, and provideViewHeight relies on their tag
            // lists being empty in that case.
            val tags1 = TagsWithSeparatorData(
                separator = snippetData.tags1?.separator?.toSeparatorConfigType(),
                tags = snippetData.tags1?.tags.toTagDataList(),
            )

            val tags2 = TagsWithSeparatorData(
                separator = snippetData.tags2?.separator?.toSeparatorConfigType(),
                tags = snippetData.tags2?.tags.toTagDataList(),
            )

            val title = snippetData.title?.toZTextData()
            val subtitle1 = snippetData.subtitle1?.toZTextData()
            val subtitle2 = snippetData.subtitle2?.toZTextData()
            val subtitle3 = snippetData.subtitle3?.toZTextData()

            val clickAction = snippetData.click_action?.let { ActionItemMapper.toActionItemData(it) }
            val toggleImageData = snippetData.toggle_image?.toToggleImageData()

            return DImageTextSnippetDataType20(
                image = image,
                tags1 = tags1,
                tags2 = tags2,
                titleData = title,
                subtitle1Data = subtitle1,
                subtitle2Data = subtitle2,
                subtitle3Data = subtitle3,
                clickAction = clickAction,
                toggleImageData = toggleImageData
            ).apply {
                // This runs inside apply after construction, so the identity and the tracking call
                // both see the finished object. Tracking receives the proto tracking data, which
                // may be null.
                identity = snippetData.identity?.toEdIdentificationData()
                TrackingHelper.trackServed(this, snippetData.snippet_common_data?.tracking_data)
            }
        }
    }
}
