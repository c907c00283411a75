/*
 * Turns an ImageTextSnippetType51.Item proto into the UI data for the snippet. Each proto field
 * that is present is converted with the matching extension converter, and each absent field stays
 * null. The nested text_container becomes a ContainerSnippetType3Data. After the object is built,
 * its identity is set and the served tracking event is recorded with the item's tracking data.
 */
package com.application.zomato.eduikit.imagetext.type51

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.container.type3.ContainerSnippetType3Data
import com.application.zomato.eduikit.custom.separator.DTSeparatorData
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toActionItemData
import com.application.zomato.eduikit.utils.toButtonData
import com.application.zomato.eduikit.utils.toDTSeparatorData
import com.application.zomato.eduikit.utils.toEdIdentificationData
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.ImageTextSnippetType51
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Every property defaults to null, so an item with only some fields filled still builds.
 */
data class DTImageTextSnippetType51Data(
    val topImageData: ImageData? = null,
    val title: ZTextData? = null,
    val subtitle: ZTextData? = null,
    val container: ContainerSnippetType3Data? = null,
    val separator: DTSeparatorData? = null,
    val bottomTitle: ZTextData? = null,
    val bottomBtn: ButtonData? = null,
    val bgImage: ImageData? = null,
    val clickAction: ActionItemData? = null
) : DTBaseSnippetData(), UniversalRvData {
    companion object {

        /**
         * Each call builds a new object and calls trackServed again, so converting the same item
         * twice records it twice.
         */
        fun fromItem(snippetData: ImageTextSnippetType51.Item): DTImageTextSnippetType51Data {
            return DTImageTextSnippetType51Data(
                topImageData = snippetData.top_image?.toImageData(null),
                title = snippetData.title?.toZTextData(),
                subtitle = snippetData.subtitle?.toZTextData(),
                container = snippetData.text_container?.run {
                    // The container is created whenever text_container exists, even if all three
                    // of its titles are null.
                    ContainerSnippetType3Data(
                        leftTitle = left_title?.toZTextData(),
                        topRightTitle = top_right_title?.toZTextData(),
                        bottomRightTitle = bottom_right_title?.toZTextData()
                    )
                },
                separator = snippetData.separator?.toDTSeparatorData(),
                bottomTitle = snippetData.bottom_title?.toZTextData(),
                bottomBtn = snippetData.bottom_button?.toButtonData(),
                bgImage = snippetData.bg_image?.toImageData(null),
                clickAction = snippetData.click_action?.toActionItemData()
            ).apply {
                // The identity is assigned after construction because it is a settable property
                // inherited from DTBaseSnippetData, not a constructor parameter.
                this.identity = snippetData.identity?.toEdIdentificationData()
                // The tracking data passed here is null when snippet_common_data is missing.
                TrackingHelper.trackServed(this, snippetData.snippet_common_data?.tracking_data)
            }
        }

    }

}
