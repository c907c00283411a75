package com.zomato.walletkit

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.organisms.snippets.textsnippet.type9.TextSnippetType9Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type9.ZTextSnippetType9Data
import com.zomato.ui.lib.snippets.SnippetResponseData

/** Turns the snippet lists of wallet responses into list items. */
object CollectionUtils {

    /**
     * The items of [snippets] in order. An element gives the rows its [mapper] returns for it when
     * there are some; otherwise its snippet data when it is a [SnippetResponseData] (a type 9 text
     * snippet as its display model; a list snippet's items), or itself when it already is an item.
     * Anything that is not an item is skipped.
     */
    fun mapToRvData(snippets: List<*>?, mapper: ((Any?) -> Any)? = null): List<UniversalRvData> {
        val items = ArrayList<UniversalRvData>()
        snippets?.forEach { element ->
            val rows = (mapper?.invoke(element) as? List<*>)?.filterIsInstance<UniversalRvData>()
            val mapped = when {
                !rows.isNullOrEmpty() -> rows
                element is SnippetResponseData -> element.snippetData
                else -> element
            }.let { if (it is TextSnippetType9Data) ZTextSnippetType9Data.fromNetworkData(it) else it }
            when (mapped) {
                is UniversalRvData -> items.add(mapped)
                is List<*> -> items.addAll(mapped.filterIsInstance<UniversalRvData>())
                is SnippetItemListResponse<*> -> items.addAll(mapped.itemList.orEmpty().filterIsInstance<UniversalRvData>())
            }
        }
        return items
    }

    /** The items of a page's snippets, as [mapToRvData] gives them without a mapper. */
    fun curateSnippets(snippets: List<*>?): List<UniversalRvData> = mapToRvData(snippets)

    /** [mapToRvData] for callers that also pass the flags of the defaults they left out. */
    fun mapToSnippets(snippets: List<*>?, mapper: ((Any?) -> Any)?, defaultsMask: Int): List<UniversalRvData> =
        mapToRvData(snippets, mapper)
}
