/*
 * Maps an image-text type 5 proto item into the display data, converting each nullable field only
 * when present, then reports the built data as served along with the item's tracking data.
 */
package com.application.zomato.eduikit.imagetext.type5

import com.application.zomato.eduikit.container.type1.ContainerSnippetDataType1
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toColorData
import com.application.zomato.eduikit.utils.toGradientColorDataSimple
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.ImageTextSnippetType5

fun ImageTextSnippetType5.Item.toSnippetData(): EdImageTextSnippetDataType5 {
    val data =  EdImageTextSnippetDataType5(
        imageData = image?.toImageData(null),
        bottomSubtitle = bottom_subtitle?.toZTextData(),
        bottomGradient = bottom_gradient?.toGradientColorDataSimple(),
        bottomContainerData = bottom_container?.let {
            ContainerSnippetDataType1.ContainerSnippetFactory.fromProto(it)
        },
        bgColorData = bg_color?.toColorData(),
        cornerRadius = corner_radius.toFloat(),
        clickAction = click_action?.let { ActionItemMapper.toActionItemData(it) }
    )
    // Tracking is called only after the data object is fully built, because the finished object is
    // what gets passed in.
    TrackingHelper.trackServed(data, snippet_common_data?.tracking_data)
    return data
}
