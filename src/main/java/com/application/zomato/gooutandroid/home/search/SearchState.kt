/*
 * Holds per-search data: the service, the current query and an insertion-ordered map from requests
 * to their responses.
 */
package com.application.zomato.gooutandroid.home.search

import com.quavaren.snippetregistrykt.protos.GetSearchResultsRequest
import com.quavaren.snippetregistrykt.protos.GetSearchResultsResponse

class SearchState(val service: SearchService) {
    var query: String = ""
    val pendingParams = LinkedHashMap<GetSearchResultsRequest, GetSearchResultsResponse>()
}
