package com.zomato.ui.lib.organisms.snippets.tabularsnippet

import com.zomato.ui.atomiclib.data.text.ZTextData
import java.io.Serializable

/** One column of a tabular snippet: a title over a subtitle, ready to bind. */
data class ZTabularSnippetType1Item(
    val titleData: ZTextData?,
    val subtitleData: ZTextData?
) : Serializable
