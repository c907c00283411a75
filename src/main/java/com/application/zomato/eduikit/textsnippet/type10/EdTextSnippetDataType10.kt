/*
 * Maps a `TextSnippetType10.Item` into display data with a title and two subtitles, and records it
 * with `TrackingHelper.trackServed`. Each field is converted through `toZTextData`, and the
 * finished instance is what gets tracked.
 */
package com.application.zomato.eduikit.textsnippet.type10

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.TextSnippetType10
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class EdTextSnippetDataType10(
    val titleData: ZTextData? = null,
    val subtitle1Data: ZTextData? = null,
    val subtitle2Data: ZTextData? = null,
) : DTBaseSnippetData(), UniversalRvData {
    companion object {

        /**
         * Only `subtitle2` is given a `defaultAlignment` of "right"; the title and `subtitle1` use
         * whatever default `toZTextData` applies.
         */
        fun fromItem(snippetData: TextSnippetType10.Item): EdTextSnippetDataType10 {
            return EdTextSnippetDataType10(
                titleData = snippetData.title.toZTextData(),
                subtitle1Data = snippetData.subtitle1.toZTextData(),
                subtitle2Data = snippetData
                    .subtitle2
                    .toZTextData(defaultAlignment = "right")
            ).apply {
                // `trackServed` runs inside `apply`, so it receives the fully built instance. When
                // `snippet_common_data` is absent, the tracking data passed is null.
                TrackingHelper.trackServed(
                    this@apply,
                    snippetData
                        .snippet_common_data?.tracking_data
                )
            }
        }
    }
}
