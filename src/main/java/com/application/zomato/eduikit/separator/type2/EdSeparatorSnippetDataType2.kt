/*
 * Holds one separator row's data for a RecyclerView list: the separator style and an optional tag.
 * The companion factory builds it from a SeparatorSnippetType2 proto item, and
 * EdSeparatorSnippetType2 binds it later.
 */
package com.application.zomato.eduikit.separator.type2

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.toTagData
import com.quavaren.snippetregistrykt.protos.SeparatorData
import com.quavaren.snippetregistrykt.protos.SeparatorSnippetType2
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class EdSeparatorSnippetDataType2(
    val separatorData: SeparatorData? = null,
    val tagData: TagData? = null
) : DTBaseSnippetData(), UniversalRvData {
    companion object {
        /**
         * A missing proto tag leaves tagData null, and the proto's separator value is passed
         * through as it is.
         */
        fun fromSnippetItem(snippetData: SeparatorSnippetType2.Item): EdSeparatorSnippetDataType2 {
            return EdSeparatorSnippetDataType2(
                separatorData = snippetData.separator,
                tagData = snippetData.tag?.toTagData(8)
            )
        }
    }
}
