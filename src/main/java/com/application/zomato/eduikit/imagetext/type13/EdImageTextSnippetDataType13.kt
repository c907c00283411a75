/*
 * Holds the data for a type 13 image-text snippet: an image, a type 1 container and a click
 * action. The companion builds it from the ImageTextSnippetType13.Item proto, then sets its
 * identity and records served tracking.
 */
package com.application.zomato.eduikit.imagetext.type13

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.container.type1.ContainerSnippetDataType1
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toEdIdentificationData
import com.application.zomato.eduikit.utils.toImageData
import com.quavaren.snippetregistrykt.protos.ImageTextSnippetType13
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class EdImageTextSnippetDataType13(
    val imageData: ImageData? = null,
    val containerSnippetDataType1: ContainerSnippetDataType1? = null,
    val clickAction: ActionItemData? = null
): DTBaseSnippetData(), UniversalRvData {
    companion object {
        /**
         * A null proto field gives a null property, so a partial proto still produces an object.
         */
        fun ImageTextSnippetType13.Item.fromProto(): EdImageTextSnippetDataType13 {
            val edImageTextSnippetDataType12 = EdImageTextSnippetDataType13(
                imageData = left_image?.toImageData(null),
                containerSnippetDataType1 = right_container?.let { ContainerSnippetDataType1.fromProto(it) },
                clickAction = click_action?.let { ActionItemMapper.toActionItemData(it) }
            )
            // identity is not a constructor parameter, so it is set on the built object before
            // tracking receives that object.
            edImageTextSnippetDataType12.identity = identity?.toEdIdentificationData()
            // Served tracking is recorded once on each call, using the proto's tracking data,
            // which is null when snippet_common_data is absent.
            TrackingHelper.trackServed(edImageTextSnippetDataType12, snippet_common_data?.tracking_data)
            return edImageTextSnippetDataType12
        }
    }
}
