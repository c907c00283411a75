package com.application.zomato.eduikit.tag.type2

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.quavaren.snippetregistrykt.protos.TagSnippetType2
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A type 2 row holding one tag. */
data class EdTagSnippetDataType2(val tagData: TagData? = null) : DTBaseSnippetData(), UniversalRvData {
    companion object {
        /** The proto item carries no fields in this registry version, so the row has no tag. */
        @JvmStatic
        fun fromItem(item: TagSnippetType2.Item): EdTagSnippetDataType2 = EdTagSnippetDataType2()
    }
}
