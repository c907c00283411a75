/*
 * Holds the display data of a type 5 text row: title, subtitle, left icon and right tag, each
 * defaulting to null. The companion's fromProto extension converts a TextSnippetType5.Item into
 * it. The class joins DTBaseSnippetData with UniversalRvData so renderers can take it as list
 * data.
 */
package com.application.zomato.eduikit.textsnippet.type5

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.toIconData
import com.application.zomato.eduikit.utils.toTagData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.TextSnippetType5
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class EdTextSnippetDataType5(
    val titleData: ZTextData? = null,
    val subtitleData: ZTextData? = null,
    val leftIconData: IconData? = null,
    val rightTagData: TagData? = null
) : DTBaseSnippetData(), UniversalRvData {
    companion object {
        /**
         * title is converted without a null check, while subtitle, left_icon and right_tag use
         * safe calls, so a missing one yields a null field.
         */
        fun TextSnippetType5.Item.fromProto() = EdTextSnippetDataType5(
            titleData = title.toZTextData(), subtitleData = subtitle?.toZTextData(),
            leftIconData = left_icon?.toIconData(), rightTagData = right_tag?.toTagData()
        )
    }
}
