/*
 * Holds a type 8 text snippet: a title plus optional expand and collapse settings. It is built
 * from a TextSnippetType8.Item message. createFromItem converts the title and copies each
 * text_config field into a TextConfig, converting the buttons and the gradient. It then records
 * the item as served for tracking before returning it. titleExactLineCount is never set there and
 * stays mutable.
 */
package com.application.zomato.eduikit.textsnippet.type8

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toButtonData
import com.application.zomato.eduikit.utils.toGradientColorDataSimple
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.TextSnippetType8
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class EdTextSnippetDataType8(
    val titleData: ZTextData? = null,
    val textConfig: TextConfig? = null,
    var titleExactLineCount: Int? = null
) : DTBaseSnippetData(), UniversalRvData {

    companion object {
        /**
         * A missing text_config gives a null textConfig. Inside it, each missing button or
         * gradient stays null.
         */
        fun createFromItem(snippetData: TextSnippetType8.Item): EdTextSnippetDataType8 {
            val d =  EdTextSnippetDataType8(
                titleData = snippetData.title.toZTextData(),
                textConfig = snippetData.text_config?.let { textConfig ->
                    TextConfig(
                        expandedButton = textConfig.expanded_button?.toButtonData(),
                        collapsedButton = textConfig.collapsed_button?.toButtonData(),
                        isExpanded = textConfig.is_expanded,
                        collapsedLineCount = textConfig.collapsed_line_count,
                        gradient = textConfig.gradient?.toGradientColorDataSimple()
                    )
                }
            )
            // Tracking runs once for each item this method creates, using the common tracking_data
            // when present.
            TrackingHelper.trackServed(d, snippetData.snippet_common_data?.tracking_data)
            return d
        }
    }

}
