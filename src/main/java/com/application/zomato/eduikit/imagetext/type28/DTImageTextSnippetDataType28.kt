/*
 * Turns one ImageTextSnippetType28 item into the list model shown by the type 28 image-text
 * snippet, mapping each optional proto field to its UI data type. The create extension builds the
 * model first, then passes it and the item's tracking data to trackServed, then returns it. A
 * field missing from the item stays null in the model.
 */
package com.application.zomato.eduikit.imagetext.type28

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.toActionItemData
import com.application.zomato.eduikit.utils.toButtonData
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toZTextData
import com.application.zomato.eduikit.utils.trackServed
import com.quavaren.snippetregistrykt.protos.ImageTextSnippetType28
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Every field defaults to null, so a model can be built from an item that carries only some of its
 * parts.
 */
data class DTImageTextSnippetDataType28(
    val imageData: ImageData?=null,
    val titleData: ZTextData? = null,
    val subtitleData: ZTextData? = null,
    val subtitle2Data: ZTextData? = null,
    val clickAction: ActionItemData? = null,
    val cornerRadius: Float? = null,
    val bottomButtonData: ButtonData? = null
) : DTBaseSnippetData(), UniversalRvData {
    companion object {
        /**
         * The radius comes from the caller rather than from the item, so items built with the same
         * argument share one corner radius.
         */
        fun ImageTextSnippetType28.Item.create(
            cornerRadius: Float?
        ): DTImageTextSnippetDataType28 {
            val snippetData = DTImageTextSnippetDataType28(
                imageData = image?.toImageData(null),
                titleData = title?.toZTextData(),
                subtitleData = subtitle?.toZTextData(),
                subtitle2Data = subtitle2?.toZTextData(),
                clickAction = click_action?.toActionItemData(),
                cornerRadius = cornerRadius,
                bottomButtonData = bottom_button?.toButtonData()
            )
            // Tracking runs only after the model is complete; when snippet_common_data is absent,
            // null tracking data is passed.
            trackServed(snippetData, snippet_common_data?.tracking_data)
            return snippetData
        }
    }
}
