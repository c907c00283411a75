/*
 * Maps a TextSnippetType3.Item into the flat model that the type-3 text snippet view binds. Title
 * and subtitle come straight off the item, while the bottom title is lifted out of the nested
 * bottom container.
 */
package com.application.zomato.eduikit.textsnippet.type3

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.TextSnippetType3
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class EdTextSnippetDataType3(
    val titleData: ZTextData? = null,
    val subtitleData: ZTextData? = null,
    val bottomContainerTitleData: ZTextData? = null,
) : DTBaseSnippetData(), UniversalRvData {
    companion object {
        /**
         * Each value is converted only when present, so a null title, subtitle, container or
         * container title leaves that field null, and the view passes it to the binder unchanged.
         */
        fun fromSnippetData(snippetData: TextSnippetType3.Item) = EdTextSnippetDataType3(
            titleData = snippetData.title?.toZTextData(),
            subtitleData = snippetData.subtitle?.toZTextData(),
            bottomContainerTitleData = snippetData.bottom_container?.title?.toZTextData()
        )
    }
}
