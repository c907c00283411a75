/*
 * Holds the display data for a type-9 text snippet, built from a TextSnippetType9.Item by create.
 */
package com.application.zomato.eduikit.textsnippet.type9

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.RatingData
import com.quavaren.snippetregistrykt.protos.TextSnippetType9
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class EdTextSnippetDataType9(
    val titleData: ZTextData? = null,
    val subtitle1Data: ZTextData? = null,
    val subtitle2Data: ZTextData? = null,
    val ratingData: RatingData? = null,
    val clickAction: ActionItemData? = null
): DTBaseSnippetData(), UniversalRvData {
    companion object {
        /**
         * Arguments are positional. The proto title, subtitle and subtitle2 become titleData,
         * subtitle1Data and subtitle2Data, and rating_tag is kept as is. click_action is mapped
         * only when present, otherwise it is null. trackServed then runs once for each created
         * object with the snippet's tracking data, which is null when snippet_common_data is
         * absent.
         */
        fun create(snippetData: TextSnippetType9.Item): EdTextSnippetDataType9 {
            return EdTextSnippetDataType9(
                toZTextData(snippetData.title),
                toZTextData(snippetData.subtitle),
                toZTextData(snippetData.subtitle2),
                snippetData.rating_tag,
                snippetData.click_action?.let { ActionItemMapper.toActionItemData(it) }
            ).apply {  TrackingHelper.trackServed(this, snippetData.snippet_common_data?.tracking_data) }
        }
    }
}
