/*
 * Holds the display data of the type 7 image-text snippet and builds it from an
 * ImageTextSnippetType7.Item. fromItem converts each nullable item field with its matching helper
 * and leaves the property null when the field is absent. It then reports the new object as served,
 * using the item's tracking data.
 */
package com.application.zomato.eduikit.imagetext.type7

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.container.type1.ContainerSnippetDataType1
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toTagData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.ImageTextSnippetType7
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * isExpanded is the only mutable property and fromItem never sets it, so it starts null;
 * shouldExpand, by contrast, is copied from the item.
 */
data class EdImageTextSnippetDataType7(
    val imageData: ImageData? = null,
    val containerSnippetDataType1: ContainerSnippetDataType1? = null,
    val clickAction: ActionItemData? = null,
    val shouldExpand: Boolean? = null,
    val expandedStateTopTitle: ZTextData? = null,
    val expandedStateBottomTitle: ZTextData? = null,
    val expandedStateBottomSubtitle: ZTextData? = null,
    val expandedStateBottomSubtitle2: ZTextData? = null,
    val expandedStateBottomSubtitle3: ZTextData? = null,
    val imageTagData: TagData? = null,
    var isExpanded: Boolean? = null
): DTBaseSnippetData(), UniversalRvData {

    companion object {
        fun fromItem(snippetData: ImageTextSnippetType7.Item): EdImageTextSnippetDataType7 {
            return EdImageTextSnippetDataType7(
                imageData = snippetData.left_image?.toImageData(null),
                containerSnippetDataType1 = snippetData.right_container?.let { ContainerSnippetDataType1.fromProto(it) },
                clickAction = snippetData.click_action?.let { ActionItemMapper.toActionItemData(it) },
                shouldExpand = snippetData.should_expand,
                expandedStateTopTitle = snippetData.expanded_state_top_title?.toZTextData(),
                expandedStateBottomTitle = snippetData.expanded_state_bottom_title?.toZTextData(),
                expandedStateBottomSubtitle = snippetData.expanded_state_bottom_subtitle?.toZTextData(),
                expandedStateBottomSubtitle2 = snippetData.expanded_state_bottom_subtitle_2?.toZTextData(),
                expandedStateBottomSubtitle3 = snippetData.expanded_state_bottom_subtitle_3?.toZTextData(),
                imageTagData = snippetData.left_image_tag?.toTagData(),
            ).also {
                // Placed in also so tracking receives the fully built object; it runs on every
                // call and passes null when snippet_common_data or its tracking_data is absent.
                TrackingHelper.trackServed(it, snippetData.snippet_common_data?.tracking_data)
            }
        }
    }
}
