/*
 * Maps an ImageTextSnippetType14.Item protobuf message into the model that the type 14 view binds
 * to. The converter turns the image, title, click action, tags and subtitle into UI data and
 * builds the model. It then attaches tracking from the item's common snippet data before
 * returning, so callers receive a model that already carries tracking.
 */
package com.application.zomato.eduikit.imagetext.type14

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toTagData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.ImageTextSnippetType14
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class EdImageTextSnippetDataType14(
    val imageData: ImageData? = null,
    val title: ZTextData? = null,
    val clickAction: ActionItemData? = null,
    val tags: List<TagData>? = null,
    val subtitle: ZTextData? = null
) : DTBaseSnippetData(), UniversalRvData {
    companion object {
        /**
         * This is an extension on the proto item declared inside the companion, so callers need it
         * in scope to call item.convert(). A missing image, click action or subtitle becomes a
         * null field.
         */
        fun ImageTextSnippetType14.Item.convert(): EdImageTextSnippetDataType14 {
            val imageData: ImageData? = image?.toImageData(null)
            val title: ZTextData? = title.toZTextData()
            val clickAction: ActionItemData? = click_action?.let { ActionItemMapper.toActionItemData(it) }
            // Tags are always mapped to a list, so an item with no tags yields an empty list
            // rather than null.
            val tags: List<TagData> = tags.map { it.toTagData(8) }
            val subtitle: ZTextData? = subtitle?.toZTextData()

            val data = EdImageTextSnippetDataType14(imageData = imageData,
                title = title,
                clickAction = clickAction,
                tags = tags,
                subtitle = subtitle)
            TrackingHelper.applyTrackingData(data, snippet_common_data?.tracking_data)
            return data
        }
    }
}
