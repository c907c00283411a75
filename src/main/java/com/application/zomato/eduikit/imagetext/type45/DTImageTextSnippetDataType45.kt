/*
 * Holds the parsed form of a type 45 image-text snippet and builds it from the proto item.
 * fromSnippet converts the item's title, image and click action, and each of its text containers,
 * into UI data. It then reports the result as served and returns it. DTImageTextSnippetView later
 * draws one row for each containerDataList entry.
 */
package com.application.zomato.eduikit.imagetext.type45

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.custom.separator.DTSeparatorData
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toDTSeparatorData
import com.application.zomato.eduikit.utils.toIconData
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.ImageTextSnippetType45
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * Data model for Image + Text Snippet Type 45.
 */
data class DTImageTextSnippetDataType45(
    val title: ZTextData? = null,
    val image: ImageData? = null,
    val containerDataList: List<DTImageTextSnippetType45ContainerData>? = null,
    val clickAction: ActionItemData? = null
) : DTBaseSnippetData(), UniversalRvData {

    companion object {
        /**
         * Every nullable proto field is mapped with a safe call, so an absent field stays null
         * instead of failing, and only the snippet title is capped, at two lines.
         */
        fun fromSnippet(snippetData: ImageTextSnippetType45.Item): DTImageTextSnippetDataType45 {
            val dt = DTImageTextSnippetDataType45(
                title = snippetData.title?.toZTextData(maxLines = 2),
                image = snippetData.image?.toImageData(null),
                clickAction = snippetData.click_action?.let { ActionItemMapper.toActionItemData(it) },
                containerDataList = snippetData.text_containers.map { container ->
                    DTImageTextSnippetType45ContainerData(
                        title = container.title?.toZTextData(),
                        subtitle = container.subtitle?.toZTextData(),
                        separator = container.separator?.toDTSeparatorData(),
                        leftIcon = container.left_icon?.toIconData(),
                        leftImage = container.left_image?.toImageData(null)
                    )
                }
            )
            // Tracking runs on every parse, after construction, so trackServed receives the fully
            // built object.
            TrackingHelper.trackServed(dt, snippetData.snippet_common_data?.tracking_data)
            return dt
        }
    }

    /**
     * Describes one row drawn by DTImageTextSnippetContainerView.setData, and every field is
     * optional and defaults to null.
     */
    data class DTImageTextSnippetType45ContainerData(
        val leftIcon: IconData? = null,
        val leftImage: ImageData? = null,
        val title: ZTextData? = null,
        val subtitle: ZTextData? = null,
        val separator: DTSeparatorData? = null
    ) : Serializable {
        companion object
    }
}
