/*
 * Builds the UI model for one image-and-text card from an ImageTextSnippetType27 proto item and
 * reports it as served. fromItem converts each optional proto field with its matching converter,
 * leaving the model field null when the proto field is absent. It then passes the finished model
 * and the item's tracking data to TrackingHelper before returning the model.
 */
package com.application.zomato.eduikit.imagetext.type27

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toButtonData
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.ImageTextSnippetType27
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class DTImageTextSnippetDataType27(
    val bgImageData: ImageData? = null,
    val imageData: ImageData? = null,
    val titleData: ZTextData? = null,
    val rightButton: ButtonData? = null,
    val clickAction: ActionItemData? = null
) : DTBaseSnippetData(), UniversalRvData {
    companion object {
        fun fromItem(
            item: ImageTextSnippetType27.Item
        ): DTImageTextSnippetDataType27 {
            val type27 = DTImageTextSnippetDataType27(
                bgImageData = item.background?.toImageData(null),
                imageData = item.image?.toImageData(null),
                titleData = item.title?.toZTextData(),
                rightButton = item.button?.toButtonData(),
                clickAction = item.click_action?.let { ActionItemMapper.toActionItemData(it) }
            )

            // Tracking runs after construction so it receives the finished model; the tracking
            // data is null when snippet_common_data or its tracking_data is missing.
            TrackingHelper.trackServed(type27, item.snippet_common_data?.tracking_data)
            return type27
        }
    }
}
