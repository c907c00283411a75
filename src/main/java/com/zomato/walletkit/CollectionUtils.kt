package com.zomato.walletkit

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.snippets.SnippetResponseData

/** Turns the snippet lists of wallet responses into list items. */
object CollectionUtils {

    /**
     * The items of [snippets] in order. Without a [mapper], an element gives its snippet data when
     * it is a [SnippetResponseData], or itself when it already is an item. With a [mapper], an
     * element gives what the mapper returns for it: one item, or a list of them. Anything that is
     * not an item is skipped.
     */
    fun mapToRvData(snippets: List<*>?, mapper: ((Any?) -> Any)? = null): List<UniversalRvData> {
        val items = ArrayList<UniversalRvData>()
        snippets?.forEach { element ->
            val mapped = when {
                mapper != null -> mapper(element)
                element is SnippetResponseData -> element.snippetData
                else -> element
            }
            when (mapped) {
                is UniversalRvData -> items.add(mapped)
                is List<*> -> items.addAll(mapped.filterIsInstance<UniversalRvData>())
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
