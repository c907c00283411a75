/*
 * Holds the display data for one image-and-text snippet and builds it from a protobuf item. The
 * companion factory passes each optional proto field through its converter and leaves absent
 * fields null. It then reports the finished object as served, using the item's tracking data,
 * before returning it.
 */
package com.application.zomato.eduikit.imagetext.type10

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toColorData
import com.application.zomato.eduikit.utils.toImageBorder
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.ImageTextSnippetType10
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Every field is nullable and defaults to null. The view falls back to transparent colours, zero
 * border width and square corners for missing values.
 */
data class EdImageTextSnippetDataType10(
    val titleData: ZTextData? = null,
    val imageData: ImageData? = null,
    val clickAction: ActionItemData? = null,
    val borderData: Border? = null,
    val bgColorData: ColorData? = null,
    val cornerRadius: Int? = null
) : DTBaseSnippetData(), UniversalRvData {
    companion object {
        /**
         * fromItem always sets cornerRadius, because corner_radius is read without a null check. A
         * title is converted with the text type 44, and a left image with no extra argument.
         */
        fun fromItem(item: ImageTextSnippetType10.Item): EdImageTextSnippetDataType10 {
            // also() runs the tracking after the object is built, so the instance reported as
            // served is the same one returned.
            return EdImageTextSnippetDataType10(
                titleData = item.title?.toZTextData(44),
                imageData = item.left_image?.toImageData(null),
                clickAction = item.click_action?.let { ActionItemMapper.toActionItemData(it) },
                borderData = item.border?.toImageBorder(),
                bgColorData = item.bg_color?.toColorData(),
                cornerRadius = item.corner_radius.toInt()
            ).also { snippetData ->
                TrackingHelper.trackServed(
                    snippetData,
                    item.snippet_common_data?.tracking_data
                )
            }
        }
    }
}
