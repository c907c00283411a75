/*
 * Holds seven optional display values (texts, tags and an icon) as the item type that
 * EdTextSnippetRenderer registers and EdTextSnippetView binds. The companion create builds one
 * from a TextSnippetType2.Item proto by converting each field with the shared toZTextData,
 * toTagData and toIconData helpers.
 */
package com.application.zomato.eduikit.textsnippet.type2

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.toIconData
import com.application.zomato.eduikit.utils.toTagData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.TextSnippetType2
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class EdTextSnippetDataType2(
    val titleData: ZTextData? = null,
    val subtitleData: ZTextData? = null,
    val subtitle2Data: ZTextData? = null,
    val rightTitleData: ZTextData? = null,
    val rightTagData: TagData? = null,
    val rightIconData: IconData? = null,
    val titleTagData: TagData? = null
) : DTBaseSnippetData(), UniversalRvData {

    companion object {
        /**
         * Each proto field is read with a safe call, so a missing field stays null here instead of
         * being converted, and EdTextSnippetView then binds that null to the matching view.
         */
        fun create(snippetData: TextSnippetType2.Item) =
            EdTextSnippetDataType2(
                titleData = snippetData.title?.toZTextData(),
                subtitleData = snippetData.subtitle?.toZTextData(),
                subtitle2Data = snippetData.subtitle2?.toZTextData(),
                rightTitleData = snippetData.right_title?.toZTextData(),
                rightTagData = snippetData.right_tag?.toTagData(),
                rightIconData = snippetData.right_icon?.toIconData(),
                titleTagData = snippetData.title_tag?.toTagData()
            )
    }
}
