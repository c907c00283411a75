/*
 * Turns a protobuf ImageTextSnippetType30.Item into a snippet model with a title, a top container
 * holding an optional bottom container, and tap and long-press actions. fromItem maps each field
 * with the shared converter extensions, assigns the identity afterwards, and then reports the
 * finished object as served. The bottom container also decides whether it is shown by checking its
 * expiry time against the current epoch seconds.
 */
package com.application.zomato.eduikit.imagetext.type30

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.currentEpochSeconds
import com.application.zomato.eduikit.utils.toColorData
import com.application.zomato.eduikit.utils.toEdIdentificationData
import com.application.zomato.eduikit.utils.toImageBorder
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.Image
import com.quavaren.snippetregistrykt.protos.ImageTextSnippetType30
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

data class EdImageTextSnippetDataType30(
    val titleData: ZTextData? = null,
    val topContainerData: TopContainerData? = null,
    val clickAction: ActionItemData? = null,
    val longPressAction: ActionItemData? = null,
) : DTBaseSnippetData(), UniversalRvData {
    /**
     * Card body built from the proto's top_container; every field stays null when the matching
     * source field is absent.
     */
    data class TopContainerData(
        val imageData: ImageData? = null,
        val subtitleImageData: ImageData? = null,
        val titleData: ZTextData? = null,
        val subtitleData: ZTextData? = null,
        val bgColor: ColorData? = null,
        val border: Border? = null,
        val cornerRadius: Double? = null,
        val bottomContainer: BottomContainerData? = null
    ) : Serializable {
        companion object
    }

    data class BottomContainerData(
        val titleData: ZTextData? = null,
        val bgColor: ColorData? = null,
        val duration: Double? = null,
        val expireTime: Long? = null
    ) : Serializable {
        companion object

        // Visible only while the expiry time still lies ahead.
        fun shouldShowBottomContainer(): Boolean {
            val expireTime = this.expireTime
            // The comparison is strict, so with expireTime 1000 this returns true at 999 and false
            // at 1000; a null expireTime always returns false.
            return expireTime != null && expireTime > currentEpochSeconds()
        }
    }


    companion object {
        /**
         * Proto fields are read with safe calls, so any missing field, including the whole top or
         * bottom container, yields null rather than failing.
         */
        fun fromItem(snippetData: ImageTextSnippetType30.Item): EdImageTextSnippetDataType30 {
            val edSnippetDataType30 = EdImageTextSnippetDataType30(
                titleData = snippetData.title?.toZTextData(),
                topContainerData = snippetData.top_container?.let { topContainer ->
                    TopContainerData(
                        imageData = topContainer.top_right_image?.toImageData(Image(aspect_ratio = 1.0)),
                        subtitleImageData = topContainer.subtitle?.prefix_image?.toImageData(Image(aspect_ratio = 1.0)),
                        titleData = topContainer.title?.toZTextData(),
                        subtitleData = topContainer.subtitle?.toZTextData(),
                        bgColor = topContainer.bg_color?.toColorData(),
                        border = topContainer.border?.toImageBorder(),
                        cornerRadius = topContainer.corner_radius,
                        bottomContainer = topContainer.bottom_container?.let { bottomContainer ->
                            BottomContainerData(
                                titleData = bottomContainer.title?.toZTextData(),
                                bgColor = bottomContainer.bg_color?.toColorData(),
                                duration = bottomContainer.duration,
                                expireTime = bottomContainer.expiration_time
                            )
                        }
                    )
                },
                clickAction = snippetData.click_action?.let { ActionItemMapper.toActionItemData(it) },
                longPressAction = snippetData.snippet_common_data?.long_press_action?.let { ActionItemMapper.toActionItemData(it) }
            )
            // identity is not a constructor parameter, so it is set here, before trackServed
            // receives the object.
            edSnippetDataType30.identity = snippetData.identity?.toEdIdentificationData()
            // Runs once per conversion, and tracking_data may be null when snippet_common_data is
            // missing.
            TrackingHelper.trackServed(
                edSnippetDataType30,
                snippetData.snippet_common_data?.tracking_data
            )
            return edSnippetDataType30
        }
    }

}
