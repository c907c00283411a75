/*
 * Builds the display model for an image-and-text snippet from an ImageTextSnippetType15.Item proto
 * and records it as served. fromItem walks the item's nested containers with safe calls and
 * converts each piece through the util extension functions. A field stays null when any link in
 * its path is missing. The type-15 renderer matches on the resulting data class, and the view
 * binds it field by field.
 */
package com.application.zomato.eduikit.imagetext.type15

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toActionItemData
import com.application.zomato.eduikit.utils.toColorData
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.ImageTextSnippetType15
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Holds only converted UI values, and every field defaults to null, so a partial or empty item
 * still yields an instance.
 */
data class EdImageTextSnippetDataType15(
    val imageData: ImageData? = null,
    val title: ZTextData? = null,
    val subtitle: ZTextData? = null,
    val bottomContainerTitleData: ZTextData? = null,
    val rightContainerBgColor: ColorData? = null,
    val leftContainerBgColor: ColorData? = null,
    val clickAction: ActionItemData? = null
) : DTBaseSnippetData(), UniversalRvData {

    companion object {
        /**
         * A null item still returns an instance and still reaches trackServed, with null tracking
         * data.
         */
        fun fromItem(item: ImageTextSnippetType15.Item?): EdImageTextSnippetDataType15 {
            // The image comes from right_container.left_image. The title chain ends in a plain
            // call rather than a safe call, so toZTextData runs even when the chain yields null.
            return EdImageTextSnippetDataType15(
                imageData = item
                    ?.right_container
                    ?.left_image
                    ?.toImageData(null),
                title = item
                    ?.right_container
                    ?.title
                    .toZTextData(),
                subtitle = item?.right_container
                    ?.subtitle
                    ?.toZTextData(),
                bottomContainerTitleData = item?.right_container
                    ?.bottom_container
                    ?.title
                    ?.toZTextData(),
                rightContainerBgColor = item?.right_container
                    ?.bg_color
                    ?.toColorData(),
                leftContainerBgColor = item?.left_container
                    ?.bg_color
                    ?.toColorData(),
                clickAction = item
                    ?.click_action
                    ?.toActionItemData()
            ).apply {
                // Runs inside apply so the fully built instance, not the proto, is what gets
                // tracked, once per fromItem call.
                TrackingHelper.trackServed(
                    this,
                    item?.snippet_common_data?.tracking_data
                )
            }
        }
    }
}
