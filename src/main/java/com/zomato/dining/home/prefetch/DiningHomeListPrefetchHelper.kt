package com.zomato.dining.home.prefetch

import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.dining.search.data.DiningSearchAPIResponse
import java.util.UUID

/**
 * Loads the results of dining home tabs ahead of time. Each load out is kept in [pendingRequests]
 * under its tab id until its PreFetchCallback ends; a response for the tab is kept as that tab's
 * prefetched result, tagged with the id the list load was tracked under, and [resultTracker] sends
 * the tracking events of each load.
 */
class DiningHomeListPrefetchHelper {

    val resultTracker = DiningHomeResultPreFetchTracker()

    val pendingRequests: MutableMap<String, PreFetchCallback> = HashMap()

    /** The prefetched result of each tab, by tab id. */
    val prefetchedResults: MutableMap<String, DiningPrefetchedResultModel> = HashMap()

    private val uniqueId = UUID.randomUUID().toString()

    /** The id this helper's list loads are tracked under. */
    fun currentUniqueId(): String = uniqueId

    /**
     * Keeps [response] as the prefetched result of [tabId], with its filter info and
     * [listUniqueId]. [isPrefetched] and [requestType] tell how it was loaded (the callback passes
     * true and PRE_FETCH) and are not stored.
     */
    fun handlePrefetchResponse(
        tabId: String,
        response: DiningSearchAPIResponse,
        isPrefetched: Boolean,
        requestType: RequestType,
        listUniqueId: String,
    ) {
        prefetchedResults[tabId] = DiningPrefetchedResultModel(
            searchResponse = response,
            filterInfo = response.filterInfo,
            resultUniqueId = listUniqueId,
        )
    }
}
