/*
 * Converts a generated proto item for this snippet into an immutable UI model with optional left
 * and right text-and-image containers, a center image and a click action. fromItem builds the
 * outer model and passes each container to Container.fromContainer, so both sides are mapped by
 * the same rules.
 */
package com.application.zomato.eduikit.imagetext.type23

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.ImageTextSnippetType23
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class DTImageTextSnippetDataType23(
    val leftContainerData: Container? = null,
    val middleImageData: ImageData? = null,
    val rightContainerData: Container? = null,
    val clickAction: ActionItemData? = null
) : DTBaseSnippetData(), UniversalRvData {

    companion object {
        /**
         * Every absent optional part of the item becomes a null field, so the view can hide or
         * skip it instead of failing; the center image goes through the same toImageData(null)
         * call as the container images.
         */
        fun fromItem(item: ImageTextSnippetType23.Item): DTImageTextSnippetDataType23 {
            return DTImageTextSnippetDataType23(
                leftContainerData = item.left_container?.let { Container.fromContainer(it) },
                middleImageData = item.center_image?.toImageData(null),
                rightContainerData = item.right_container?.let { Container.fromContainer(it) },
                clickAction = item.click_action?.let { ActionItemMapper.toActionItemData(it) }
            )
        }
    }

    data class Container(
        val titleData: ZTextData? = null,
        val subtitleData: ZTextData? = null,
        val imageData: ImageData? = null
    ) {

        companion object {
            /**
             * Title and subtitle are always passed through toZTextData, while the image is mapped
             * only when present.
             */
            fun fromContainer(container: ImageTextSnippetType23.Item.Container): Container {
                return Container(
                    titleData = container.title.toZTextData(),
                    subtitleData = container.subtitle.toZTextData(),
                    imageData = container.image?.toImageData(null)
                )
            }
        }
    }
}
