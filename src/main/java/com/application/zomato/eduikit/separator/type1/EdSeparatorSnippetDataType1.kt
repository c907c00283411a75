package com.application.zomato.eduikit.separator.type1

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.quavaren.snippetregistrykt.protos.SeparatorSnippetType1
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A plain separator row in [colorData]; null leaves the separator's default colour. */
data class EdSeparatorSnippetDataType1(
    val colorData: ColorData? = null
) : DTBaseSnippetData(), UniversalRvData {
    companion object {
        /** SeparatorSnippetType1.Item carries no fields here, so the row keeps the default colour. */
        @JvmStatic
        fun fromSnippetItem(snippetData: SeparatorSnippetType1.Item): EdSeparatorSnippetDataType1 =
            EdSeparatorSnippetDataType1()
    }
}
