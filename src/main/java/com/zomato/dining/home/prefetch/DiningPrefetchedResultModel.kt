package com.zomato.dining.home.prefetch

import com.zomato.android.zcommons.filters.data.SearchData
import com.zomato.dining.search.data.DiningSearchAPIResponse
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * A search result loaded ahead of time for a home tab: the response, its built items, the filters
 * it was loaded with and the id the load was tracked under.
 */
data class DiningPrefetchedResultModel(
    val searchResponse: DiningSearchAPIResponse? = null,
    val results: List<UniversalRvData>? = null,
    val filterInfo: SearchData.FilterInfo? = null,
    val appliedFilterList: List<String>? = null,
    val resultUniqueId: String? = null,
)
