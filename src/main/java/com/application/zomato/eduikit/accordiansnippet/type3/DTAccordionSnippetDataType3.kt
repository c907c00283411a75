/*
 * Holds the display data for an accordion snippet: a collapsed form and an expanded form, each
 * with an optional config and header, plus an expanded flag.
 */
package com.application.zomato.eduikit.accordiansnippet.type3

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.quavaren.snippetregistrykt.protos.AccordionSnippetType3
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

data class DTAccordionSnippetDataType3(
    val collapsedData: CollapsedData? = null,
    val expandedData: ExpandedData? = null,
    var isExpanded: Boolean? = null
): DTBaseSnippetData(), UniversalRvData {
    data class CollapsedData(
        val config: AccordionSnippetType3.Config? = null,
        val headerData: HeaderData? = null,
    ) : Serializable

    data class ExpandedData(
        val config: AccordionSnippetType3.Config? = null,
        val headerData: HeaderData? = null,
        val bottomSnippets: List<UniversalRvData>? = null
    ) : Serializable

    data class HeaderData(
        val title: ZTextData? = null,
        val imageTextItems: List<ImageTextData>? = null
    ) : Serializable

    data class ImageTextData(
        val imageData: ImageData? = null,
        val textData: ZTextData? = null
    ) : Serializable
}
