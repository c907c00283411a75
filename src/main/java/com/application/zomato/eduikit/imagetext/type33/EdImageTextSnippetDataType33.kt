/*
 * Maps one ImageTextSnippetType33.Item from the snippet registry protos into
 * EdImageTextSnippetDataType33, which the renderer and view in this package display. The create
 * function converts each proto field only when it is present, so absent fields stay null in the
 * result. It then passes the finished object to TrackingHelper.trackServed before returning it.
 */
package com.application.zomato.eduikit.imagetext.type33

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.custom.separator.DTSeparatorData
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toDTSeparatorData
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.Font
import com.quavaren.snippetregistrykt.protos.ImageTextSnippetType33
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

import ticketnew.android.ui.R

data class EdImageTextSnippetDataType33(
    val image: ImageData? = null,
    val titleData: ZTextData? = null,
    val separatorData: DTSeparatorData? = null,
    val clickAction: ActionItemData? = null
) : DTBaseSnippetData(), UniversalRvData {

    companion object {

        /**
         * Builds the UI model field by field with the shared converters, and records tracking on
         * every call.
         */
        fun create(snippetData: ImageTextSnippetType33.Item): EdImageTextSnippetDataType33 {

            val image = snippetData.image
            val title = snippetData.title
            val rightSeparator = snippetData.right_separator
            val clickAction = snippetData.click_action


            val ret = EdImageTextSnippetDataType33(
                image = image?.toImageData(),

                titleData = title?.toZTextData(
                    defaultToken = Font.Token.TOKEN_TYPE_LABEL_3,
                    colorAttr = R.attr.color_text_tertiary
                ),

                separatorData = rightSeparator?.toDTSeparatorData(),

                clickAction = clickAction?.let {
                    ActionItemMapper.toActionItemData(it)
                },
            )

            val commonData = snippetData.snippet_common_data
            // The built object itself is passed along; the tracking data is null when the item
            // carries no common snippet data.
            TrackingHelper.trackServed(
                ret,
                commonData?.tracking_data
            )

            return ret
        }
    }
}
