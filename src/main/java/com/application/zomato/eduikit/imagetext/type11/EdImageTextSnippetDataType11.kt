/*
 * Converts an ImageTextSnippetType11 proto item into a snippet model. Its top part reuses the type
 * 8 model, and its bottom row holds an image, a title, an icon and a tag, plus a gradient and a
 * click action. The companion create maps each proto field through the shared mapping helpers,
 * then reports the built object to TrackingHelper, so building through create is what triggers
 * serving tracking.
 */
package com.application.zomato.eduikit.imagetext.type11

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.imagetext.type8.EdImageTextSnippetDataType8
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toGradientColorDataSimple
import com.application.zomato.eduikit.utils.toIconData
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toTagData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.ImageTextSnippetType11
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Every field defaults to null, so an item that lacks any part still builds.
 */
data class EdImageTextSnippetDataType11(
    val imageTextSnippetType8Data: EdImageTextSnippetDataType8? = null,
    val bottomContainerLeftImage: ImageData? = null,
    val bottomContainerTitleData: ZTextData? = null,
    val bottomContainerRightIcon: IconData? = null,
    val bottomContainerRightTag: TagData? = null,
    val snippetGradientColorData: GradientColorData? = null,
    val clickAction: ActionItemData? = null
): DTBaseSnippetData(), UniversalRvData {

    companion object {
        // Maps the proto item into snippet data and attaches its tracking data.
        fun create(
            item: ImageTextSnippetType11.Item?
        ) : EdImageTextSnippetDataType11 {

            // The top container is passed on even when it is null, which leaves its handling to
            // the type 8 factory.
            val imageTextSnippetType8Data =
                EdImageTextSnippetDataType8.fromItem(item?.top_container)

            // The left image is mapped with no fallback image.
            val leftImage =
                item?.bottom_container?.left_image?.toImageData(null)

            val titleData = item?.bottom_container?.title?.toZTextData()

            val iconData = item?.bottom_container?.right_icon?.toIconData()

            val tagData = item?.bottom_container?.right_tag?.toTagData()

            val gradientColorData = item?.gradient?.toGradientColorDataSimple()

            // The click action is mapped only when the bottom container has one; otherwise
            // clickAction stays null.
            val actionItemData = item?.bottom_container?.click_action?.let {
                ActionItemMapper.toActionItemData(it)
            }

            val data = EdImageTextSnippetDataType11(
                imageTextSnippetType8Data = imageTextSnippetType8Data,
                bottomContainerLeftImage = leftImage,
                bottomContainerTitleData = titleData,
                bottomContainerRightIcon = iconData,
                bottomContainerRightTag = tagData,
                snippetGradientColorData = gradientColorData,
                clickAction = actionItemData
            )

            // Tracking runs after construction because it is given the finished data object. With
            // a null item, all fields and the tracking data are null, yet trackServed is still
            // called.
            val trackingData = item?.snippet_common_data?.tracking_data
            TrackingHelper.trackServed(data, trackingData)

            return data
        }
    }

}
