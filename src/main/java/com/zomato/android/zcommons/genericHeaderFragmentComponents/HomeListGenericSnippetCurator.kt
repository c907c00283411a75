package com.zomato.android.zcommons.genericHeaderFragmentComponents

import com.zomato.android.zcommons.genericHeaderFragmentComponents.data.HomeListGenericResponse
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Turns a header page response into its list items, and names the extra renderers the page's list
 * needs. Pages override either to show their own snippets.
 */
open class HomeListGenericSnippetCurator {

    /** The snippet data of each result that the list can show, in order. */
    open fun curate(rawData: HomeListGenericResponse?): List<UniversalRvData> =
        rawData?.results?.mapNotNull { it?.snippetData as? UniversalRvData } ?: emptyList()

    /** Renderers added to the common ones; the base page needs none. */
    open fun createSnippetList(): List<Any> = emptyList()
}
