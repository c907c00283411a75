/*
 * Builds circular type-21 snippet data from a protobuf item and passes it to the shared type-21
 * data class. fromItem maps the media containers through the parent mapper and each of the four
 * corner tags with the argument 8. It also maps the click action, corner radius, auto-scroll
 * settings, border, background color and second bottom container, and takes the toggle image from
 * that container's middle part. After building the instance it sets the identity and reports the
 * snippet as served with its common tracking data.
 */
package com.application.zomato.eduikit.imagetext.type21.circular

import com.application.zomato.eduikit.container.type2.ContainerSnippetDataType2
import com.application.zomato.eduikit.custom.toggle.DTToggleImageData
import com.application.zomato.eduikit.imagetext.type21.AutoScrollConfig
import com.application.zomato.eduikit.imagetext.type21.DTImageTextSnippetDataType21
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.cornerRadiusOrNull
import com.application.zomato.eduikit.utils.toColorData
import com.application.zomato.eduikit.utils.toEdIdentificationData
import com.application.zomato.eduikit.utils.toImageBorder
import com.application.zomato.eduikit.utils.toTagData
import com.application.zomato.eduikit.utils.toToggleImageData
import com.quavaren.snippetregistrykt.protos.ImageTextSnippetType21
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.Border

/**
 * bgColorData sits before the bottom container here but is forwarded by name as bgColor, which
 * keeps the parent's positional order for all the other arguments.
 */
class DTCircularImageTextSnippetDataType21(
    medias: List<DTImageTextSnippetDataType21.MediaContainer>? = null,
    topLeftTagData: TagData? = null,
    topRightTagData: TagData? = null,
    bottomLeftTagData: TagData? = null,
    bottomRightTagData: TagData? = null,
    clickActionData: ActionItemData? = null,
    cornerRadius: Float? = null,
    autoScrollConfig: AutoScrollConfig? = null,
    border: Border? = null,
    bgColorData: ColorData? = null,
    bottomContainerType2Data: ContainerSnippetDataType2? = null,
    toggleImageData: DTToggleImageData? = null,
) : DTImageTextSnippetDataType21(
    medias,
    topLeftTagData,
    topRightTagData,
    bottomLeftTagData,
    bottomRightTagData,
    clickActionData,
    cornerRadius,
    autoScrollConfig,
    border,
    bottomContainerType2Data,
    toggleImageData,
    bgColor = bgColorData
) {
    companion object {
        fun fromItem(
            snippetData: ImageTextSnippetType21.Item
        ): DTCircularImageTextSnippetDataType21 {
            // An empty proto media list stays an empty list rather than null. The view later turns
            // an empty mapped list into null and hides the carousel.
            val mediaData = snippetData.media_container.map {
                DTImageTextSnippetDataType21.mapMediaContainer(it)
            }
            val topLeftTagData = snippetData.top_left_tag?.toTagData(8)
            val topRightTagData = snippetData.top_right_tag?.toTagData(8)
            val bottomLeftTagData = snippetData.bottom_left_tag?.toTagData(8)
            val bottomRightTagData = snippetData.bottom_right_tag?.toTagData(8)
            val clickActionData = snippetData.click_action?.let {
                ActionItemMapper.toActionItemData(it)
            }
            // When this yields null, the view falls back to its own default corner dimensions.
            val cornerRadius = snippetData.media_container_corner_radius.cornerRadiusOrNull()
            // Only the scroll flag and animation duration are copied, so progressBarDuration stays
            // null. The duration is widened to Long, so 500 becomes 500L.
            val autoScrollConfig = snippetData.auto_scroll_config?.run {
                AutoScrollConfig(
                    shouldAutoScroll = this.should_auto_scroll,
                    animationDuration = this.animation_duration.toLong()
                )
            }
            val border = snippetData.border?.toImageBorder()
            val bgColorData = snippetData.bg_color?.toColorData()
            val bottomContainerType2Data = snippetData.bottom_container_type_2?.let {
                ContainerSnippetDataType2.fromProto(it)
            }
            // The toggle is read straight from the proto, so it is null when the second bottom
            // container, its middle container or the toggle is absent.
            val toggleImageData = snippetData.bottom_container_type_2?.middle_container?.toggle_image?.toToggleImageData()

            val snippet = DTCircularImageTextSnippetDataType21(
                mediaData,
                topLeftTagData,
                topRightTagData,
                bottomLeftTagData,
                bottomRightTagData,
                clickActionData,
                cornerRadius,
                autoScrollConfig,
                border,
                bgColorData,
                bottomContainerType2Data,
                toggleImageData
            )
            // Identity and served tracking are not constructor parameters, so they are set on the
            // built instance. Tracking receives that same instance, so the served event refers to
            // the snippet that is returned.
            snippet.identity = snippetData.identity?.toEdIdentificationData()
            TrackingHelper.trackServed(snippet, snippetData.snippet_common_data?.tracking_data)
            return snippet
        }
    }
}
