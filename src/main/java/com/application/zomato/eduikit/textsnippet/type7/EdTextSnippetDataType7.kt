/*
 * Converts one TextSnippetType7.Item proto into the data object that a universal recycler view
 * list renders, then records it as served. fromItem always converts the title and first subtitle,
 * and converts the second subtitle, button and right container only when present. The right
 * container is built through TextSnippetType7RightContainer's companion extension, which in turn
 * builds its top and bottom sections.
 */
package com.application.zomato.eduikit.textsnippet.type7

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toButtonData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.TextSnippetType7
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Every field is nullable and defaults to null, so a missing proto part leaves its field null.
 */
data class EdTextSnippetDataType7(
    val titleData: ZTextData? = null,
    val subtitle1Data: ZTextData? = null,
    val subtitle2Data: ZTextData? = null,
    val buttonData: ButtonData? = null,
    val rightContainer: TextSnippetType7RightContainer? = null
): DTBaseSnippetData(), UniversalRvData {

    companion object {
        fun fromItem(
            snippetData: TextSnippetType7.Item
        ) : EdTextSnippetDataType7 {
            // map response to item
            val item = EdTextSnippetDataType7(
                titleData = snippetData.title.toZTextData(),
                subtitle1Data = snippetData.subtitle1.toZTextData(),
                subtitle2Data = snippetData.subtitle2?.toZTextData(),
                buttonData = snippetData.button?.toButtonData(),
                rightContainer = snippetData.right_container?.let {
                    // The extension is declared inside the companion, so `with` is needed to bring
                    // it into scope.
                    with(TextSnippetType7RightContainer) { it.toRightContainer() }
                }
            )

            // Runs after construction so the served event gets the finished item; the tracking
            // data is null when snippet_common_data is absent.
            TrackingHelper.trackServed(item, snippetData.snippet_common_data?.tracking_data)

            return item
        }
    }
}
