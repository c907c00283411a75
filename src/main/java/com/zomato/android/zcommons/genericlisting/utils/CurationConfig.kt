package com.zomato.android.zcommons.genericlisting.utils

import com.application.edition.commons.aerobar.AerobarActionHandler
import com.zomato.android.zcommons.genericlisting.data.GenericListingResponse
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.organisms.snippets.textsnippet.type9.TextSnippetType9Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type9.ZTextSnippetType9Data
import com.zomato.ui.lib.snippets.SnippetResponseData

/**
 * Turns the snippets of a listing response into list items. Empty, accordion type 5 and accordion
 * type 14 snippets get their own curation (an empty snippet is dropped when [skipEmptySnippets]);
 * a type 9 text snippet shows as its display model; a list snippet shows its items; every other
 * snippet shows its snippet data as it is.
 */
class CurationConfig(
    val pageId: String?,
    val isStaggered: Boolean = false,
    shouldIgnoreEmptySnippet: Boolean? = null,
) {
    val skipEmptySnippets: Boolean? = shouldIgnoreEmptySnippet

    fun getSnippets(response: GenericListingResponse): MutableList<UniversalRvData?> {
        val results = response.results ?: response.genericListingResponseData?.results
        val items = ArrayList<UniversalRvData?>()
        results?.forEach { items.addAll(curate(it)) }
        return items
    }

    private fun curate(snippet: SnippetResponseData): List<UniversalRvData?> {
        val curated = (AerobarActionHandler(this, CUSTOM_CURATION).invoke(snippet) as? List<*>)
            ?.filterIsInstance<UniversalRvData>()
        if (!curated.isNullOrEmpty()) return curated
        if (snippet.snippetData is EmptySnippetData) return emptyList()
        (snippet.snippetData as? TextSnippetType9Data)?.let { return listOf(ZTextSnippetType9Data.fromNetworkData(it)) }
        (snippet.snippetData as? SnippetItemListResponse<*>)?.let { return it.itemList.orEmpty().filterIsInstance<UniversalRvData>() }
        return listOfNotNull(snippet.snippetData as? UniversalRvData)
    }

    private companion object {
        const val CUSTOM_CURATION = 5
    }
}
