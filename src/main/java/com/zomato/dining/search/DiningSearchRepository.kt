package com.zomato.dining.search

import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.commons.network.ResponseCallback
import com.zomato.dining.search.data.DiningSearchAPIResponse
import com.zomato.dining.search.network.DiningSearchService
import com.zomato.dining.search.view.DiningSearchV14Activity
import com.zomato.ui.atomiclib.data.action.ApiCallActionData

/** Loads the pages of dining search results. */
interface DiningSearchRepository {

    val searchResultsService: DiningSearchService

    /** Requests one page of results; a newer request cancels the one still running. */
    fun fetchSearchResults(
        searchResultsAPIRequestData: SearchResultsRequestData,
        responseCallback: ResponseCallback<DiningSearchAPIResponse>
    )

    fun cancelSearchResults()

    /**
     * What one search request sends: the address (from [actionData], else [defaultActionData]),
     * the page asked for, the query and filters, and what the request is reported under.
     */
    class SearchResultsRequestData(
        val defaultActionData: ApiCallActionData,
        val actionData: ApiCallActionData? = null,
        val loadMore: Boolean = false,
        val pageIndex: Int = 0,
        val isGoldModeOn: Boolean = false,
        val keyword: String? = null,
        val requestType: RequestType? = null,
        val additionalFilters: Any? = null,
        val postbackParams: String? = null,
        val previousSearchParams: String? = null,
        val filterParamsJson: String? = null,
        val extraParams: Map<String, Any?>? = null,
        val sessionId: String? = null,
        val trackingData: DiningSearchV14Activity.SearchPageTrackingData? = null
    )
}
