/*
 * Converts an ImageTextSnippetType22 proto item into snippet data with an optional top container
 * and an optional bottom container. fromItem maps each container only when the proto has it,
 * giving text a default font token. It then builds the search keyword list and reports the snippet
 * as served with its tracking data before returning it. The nested container classes hold the
 * mapped UI data.
 */
package com.application.zomato.eduikit.imagetext.type22

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.custom.separator.DTSeparatorData
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toButtonData
import com.application.zomato.eduikit.utils.toDTSeparatorData
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.Font
import com.quavaren.snippetregistrykt.protos.ImageTextSnippetType22
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.interfaces.SearchKeywordsHolder

data class DImageTextSnippetDataType22(
    val topContainerData: TopContainerData? = null,
    val bottomContainerData: BottomContainerData? = null,
    override var isLoading: Boolean? = false,
    override var searchKeywords: List<String>? = null
) : DTBaseSnippetData(), UniversalRvData, SearchKeywordsHolder {

    companion object {
        fun fromItem(item: ImageTextSnippetType22.Item?): DImageTextSnippetDataType22 {

            // The top container takes the left image, a title that defaults to TITLE_4 and a
            // subtitle that defaults to BODY_3. titleClickAction is not set here, so it stays
            // null.
            val topContainerData = if (item?.top_container != null) TopContainerData(
                item.top_container?.left_image?.toImageData(null),
                item.top_container?.title?.toZTextData(defaultToken = Font.Token.TOKEN_TYPE_TITLE_4),
                subtitleData = item.top_container?.subtitle?.toZTextData(defaultToken = Font.Token.TOKEN_TYPE_BODY_3)
            ) else null

            // The bottom container maps the separator, the button and the bottom title, which
            // defaults to BODY_3. If bottom_container is absent, bottomContainerData stays null.
            val bottomContainerData = if (item?.bottom_container != null) BottomContainerData(
                    item.bottom_container?.separator?.toDTSeparatorData(),
                    item.bottom_container?.button?.toButtonData(),
                    item.bottom_container?.bottom_title?.toZTextData(defaultToken = Font.Token.TOKEN_TYPE_BODY_3)
                ) else null

            val snippetType22 =
                DImageTextSnippetDataType22(topContainerData, bottomContainerData)
            // Keyword order is the common search keywords first, then the top title text, then the
            // subtitle text, with duplicates kept. For example, keywords ["a"] with title "Pizza"
            // and no subtitle give ["a", "Pizza"].
            val listOfKeywords: ArrayList<String> = arrayListOf()
            item?.snippet_common_data?.search_keywords?.let { listOfKeywords.addAll(it) }

            item?.top_container?.title?.text?.let { listOfKeywords.add(it) }
            item?.top_container?.subtitle?.text?.let { listOfKeywords.add(it) }

            // This is set after construction because the constructor call above passes only the
            // containers. A null item still gets an empty list, not null.
            snippetType22.searchKeywords = listOfKeywords

            // This runs on every call, including for a null item, in which case the tracking data
            // passed is null.
            TrackingHelper.trackServed(snippetType22, item?.snippet_common_data?.tracking_data)

            return snippetType22

        }
    }

    data class TopContainerData(val imageData: ImageData? = null,
                                val titleData: ZTextData? = null,
                                val titleClickAction: ActionItemData? = null,
                                val subtitleData: ZTextData? = null) {
        companion object
    }

    data class BottomContainerData(val separator1Data: DTSeparatorData? = null,
                                   val buttonData: ButtonData? = null,
                                   val bottomTitle: ZTextData? = null) {
        companion object
    }

}
